package ads_mobile_sdk;

import okhttp3.internal.connection.RealCall;

// Cancellation handler of a served response: cancels its call.
public final class p11 extends o11 {
  public p11(RealCall call) {
    super(call);
  }
}
