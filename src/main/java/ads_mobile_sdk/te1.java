package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.ads.mobile.sdk.common.VideoController;

// Native ad media: info, drawables b and c (main image), video controller, has-video.
public final class te1 {
  public it1 a;
  public Drawable b;
  public Drawable c;
  public VideoController d;
  public boolean e;
}
