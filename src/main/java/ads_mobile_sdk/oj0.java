/*
 * Read-only view that forwards get and size to the wrapped list, so changes to that list show
 * through; AbstractList rejects writes.
 */
package ads_mobile_sdk;

import java.util.AbstractList;
import java.util.List;

// Read-only list over a builder's list.
public final class oj0 extends AbstractList {
  private final List list;

  public oj0(List list) {
    this.list = list;
  }

  @Override
  public Object get(int index) {
    return this.list.get(index);
  }

  @Override
  public int size() {
    return this.list.size();
  }
}
