/*
 * Dagger provision helper: returns the module's StartupUseCase for the remote step and throws
 * NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class RemoteStartupUseCaseFactory {
    public static StartupUseCase provide(StartupChecksModule module, RemoteStartupUseCase impl) {
        return Preconditions.checkNotNull(module.provideRemoteStartupUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
