/*
 * Declares the Dagger Android injector for ConfirmPinActivity, together with a nested factory
 * interface that creates that injector.
 */
package unnamed;

import dagger.android.AndroidInjector;

import co.taltevio.mloterija.ui.payment.pin.ConfirmPinActivity;

/**
 * The {@code ConfirmPinActivity} subcomponent
 */
public interface ConfirmPinSubcomponent extends AndroidInjector<ConfirmPinActivity> {

	public interface ConfirmPinSubcomponentFactory extends AndroidInjector.Factory<ConfirmPinActivity> {

	}

}
