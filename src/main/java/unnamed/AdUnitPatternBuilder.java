/*
 * Binds au0's builder behaviour to d9 ad-unit pattern messages.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.d9;

public final class AdUnitPatternBuilder extends au0 {
  public AdUnitPatternBuilder(d9 message) {
    super(message);
  }
}
