/*
 * Each ErrorListener callback becomes one view.showError call. Fixed errors use string resources,
 * server messages pass through unchanged, and a timeout reuses the no-connection text.
 */
package unnamed;

import android.content.res.Resources;

import co.taltevio.mloterija.R;

/** A screen's error listener: shows each error on the screen as a message from the resources. */
public class ResourceActivityNavigator implements ErrorListener {
    public final BaseView view;
    public final Resources resources;

    public ResourceActivityNavigator(BaseView view, Resources resources) {
        this.view = view;
        this.resources = resources;
    }

    @Override
    public void onNoConnection() {
        view.showError(resources.getString(R.string.error_no_connection));
    }

    @Override
    public void onGenericError() {
        view.showError(resources.getString(R.string.error_generic));
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        // Shown as given, with no resource lookup; a null message reaches the view as null.
        view.showError(errorMessage);
    }

    @Override
    public void onTimeout() {
        // A timeout shows the same text as a lost connection.
        onNoConnection();
    }
}
