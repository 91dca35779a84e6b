/*
 * Holds the three start steps and the SchedulerProvider they run with, each passed in by the
 * constructor and kept unchanged.
 */
package unnamed;

/** The start steps in their order: flags, backend, preferences, on the given schedulers. */
public final class StartupSequenceUseCase implements StartupUseCase {
    public final StartupFlagsCheck flagsCheck;
    /**
     * Typed as the general StartupUseCase; StartupChecksModule has a provider that binds
     * RemoteStartupUseCase to this role.
     */
    public final StartupUseCase remoteStartup;
    public final PreferencesCheck preferencesCheck;
    public final SchedulerProvider schedulers;

    public StartupSequenceUseCase(StartupFlagsCheck flagsCheck, StartupUseCase remoteStartup,
                                  PreferencesCheck preferencesCheck, SchedulerProvider schedulers) {
        this.flagsCheck = flagsCheck;
        this.remoteStartup = remoteStartup;
        this.preferencesCheck = preferencesCheck;
        this.schedulers = schedulers;
    }
}
