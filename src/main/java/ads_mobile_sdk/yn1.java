/*
 * Adapter config message with two lists and a map, each starting as an empty instance flagged not
 * mutable. Static getters and setters read and replace them, so code that changes one first swaps
 * in a mutable copy, as ax.a does with CommonUtils.mutableCopy and as gn1.b allows for the map.
 */
package ads_mobile_sdk;

import java.util.Collections;

import unnamed.ProtoList;

// Adapter config message.
public final class yn1 extends cu0 {
  private ProtoList adapters = new j(Collections.emptyList(), false);
  private ProtoList entries = new j(Collections.emptyList(), false);
  private gn1 extras = new gn1(Collections.emptyMap(), false);

  public static ProtoList b(yn1 message) {
    return message.adapters;
  }

  public static void h(yn1 message, ProtoList adapters) {
    message.adapters = adapters;
  }

  public static ProtoList g(yn1 message) {
    return message.entries;
  }

  public static void o(yn1 message, ProtoList entries) {
    message.entries = entries;
  }

  public static gn1 f(yn1 message) {
    return message.extras;
  }

  public static void m(yn1 message, gn1 extras) {
    message.extras = extras;
  }
}
