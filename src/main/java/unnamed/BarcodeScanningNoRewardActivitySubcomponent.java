/*
 * Dagger Android subcomponent that injects BarcodeScanningNoRewardActivity. Its nested Factory
 * creates one for each activity instance.
 */
package unnamed;

import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;

import dagger.android.AndroidInjector;

public interface BarcodeScanningNoRewardActivitySubcomponent extends AndroidInjector<BarcodeScanningNoRewardActivity> {
    interface Factory extends AndroidInjector.Factory<BarcodeScanningNoRewardActivity> {
    }
}
