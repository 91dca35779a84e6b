package unnamed;

import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;

import dagger.android.AndroidInjector;

public interface ActivateFingerprintActivitySubcomponent extends AndroidInjector<ActivateFingerprintActivity> {
    interface Factory extends AndroidInjector.Factory<ActivateFingerprintActivity> {
    }
}
