/*
 * Dagger Android subcomponent that injects a PaymentWebViewActivity; its Factory creates the
 * injector for each activity instance.
 */
package unnamed;

import co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity;

import dagger.android.AndroidInjector;

public interface PaymentWebViewActivitySubcomponent extends AndroidInjector<PaymentWebViewActivity> {
    interface Factory extends AndroidInjector.Factory<PaymentWebViewActivity> {
    }
}
