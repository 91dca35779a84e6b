package unnamed;

import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;

/**
 * Injection component for DepositWebViewActivity, created through its Factory.
 */
public interface DepositWebViewSubcomponent extends Injector<DepositWebViewActivity> {

    interface Factory extends Injector.Factory<DepositWebViewActivity> {

    }
}
