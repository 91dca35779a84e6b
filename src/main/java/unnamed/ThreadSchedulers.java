package unnamed;

/** Provides a static method for creating a scheduler bound to the current thread. */
public final class ThreadSchedulers {

  /**
   * Each call makes a new scheduler holding the thread that called it, not a shared instance.
   */
  public static final Scheduler currentThreadScheduler() {
    return new ThreadScheduler(Thread.currentThread());
  }
}
