/*
 * Ad session holding its ad view weakly; it starts with an empty reference.
 */
package ads_mobile_sdk;

import android.view.View;

import java.lang.ref.WeakReference;

// Ad session.
public final class m6 {
  public WeakReference<View> c = new WeakReference<>(null);
}
