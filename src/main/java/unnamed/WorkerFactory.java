/*
 * Dependency-injection style factory for Worker: create stores four providers, and get pulls one
 * value from each and hands them to newInstance. newInstance calls the Worker constructor in
 * executor, store, repository, clock order.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerFactory implements Factory<Worker> {

  public final Provider<Executor> executorProvider;

  public final Provider<Store> storeProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Clock> clockProvider;

  public WorkerFactory(
      Provider<Executor> executorProvider,
      Provider<Store> storeProvider,
      Provider<Repository> repositoryProvider,
      Provider<Clock> clockProvider) {
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Providers are asked again on each call, so whether two workers share an executor or store
   * depends on those providers.
   */
  @Override
  public Worker get() {
    return newInstance(
        executorProvider.get(), storeProvider.get(), repositoryProvider.get(), clockProvider.get());
  }

  public static WorkerFactory create(
      Provider<Executor> executorProvider,
      Provider<Store> storeProvider,
      Provider<Repository> repositoryProvider,
      Provider<Clock> clockProvider) {
    return new WorkerFactory(executorProvider, storeProvider, repositoryProvider, clockProvider);
  }

  /**
   * Builds a Worker from ready values without any provider.
   */
  public static Worker newInstance(
      Executor executor, Store store, Repository repository, Clock clock) {
    return new Worker(executor, store, repository, clock);
  }
}
