/*
 * Declares the Dagger Android injector for GeneratorActivity, together with the factory that
 * creates it.
 */
package unnamed;

import co.taltevio.mloterija.ui.generator.GeneratorActivity;

import dagger.android.AndroidInjector;

public interface GeneratorActivitySubcomponent extends AndroidInjector<GeneratorActivity> {
    interface Factory extends AndroidInjector.Factory<GeneratorActivity> {
    }
}
