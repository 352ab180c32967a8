/*
 * Ad-unit pattern message whose list is read and replaced only through the static accessors b and
 * f.
 */
package ads_mobile_sdk;

import java.util.Collections;

import unnamed.ProtoList;

// Ad-unit pattern message.
public final class d9 extends cu0 {
  private ProtoList patterns = new j(Collections.emptyList(), false);

  public static ProtoList b(d9 message) {
    return message.patterns;
  }

  public static void f(d9 message, ProtoList patterns) {
    message.patterns = patterns;
  }
}
