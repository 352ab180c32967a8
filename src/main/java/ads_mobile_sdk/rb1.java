package ads_mobile_sdk;

public final class rb1 {
  public static final byte[] a = new byte[0];
}
