/*
 * Pins down the MediaContent behaviour of LayoutIncludeDetector over an InternalNativeAd. Timing,
 * controller and has-video come straight from te1 and sy0. The aspect ratio is the first usable
 * source in this order: explicit ratio, video ratio, main drawable, media source size, image info
 * size, image info drawable, else 0.
 */
package ads_mobile_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.LayoutIncludeDetector;

import com.google.android.libraries.ads.mobile.sdk.common.VideoController;
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaContentTest {
  private final it1 info = new it1();
  private final te1 content = new te1();
  private final InternalNativeAd ad = new InternalNativeAd(this.content);
  private final LayoutIncludeDetector media = new LayoutIncludeDetector(this.ad);

  {
    this.content.a = this.info;
  }

  private static Drawable sized(int width, int height) {
    // BitmapDrawable reports its bitmap's pixel size as its intrinsic size, which is the size the
    // ratio checks use.
    return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
  }

  private static sy0 video(float ratio) {
    sy0 video = new sy0();
    video.h = ratio;
    // Time 3 and duration 10 are the values reportsVideoAndAd reads back.
    video.g = 3;
    video.c = 10;
    return video;
  }

  private static wf1 image(int width, int height, Drawable drawable) {
    wf1 image = new wf1();
    image.d = width;
    image.e = height;
    image.a = drawable;
    return image;
  }

  @Test
  public void reportsVideoAndAd() {
    assertEquals(0, this.media.getCurrentTime(), 0);
    assertEquals(0, this.media.getDuration(), 0);
    VideoController controller = new VideoController() {
    };
    this.content.d = controller;
    this.content.e = true;
    this.info.l = video(1.5f);
    assertEquals(3, this.media.getCurrentTime(), 0);
    assertEquals(10, this.media.getDuration(), 0);
    assertTrue(this.media.getHasVideoContent());
    assertSame(controller, this.media.getVideoController());
    assertSame(this.ad, this.media.a());
  }

  @Test
  public void explicitRatioComesFirst() {
    // A nonzero s wins over the 1.5 video ratio; the other tests leave s at 0, which is passed
    // over.
    this.info.s = 2;
    this.info.l = video(1.5f);
    assertEquals(2, this.media.getAspectRatio(), 0);
  }

  @Test
  public void videoRatioComesNextEvenWhenZero() {
    this.info.l = video(0);
    this.content.b = sized(1280, 720);
    // A video's ratio is used as soon as the video exists, so its 0 hides the 1280x720 drawable.
    assertEquals(0, this.media.getAspectRatio(), 0);
  }

  @Test
  public void mainDrawableComesNext() {
    this.content.b = sized(1280, 720);
    // 1280 / 720 ≈ 1.78.
    assertEquals(1.78, this.media.getAspectRatio(), 0.01);
    // A drawable without intrinsic size gives 0 and stops the search.
    this.content.b = new ColorDrawable(0xFF0000FF);
    this.info.j = new tx0(new fs3(4, 2));
    assertEquals(0, this.media.getAspectRatio(), 0);
  }

  @Test
  public void mediaSizeWithPositiveHeightComesNext() {
    this.info.j = new tx0(new fs3(1280, 720));
    this.info.f = image(1, 1, null);
    // 1280 / 720 comes from the source; the 1x1 image info after it is not reached.
    assertEquals(1.78, this.media.getAspectRatio(), 0.01);
    this.info.j = new tx0(new fs3(1280, 0));
    // Height 0 skips the source, so the 1x1 image info gives 1 / 1 = 1.
    assertEquals(1, this.media.getAspectRatio(), 0);
  }

  @Test
  public void imageInfoSizeComesNext() {
    this.info.f = image(4, 2, sized(1, 4));
    // 4 / 2 comes from the image info size, ahead of its drawable's 1 / 4.
    assertEquals(2, this.media.getAspectRatio(), 0);
    // These unknown or zero sizes skip the info size and fall through to the 1x4 drawable, giving
    // 0.25.
    for(int[] unknown : new int[][] {{-1, 2}, {4, -1}, {0, 2}}) {
      this.info.f = image(unknown[0], unknown[1], sized(1, 4));
      assertEquals(0.25, this.media.getAspectRatio(), 0);
    }
  }

  @Test
  public void zeroWhenNothingHasASize() {
    assertEquals(0, this.media.getAspectRatio(), 0);
    this.info.f = image(-1, -1, new ColorDrawable(0xFF0000FF));
    assertEquals(0, this.media.getAspectRatio(), 0);
  }

  @Test
  public void mainImageFallsBackAndSetsBoth() {
    Drawable fallback = sized(1, 1);
    this.info.f = image(-1, -1, fallback);
    // With neither te1 drawable set, the image info drawable is returned.
    assertSame(fallback, this.media.getMainImage());
    Drawable wide = sized(1280, 720);
    this.media.setMainImage(wide);
    assertSame(wide, this.media.getMainImage());
    // The ratio follows the new image, so it reaches the main drawable, which comes ahead of image
    // info.
    assertEquals(1.78, this.media.getAspectRatio(), 0.01);
    // Has-video stays false, as te1.e was never set.
    assertFalse(this.media.getHasVideoContent());
  }
}
