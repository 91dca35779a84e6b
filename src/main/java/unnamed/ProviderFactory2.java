/*
 * Static providers: one wraps a view and resources in a ResourceActivityNavigator, one returns its
 * argument typed as a PaymentPresenter, and one builds a router whose title comes from a string
 * resource.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.content.res.Resources;

public final class ProviderFactory2 {
    public static ErrorListener createProvider(BaseView resourceSource, Resources resources) {
        return new ResourceActivityNavigator(resourceSource, resources);
    }

    public static PaymentPresenter asAdapter(PaymentPresenterImpl eurojackpotPaymentPresenter) {
        return eurojackpotPaymentPresenter;
    }

    public static NavigationRouter createStringRouter(Resources resources) {
        return new NavigationRouter() {
            @Override
            public final String getTitle() {
                // The string is looked up on each call, so the title follows the resources'
                // current configuration.
                return resources.getString(R.string.results_empty);
            }
        };
    }
}
