package unnamed;

/** Binds the start steps of the splash screen to their roles. */
public final class StartupChecksModule {
    public StartupFlagsCheck provideStartupFlagsCheck(StartupFlagsCheckImpl impl) {
        return impl;
    }

    public StartupUseCase provideRemoteStartupUseCase(RemoteStartupUseCase impl) {
        return impl;
    }

    public PreferencesCheck providePreferencesCheck(PreferencesCheckImpl impl) {
        return impl;
    }

    /**
     * This and provideRemoteStartupUseCase both return a StartupUseCase. The sequence holds the
     * remote one as one of its steps.
     */
    public StartupUseCase provideStartupSequence(StartupSequenceUseCase impl) {
        return impl;
    }
}
