/*
 * Builds the StringProvider for the splash screen over the Resources it is given.
 */
package unnamed;

import android.content.res.Resources;

import co.taltevio.mloterija.ui.splash.SplashActivity;

public final class SplashResourcesModule {
    public static StringProvider provideStringProvider(SplashActivity activity, Resources resources) {
        return new StringProvider(resources);
    }
}
