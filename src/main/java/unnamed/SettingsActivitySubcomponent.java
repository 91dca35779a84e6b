package unnamed;

import co.taltevio.mloterija.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger-android injector for SettingsActivity, built through its nested Factory.
 */
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {
    }
}
