/*
 * Marker list type that ProtoList extends and EntryListBuilder.e returns.
 */
package ads_mobile_sdk;

import java.util.List;

public interface ob1 extends List {
}
