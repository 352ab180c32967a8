/*
 * raise always throws UnsupportedOperationException with the reason's text, which is "null" for
 * null.
 */
package unnamed;

public final class Failures {
  public static void raise(Object reason) {
    throw new UnsupportedOperationException(String.valueOf(reason));
  }
}
