/*
 * Empty marker type for video control that te1 holds and MediaContent returns.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

public interface VideoController {
}
