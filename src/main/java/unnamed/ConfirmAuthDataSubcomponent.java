package unnamed;

import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;

/**
 * Injects members into ConfirmAuthDataActivity; the nested factory creates instances of this
 * subcomponent.
 */
public interface ConfirmAuthDataSubcomponent extends Injector<ConfirmAuthDataActivity> {

    interface ConfirmAuthDataSubcomponentFactory extends Injector.Factory<ConfirmAuthDataActivity> {}
}
