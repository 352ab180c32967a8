package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Coroutine block that starts the session: registers it in n6. It ends without suspending.
public final class dp0 implements Function2<Object, Continuation<? super Unit>, Object> {
  private final jp0 session;

  public dp0(jp0 session, Continuation completion, int index) {
    this.session = session;
  }

  @Override
  public Object invoke(Object scope, Continuation<? super Unit> continuation) {
    n6.add(this.session.session);
    return Unit.INSTANCE;
  }
}
