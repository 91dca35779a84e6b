/*
 * Dagger Android subcomponent that injects LandscapeWebViewActivity; its nested Factory is how the
 * graph builds one.
 */
package unnamed;

import co.taltevio.mloterija.ui.shared.LandscapeWebViewActivity;

import dagger.android.AndroidInjector;

public interface LandscapeWebViewActivitySubcomponent extends AndroidInjector<LandscapeWebViewActivity> {
    interface Factory extends AndroidInjector.Factory<LandscapeWebViewActivity> {
    }
}
