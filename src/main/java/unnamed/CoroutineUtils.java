/*
 * Returns Kotlin's COROUTINE_SUSPENDED marker, which signals that a suspending call has suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineUtils {
  public static final Object coroutineSuspended() {
    return CoroutineSingletons.COROUTINE_SUSPENDED;
  }
}
