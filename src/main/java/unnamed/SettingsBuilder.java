/*
 * Binds au0's builder behaviour to cq settings messages.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.cq;

public final class SettingsBuilder extends au0 {
  public SettingsBuilder(cq message) {
    super(message);
  }
}
