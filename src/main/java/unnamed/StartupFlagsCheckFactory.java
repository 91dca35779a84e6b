/*
 * Gets the StartupFlagsCheck from StartupChecksModule and throws NullPointerException if the
 * module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class StartupFlagsCheckFactory {
    public static StartupFlagsCheck provide(StartupChecksModule module, StartupFlagsCheckImpl impl) {
        return Preconditions.checkNotNull(module.provideStartupFlagsCheck(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
