package ads_mobile_sdk;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Coroutine block that sets the session's ad view. It ends without suspending, so the completion
// and merged-lambda index of its constructor are not needed.
public final class k5 implements Function2<Object, Continuation<? super Unit>, Object> {
  private final jp0 session;
  private final View view;

  public k5(jp0 session, View view, Continuation completion, int index) {
    this.session = session;
    this.view = view;
  }

  @Override
  public Object invoke(Object scope, Continuation<? super Unit> continuation) {
    this.session.session.c = new WeakReference<>(this.view);
    return Unit.INSTANCE;
  }
}
