/*
 * Binds au0's builder behaviour to zp text messages.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.zp;

public final class TextBuilder extends au0 {
  public TextBuilder(zp message) {
    super(message);
  }
}
