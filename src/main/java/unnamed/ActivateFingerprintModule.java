/*
 * Supplies the fingerprint activation screen's dependencies: the activity itself serves as the
 * view, the presenter is passed through unchanged, and a Goldfinger detector is built from a
 * context. Each method first rejects a null argument through the Kotlin Intrinsics checks.
 */
package unnamed;

import android.content.Context;

import co.infinum.goldfinger.Goldfinger;

import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivateFingerprintModule {

    public final ActivateFingerprintView provideActivateView(ActivateFingerprintActivity activateFingerprintActivity) {
        Intrinsics.checkNotNullParameter(activateFingerprintActivity, "activateFingerprintActivity");
        return activateFingerprintActivity;
    }

    public final ActivateFingerprintPresenter providePresenter(ActivateFingerprintPresenter activateFingerprintPresenter) {
        Intrinsics.checkNotNullParameter(activateFingerprintPresenter, "activateFingerprintPresenter");
        return activateFingerprintPresenter;
    }

    public final Goldfinger provideDetector(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A new detector is built on each call; nothing is cached here.
        Goldfinger build = new Goldfinger.Builder(context).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder(context).build()");
        return build;
    }
}
