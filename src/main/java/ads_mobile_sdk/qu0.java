package ads_mobile_sdk;

// Network error. Bit 4 of defaults takes the default message, the error's own.
public final class qu0 extends pu0 {
  public final Throwable error;
  public final wd1 code;
  public final String message;

  public qu0(Throwable error, wd1 code, String message, int defaults) {
    this.error = error;
    this.code = code;
    this.message = (defaults & 4) != 0 ? error.getMessage() : message;
  }
}
