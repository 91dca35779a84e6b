/*
 * Dagger Android subcomponent that performs member injection into NearestPosActivity; its Factory
 * creates it for a given activity.
 */
package unnamed;

import co.taltevio.mloterija.ui.nearest.NearestPosActivity;

import dagger.android.AndroidInjector;

public interface NearestPosActivitySubcomponent extends AndroidInjector<NearestPosActivity> {
    interface Factory extends AndroidInjector.Factory<NearestPosActivity> {
    }
}
