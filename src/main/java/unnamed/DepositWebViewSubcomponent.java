/*
 * Dagger Android injector for DepositWebViewActivity, with the nested factory Dagger uses to
 * create it.
 */
package unnamed;

import dagger.android.AndroidInjector;

import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;

public interface DepositWebViewSubcomponent extends AndroidInjector<DepositWebViewActivity> {

    interface Factory extends AndroidInjector.Factory<DepositWebViewActivity> {

    }
}
