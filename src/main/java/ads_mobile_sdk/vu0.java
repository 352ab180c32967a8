/*
 * Call result for errors not to retry, carrying a message and the cause.
 */
package ads_mobile_sdk;

// Non-retryable error.
public final class vu0 extends pu0 {
  public final String message;
  public final Throwable error;

  public vu0(String message, Throwable error) {
    this.message = message;
    this.error = error;
  }
}
