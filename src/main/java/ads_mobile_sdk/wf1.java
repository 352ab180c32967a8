package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

// Image info: drawable, width and height (-1 unknown).
public final class wf1 {
  public Drawable a;
  public int d = -1;
  public int e = -1;
}
