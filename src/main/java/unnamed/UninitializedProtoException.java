/*
 * Unchecked exception with a fixed text for messages that lack required fields.
 */
package unnamed;

public class UninitializedProtoException extends RuntimeException {
  public UninitializedProtoException() {
    super("Message was missing required fields.");
  }
}
