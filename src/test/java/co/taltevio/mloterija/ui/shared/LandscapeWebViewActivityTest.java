/*
 * Builds LandscapeWebViewActivity from the intent that createUrlIntent makes with its flag set to
 * true. It checks that the toolbar is gone and that the web view's last loaded url is the one
 * given.
 */
package co.taltevio.mloterija.ui.shared;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web screen, injected by the graph: full screen hides the toolbar and the url is loaded. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeWebViewActivityTest {

    @Test
    public void fullScreenHidesToolbarAndLoadsTheUrl() {
        String url = "https://www.example.org/rules";
        LandscapeWebViewActivity screen = Robolectric.buildActivity(LandscapeWebViewActivity.class,
                LandscapeWebViewActivity.createUrlIntent(RuntimeEnvironment.getApplication(), url, true))
                .setup().get();

        assertEquals(View.GONE, screen.binding.toolbar.getVisibility());
        // The WebView shadow records the url most recently passed to loadUrl.
        assertEquals(url, shadowOf(screen.binding.webView).getLastLoadedUrl());
    }
}
