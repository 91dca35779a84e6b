/*
 * Variant of WebViewActivity with its own URL intent factory. Its extra keys must stay the ones
 * WebViewActivity.onCreate reads.
 */
package co.taltevio.mloterija.ui.shared;

import android.content.Context;
import android.content.Intent;

public class LandscapeWebViewActivity extends WebViewActivity {

    public static Intent createUrlIntent(Context context, String url, boolean showFullScreen) {
        Intent intent = new Intent(context, LandscapeWebViewActivity.class);
        intent.putExtra("webview url", url);
        intent.putExtra("full screen", showFullScreen);
        return intent;
    }

}
