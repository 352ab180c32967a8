/*
 * Builder over ax whose e returns the message's current entry list, not a copy.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.ax;
import ads_mobile_sdk.ob1;

public final class EntryListBuilder extends au0 {
  public EntryListBuilder(ax message) {
    super(message);
  }

  public ob1 e() {
    return ((ax)this.b).entries();
  }
}
