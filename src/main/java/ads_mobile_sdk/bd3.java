package ads_mobile_sdk;

public final class bd3 {
  // Output-device mode; 1 when the output device is tracked.
  public static volatile int mode;

  public static int a() {
    return mode;
  }
}
