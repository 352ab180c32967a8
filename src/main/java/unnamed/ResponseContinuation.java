package unnamed;

import ads_mobile_sdk.pu0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Resumes the caller waiting on a network call; onCancellation cancels the call. The caller implements it.
public interface ResponseContinuation {
  void resume(pu0 result, Function1<Throwable, Unit> onCancellation);
}
