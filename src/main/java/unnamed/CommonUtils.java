package unnamed;

import ads_mobile_sdk.j;

public final class CommonUtils {
  // 1 no output device, 2 an output device, 0 unset.
  public static int audioOutputState;

  public static j mutableCopy(ProtoList list) {
    return new j(list, true);
  }
}
