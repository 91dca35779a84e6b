package unnamed;

public class CoroutineUtils extends SuspendIntrinsics {
  /**
   * Returns the shared suspended-state marker object.
   */
  public static final Object coroutineSuspended() {
    return CoroutineState.COROUTINE_SUSPENDED;
  }
}
