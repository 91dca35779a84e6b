package unnamed;

import dagger.internal.Preconditions;

public final class TicketRepositoryProvider implements ProviderFactory {
  public static TicketCache proxyProvideTicketCache(
      StorageModule instance) {
    // The module's ticket cache is returned only after it passes Preconditions.checkNotNull.
    return Preconditions.checkNotNull(StorageModuleProxy.provideTicketCache(instance));
  }
}
