package ads_mobile_sdk;

// Video: ratio, current time and duration, read under the lock f.
public final class sy0 {
  public final Object f = new Object();
  public float h;
  public float g;
  public float c;
}
