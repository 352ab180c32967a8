package ads_mobile_sdk;

// Native ad info: explicit ratio, video, media source, image info.
public final class it1 {
  public float s;
  public sy0 l;
  public tx0 j;
  public wf1 f;
}
