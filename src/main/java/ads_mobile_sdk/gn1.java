package ads_mobile_sdk;

import java.util.LinkedHashMap;
import java.util.Map;

// A message's map; a is false for the map that messages start with, which is copied before a change.
public final class gn1 extends LinkedHashMap {
  public final boolean a;

  gn1(Map values, boolean mutable) {
    super(values);
    this.a = mutable;
  }

  public gn1 b() {
    return new gn1(this, true);
  }
}
