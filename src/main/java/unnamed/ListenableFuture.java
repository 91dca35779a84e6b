/*
 * A Future that also takes listener Runnables, each paired with the Executor meant to run it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture <V>  extends Future<V>   {
  void addListener(Runnable listener, Executor executor);
}
