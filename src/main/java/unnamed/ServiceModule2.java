package unnamed;

public final class ServiceModule2 implements ProviderFactory {

    /**
     * Provider method; checkNotNull fails fast if createService returns null.
     */
    public static AppService provideService(ServiceModule instance) {
        return ProvisionChecks.checkNotNull(instance.createService());
    }
}
