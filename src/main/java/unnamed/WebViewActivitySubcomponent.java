/*
 * Dagger Android injector for WebViewActivity; its Factory builds one injector for each activity
 * instance it is given.
 */
package unnamed;

import co.taltevio.mloterija.ui.shared.WebViewActivity;

import dagger.android.AndroidInjector;

public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {
    }
}
