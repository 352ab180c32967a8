/*
 * Keeps a list of entry messages that starts empty and flagged read-only; the first add swaps in a
 * mutable copy, and later adds append to it directly.
 */
package ads_mobile_sdk;

import java.util.Collections;

import unnamed.CommonUtils;
import unnamed.ProtoList;

// Entry list message.
public final class ax extends cu0 {
  ProtoList entries = new j(Collections.emptyList(), false);

  public void a(yw entry) {
    if(!((j)this.entries).a) {
      this.entries = CommonUtils.mutableCopy(this.entries);
    }
    this.entries.add(entry);
  }

  public ProtoList entries() {
    return this.entries;
  }
}
