/*
 * Dagger provider that asks StartupChecksModule for the PreferencesCheck built from the impl, and
 * throws with the given message if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class PreferencesCheckFactory {
    public static PreferencesCheck provide(StartupChecksModule module, PreferencesCheckImpl impl) {
        return Preconditions.checkNotNull(module.providePreferencesCheck(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
