/*
 * Dagger Android injector for the congratulations activity, with a nested factory that Dagger uses
 * to create it.
 */
package unnamed;

import dagger.android.AndroidInjector;

import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;

public interface CongratulationsSubcomponent extends AndroidInjector<CongratulationsActivity> {

    public interface CongratulationsSubcomponentFactory extends AndroidInjector.Factory<CongratulationsActivity> {
    }
}
