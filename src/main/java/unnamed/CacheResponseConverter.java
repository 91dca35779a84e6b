package unnamed;

public final class CacheResponseConverter implements ProviderFactory {

    public static AccountRepository provide(HomeNetwork homeNetwork, AccountApi accountApi) {
        // Fails if the module returns no repository.
        return ProvisionChecks.checkProvided(homeNetwork.provideAccountRepository(accountApi));
    }
}
