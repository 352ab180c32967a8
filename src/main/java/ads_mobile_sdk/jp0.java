/*
 * Display session pairing a coroutine scope with the m6 session it owns.
 */
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;

// Display session.
public final class jp0 {
  public final CoroutineScope h;
  public final m6 session = new m6();

  public jp0(CoroutineScope scope) {
    this.h = scope;
  }
}
