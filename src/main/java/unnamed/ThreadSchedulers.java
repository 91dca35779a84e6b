package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

/** Provides a static method for creating a scheduler bound to the current thread. */
public final class ThreadSchedulers {

  /**
   * Each call makes a new scheduler holding the thread that called it, not a shared instance.
   */
  public static final EventLoop currentThreadScheduler() {
    return new BlockingEventLoop(Thread.currentThread());
  }
}
