package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.ProtoList;

// A message's list; a is false for the lists that messages start with, which are copied before a change.
public final class j extends ArrayList implements ProtoList {
  public final boolean a;

  public j(Collection values, boolean mutable) {
    super(values);
    this.a = mutable;
  }
}
