/*
 * Dagger Android injector for ConfirmPaymentActivity, whose Factory creates an injector for a
 * given activity instance.
 */
package unnamed;

import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;

import dagger.android.AndroidInjector;

public interface ConfirmPaymentActivitySubcomponent extends AndroidInjector<ConfirmPaymentActivity> {
    interface Factory extends AndroidInjector.Factory<ConfirmPaymentActivity> {
    }
}
