/*
 * Media view of a native ad: the getters read video timing, the image and the aspect ratio,
 * setMainImage replaces the image, and a returns the InternalNativeAd behind them.
 */
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.ads.mobile.sdk.common.VideoController;
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public interface MediaContent {
  float getAspectRatio();

  float getCurrentTime();

  float getDuration();

  boolean getHasVideoContent();

  Drawable getMainImage();

  void setMainImage(Drawable drawable);

  VideoController getVideoController();

  InternalNativeAd a();
}
