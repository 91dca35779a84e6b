/*
 * Declares the Dagger injector for ResultsAllFragment and the factory that creates it.
 */
package unnamed;

import co.taltevio.mloterija.ui.results.all.ResultsAllFragment;

import dagger.android.AndroidInjector;

public interface ResultsAllBindings extends AndroidInjector<ResultsAllFragment> {
    interface Factory extends AndroidInjector.Factory<ResultsAllFragment> {
    }
}
