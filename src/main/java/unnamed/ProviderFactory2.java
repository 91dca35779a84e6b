package unnamed;

import android.content.res.Resources;

public final class ProviderFactory2 {
    public static ActivityNavigator createProvider(ResourceSource resourceSource, Resources resources) {
        return new ResourceActivityNavigator(resourceSource, resources);
    }

    /**
     * The presenter already implements PaymentPresenter, so it is returned unchanged.
     */
    public static PaymentPresenter asAdapter(EurojackpotPaymentPresenter eurojackpotPaymentPresenter) {
        return eurojackpotPaymentPresenter;
    }

    /**
     * Returns a router whose string is read from resources every time getString is called.
     */
    public static NavigationRouter createStringRouter(Resources resources) {
        return new NavigationRouter() {
            @Override
            public final String getString() {
                return resources.getString(2131886222);
            }
        };
    }
}
