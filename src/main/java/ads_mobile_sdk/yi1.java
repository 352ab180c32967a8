/*
 * IOException subtype that su and message parsing throw for malformed input.
 */
package ads_mobile_sdk;

import java.io.IOException;

// Invalid protocol data.
public class yi1 extends IOException {
  public yi1(String message) {
    super(message);
  }
}
