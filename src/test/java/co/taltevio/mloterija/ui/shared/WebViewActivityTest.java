/*
 * Runs WebViewActivity under a test Application whose injector fills in nothing. It checks that
 * the start url is loaded, and that the activity's WebViewClient takes over mailto links and
 * starts an ACTION_SENDTO intent for them.
 */
package co.taltevio.mloterija.ui.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(application = WebViewActivityTest.NoGraphApp.class)
public class WebViewActivityTest {

    /** The web viewer has nothing to inject; the graph has no entry for it yet. */
    public static class NoGraphApp extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // The lambda accepts every instance and sets no field on it, so the activity starts
            // without anything supplied by injection.
            return instance -> { };
        }
    }

    @Test
    public void showsTheUrlAndSendsMailtoLinksToAnEmailApp() {
        Intent start = WebViewActivity.createDefaultUrlIntent(RuntimeEnvironment.getApplication(), "https://example.org/help");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, start).setup().get();
        WebView webView = activity.binding.webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://example.org/help", shadow.getLastLoadedUrl());

        // A true return means the client handled the link itself, so the WebView does not load it.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:pomoc@example.org"));

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto url becomes the intent's data unchanged.
        assertEquals("mailto:pomoc@example.org", mail.getDataString());
    }
}
