package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
  // Bit 1 of defaults takes the default context, bit 2 the default start, as a null does.
  public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
    if((defaults & 1) != 0 || context == null) {
      context = EmptyCoroutineContext.INSTANCE;
    }
    if((defaults & 2) != 0 || start == null) {
      start = CoroutineStart.DEFAULT;
    }
    return BuildersKt.launch(scope, context, start, block);
  }
}
