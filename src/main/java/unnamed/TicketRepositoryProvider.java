package unnamed;

public final class TicketRepositoryProvider implements ProviderFactory {
  public static TicketCache proxyProvideTicketCache(
      StorageModule instance) {
    // The module's ticket cache is returned only after it passes ProvisionChecks.checkNotNull.
    return ProvisionChecks.checkNotNull(StorageModuleProxy.provideTicketCache(instance));
  }
}
