/*
 * Called with a cancellation cause; it ignores the cause, cancels the stored OkHttp call and
 * returns Unit.
 */
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.internal.connection.RealCall;

// Cancellation handler: cancels its call.
public class o11 implements Function1<Throwable, Unit> {
  private final RealCall call;

  public o11(RealCall call) {
    this.call = call;
  }

  @Override
  public Unit invoke(Throwable cause) {
    this.call.cancel();
    return Unit.INSTANCE;
  }
}
