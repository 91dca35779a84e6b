package unnamed;

import android.content.Context;

import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;

public final class ActivateFingerprintModule {

    /**
     * The activity itself serves as the view; a null argument fails with the parameter name in the
     * message.
     */
    public final ActivateView provideActivateView(ActivateFingerprintActivity activateFingerprintActivity) {
        Preconditions.checkNotNull(activateFingerprintActivity, "activateFingerprintActivity");
        return activateFingerprintActivity;
    }

    public final ActivatePresenter providePresenter(FingerprintPresenter activateFingerprintPresenter) {
        Preconditions.checkNotNull(activateFingerprintPresenter, "activateFingerprintPresenter");
        return activateFingerprintPresenter;
    }

    public final FingerprintDetector provideDetector(Context context) {
        Preconditions.checkNotNull(context, "context");
        FingerprintDetector build = new FingerprintDetector.Builder(context).build();
        // The built detector is checked as well, with the failing expression named in the message.
        Preconditions.checkNotNullExpressionValue(build, "Builder(context).build()");
        return build;
    }
}
