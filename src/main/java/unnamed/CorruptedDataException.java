/*
 * Unchecked exception carrying a message and a cause for unreadable data.
 */
package unnamed;

public class CorruptedDataException extends RuntimeException {
  public CorruptedDataException(String message, Throwable cause) {
    super(message, cause);
  }
}
