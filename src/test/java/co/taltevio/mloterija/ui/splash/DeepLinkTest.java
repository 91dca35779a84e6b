package co.taltevio.mloterija.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeepLinkResolver;

/** A link that one of the app's screens handles opens that screen from Splash. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private static final String SETTINGS = "co.taltevio.mloterija.ui.settings.SettingsActivity";

    @Test
    public void linkOpensTheScreenThatHandlesIt() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Android matches implicit activity intents only against filters that include
        // CATEGORY_DEFAULT, so the filter carries ACTION_VIEW, that category, the scheme, and the
        // host with no port, which together match the link built below.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mloterija");
        filter.addDataAuthority("settings", null);
        // Registering the filter on the shadow package manager makes this component the resolver's
        // match for the link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(new ComponentName(pkg, SETTINGS), filter);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mloterija://settings"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();

        assertTrue(splash.isFinishing());
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(SETTINGS, started.getComponent().getClassName());
        assertEquals(Uri.parse("mloterija://settings"), started.getData());

        // a link no screen handles resolves to nothing, and Splash routes as usual
        assertNull(DeepLinkResolver.resolve(splash, new Intent(Intent.ACTION_VIEW, Uri.parse("mloterija://unknown"))));
    }
}
