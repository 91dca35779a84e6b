/*
 * Builds the application's object graph once, at construction. initialize wraps the Context in a
 * provider and then creates each factory from the providers it depends on, wrapping the executor,
 * token, client and manager factories in Memoizer.memoize. Several factories receive the same
 * clientProvider, storeProvider, executorProvider and tokenProvider objects. The Builder collects
 * the Context and constructs the component, and getClient and getManager read from the finished
 * client and manager providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent2 extends AppComponent {
  public Factory<Context> contextProvider;
  public Factory<Executor> executorProvider;
  public Factory<Channel> channelProvider;
  public Factory zoneProvider;
  public Factory<String> keyProvider;
  public Factory<ClientImpl> clientProvider;
  public Factory<Manager> managerProvider;
  public Factory tokenProvider;
  public Factory zoneStoreProvider;
  public Factory<Store> storeProvider;
  public Factory<Sync> syncProvider;
  public Factory<Repository> repositoryProvider;
  public Factory<Cache> cacheProvider;

  /**
   * Order matters. Each assignment reads fields set by earlier lines, and a field that has not yet
   * been assigned is still null, so moving a line above a provider it uses would pass null. The
   * clock and time-source arguments come from getInstance calls, not from fields.
   */
  public final void initialize(final Context contextParam) {
    this.executorProvider = Memoizer.memoize(ExecutorFactory.create());
    this.contextProvider = ContextFactory.create(contextParam);
    this.zoneStoreProvider =
        ZoneStore.create(
            contextProvider, ClockProvider.getInstance(), TimeSourceProvider.getInstance());
    this.tokenProvider =
        Memoizer.memoize(TokenFactory.create(contextProvider, zoneStoreProvider));
    this.zoneProvider =
        ZoneFactory.create(
            contextProvider,
            StringProvider.getInstance(),
            IntegerProvider.getInstance());
    this.keyProvider = TagProvider.create(contextProvider);
    this.clientProvider =
        Memoizer.memoize(
            QueryFactory.create(
                ClockProvider.getInstance(),
                TimeSourceProvider.getInstance(),
                NullableProvider.getInstance(),
                zoneProvider,
                keyProvider));

    this.channelProvider = ChannelFactory.create(ClockProvider.getInstance());

    this.storeProvider =
        StoreFactory.create(
            contextProvider,
            clientProvider,
            channelProvider,
            TimeSourceProvider.getInstance());

    // clientProvider fills two parameters here, and several more in SyncFactory and WorkerFactory
    // below, so one provider object serves each of those roles.
    this.cacheProvider =
        CacheFactory.create(
            executorProvider,
            tokenProvider,
            storeProvider,
            clientProvider,
            clientProvider);

    this.syncProvider =
        SyncFactory.create(
            contextProvider,
            tokenProvider,
            clientProvider,
            storeProvider,
            executorProvider,
            clientProvider,
            ClockProvider.getInstance(),
            TimeSourceProvider.getInstance(),
            clientProvider);

    this.repositoryProvider =
        WorkerFactory.create(
            executorProvider,
            clientProvider,
            storeProvider,
            clientProvider);

    // managerProvider is assigned last because it takes cacheProvider, syncProvider and
    // repositoryProvider, which must already be set.
    this.managerProvider =
        Memoizer.memoize(
            ManagerFactory.create(
                ClockProvider.getInstance(),
                TimeSourceProvider.getInstance(),
                cacheProvider,
                syncProvider,
                repositoryProvider));
  }

  public AppComponent2(Context context) {
    // Running initialize in the constructor assigns every provider field before getClient or
    // getManager can be called.
    initialize(context);
  }

  public static AppComponent.ComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public Client getClient() {
    return clientProvider.get();
  }

  @Override
  public Manager getManager() {
    return managerProvider.get();
  }

  public static final class Builder implements AppComponent.ComponentBuilder {
    public Context context;

    @Override
    public Builder setContext(Context context) {
      this.context = Checks.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // build goes ahead only once setContext has stored a value, which Checks.checkSet verifies.
      Checks.checkSet(context, Context.class);
      return new AppComponent2(context);
    }
  }
}
