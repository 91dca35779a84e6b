package unnamed;

import dagger.internal.Factory;

/** Generated-style factory of the graph's activity scope, the streams' SchedulerProvider (an ActivityScope). */
public final class ActivityScopeFactory implements Factory<SchedulerProvider> {
  /**
   * The factory holds no state, so one shared instance serves every request.
   */
  public static final ActivityScopeFactory INSTANCE = new ActivityScopeFactory();

  @Override
  public SchedulerProvider get() {
    return newInstance();
  }

  public static ActivityScopeFactory create() {
    return INSTANCE;
  }

  /**
   * Every call builds a new ActivityScope. Nothing is cached, so each injection gets its own
   * instance.
   */
  public static SchedulerProvider newInstance() {
    return new ActivityScope();
  }
}
