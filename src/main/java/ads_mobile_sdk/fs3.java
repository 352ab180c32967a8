package ads_mobile_sdk;

// Width b and height c.
public final class fs3 {
  public final int b;
  public final int c;

  public fs3(int width, int height) {
    this.b = width;
    this.c = height;
  }
}
