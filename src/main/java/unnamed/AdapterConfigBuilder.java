/*
 * Binds au0's builder behaviour to yn1 adapter config messages.
 */
package unnamed;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.yn1;

public final class AdapterConfigBuilder extends au0 {
  public AdapterConfigBuilder(yn1 message) {
    super(message);
  }
}
