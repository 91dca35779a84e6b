/*
 * Declares the Dagger injector for ResultsFragment and its factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ResultsBindings extends AndroidInjector<ResultsFragment> {
    interface Factory extends AndroidInjector.Factory<ResultsFragment> {
    }
}
