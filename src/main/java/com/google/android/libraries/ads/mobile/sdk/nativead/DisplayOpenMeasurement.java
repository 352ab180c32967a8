/*
 * Measurement contract with a view setter and a start call.
 */
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.view.View;

public interface DisplayOpenMeasurement {
  void setView(View view);

  void start();
}
