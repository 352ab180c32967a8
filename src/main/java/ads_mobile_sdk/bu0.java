/*
 * Parser holding the message that cu0.i() creates it from.
 */
package ads_mobile_sdk;

import unnamed.DefaultMessageParser;

public final class bu0 implements DefaultMessageParser {
  public final cu0 a;

  public bu0(cu0 defaultInstance) {
    this.a = defaultInstance;
  }
}
