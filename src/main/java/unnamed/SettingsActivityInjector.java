/*
 * Injects by assigning the given SettingsPresenter directly to the activity's presenter field.
 */
package unnamed;

import co.taltevio.mloterija.ui.settings.SettingsActivity;

public final class SettingsActivityInjector {

    public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
        instance.presenter = presenter;
    }
}
