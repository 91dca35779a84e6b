/*
 * Gets the start sequence from StartupChecksModule and throws NullPointerException if the module
 * returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class StartupSequenceFactory {
    public static StartupUseCase provide(StartupChecksModule module, StartupSequenceUseCase impl) {
        return Preconditions.checkNotNull(module.provideStartupSequence(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
