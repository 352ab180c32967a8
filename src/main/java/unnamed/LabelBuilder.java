/*
 * Binds au0's builder behaviour to v30 label messages.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.v30;

public final class LabelBuilder extends au0 {
  public LabelBuilder(v30 message) {
    super(message);
  }
}
