/*
 * List type for message fields; j implements it.
 */
package unnamed;

import ads_mobile_sdk.ob1;

public interface ProtoList extends ob1 {
}
