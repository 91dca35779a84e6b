/*
 * Dagger Android injector for ConfirmAuthDataActivity, together with the factory interface that
 * creates it.
 */
package unnamed;

import dagger.android.AndroidInjector;

import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;

public interface ConfirmAuthDataSubcomponent extends AndroidInjector<ConfirmAuthDataActivity> {

    interface ConfirmAuthDataSubcomponentFactory extends AndroidInjector.Factory<ConfirmAuthDataActivity> {}
}
