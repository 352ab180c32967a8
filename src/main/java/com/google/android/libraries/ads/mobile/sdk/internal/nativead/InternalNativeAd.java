/*
 * Wraps the native ad's te1 media data, which o returns as the same instance, not a copy.
 */
package com.google.android.libraries.ads.mobile.sdk.internal.nativead;

import ads_mobile_sdk.te1;

public class InternalNativeAd {
  private final te1 content;

  public InternalNativeAd(te1 content) {
    this.content = content;
  }

  public te1 o() {
    return this.content;
  }
}
