/*
 * Screen that loads a URL, inline HTML or an asset file into a WebView, chosen by intent extras
 * that the static factories build. onCreate lets BaseActivity inflate the binding, configures the
 * WebView and toolbar, and applies the optional full-screen and colour extras. It then loads
 * content on first creation, or restores WebView state after recreation. The page title goes to
 * the toolbar, load errors go to showError, and the progress bar tracks page loads.
 */
package co.taltevio.mloterija.ui.shared;

import co.taltevio.mloterija.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import unnamed.ActivityWebViewBinding;
import androidx.core.content.ContextCompat;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    @Override
    public ActivityWebViewBinding createBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    /**
     * The extra keys set here are the ones onCreate reads, so changing one side alone breaks
     * loading.
     */
    public static Intent createDefaultHtmlIntent(Context context, String rawHtml) {
        return createHtmlIntent(context, rawHtml, false);
    }

    public static Intent createHtmlIntent(Context context, String rawHtml, boolean showFullScreen) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("webview html", rawHtml);
        intent.putExtra("full screen", showFullScreen);
        return intent;
    }

    /**
     * The toolbar stays visible, and onCreate uses the colour for both the toolbar and the status
     * bar.
     */
    public static Intent createHtmlIntentWithColor(Context context, String rawHtml, @ColorInt int toolbarColor) {
        Intent intent = createHtmlIntent(context, rawHtml, false);
        intent.putExtra("color", toolbarColor);
        return intent;
    }

    public static Intent createDefaultUrlIntent(Context context, String url) {
        return createUrlIntent(context, url, false);
    }

    public static Intent createUrlIntent(Context context, String url, boolean showFullScreen) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("webview url", url);
        intent.putExtra("full screen", showFullScreen);
        return intent;
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    public final void setupWebView() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);

        // A wide viewport with overview mode fits the page to the screen width, and pinch zoom
        // works with the on-screen zoom buttons hidden.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.toolbar.setTitle(title);
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {

            //Both error callbacks show the error description to the user:
            //the request based one from Marshmallow on, the deprecated one before it.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                showError(error.getDescription().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showError(description);
            }

            // The request-based version (API 24 and later) forwards to the string version, so both
            // share one rule.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // mailto links go to an app that sends mail instead of loading in the page. Other
                // URLs fall to the default, which lets the WebView load them itself.
                if (MailTo.isMailTo(url)) {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            // The progress bar is shown when a page starts and hidden when it finishes, through
            // this class's overrides of showProgress and hideProgress.
            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgress();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate injects and sets binding, which setupWebView needs.
        super.onCreate(savedInstanceState);

        setupWebView();

        Intent intent = getIntent();

        if (intent.getBooleanExtra("full screen", false)) {
            binding.toolbar.setVisibility(View.GONE);
        }

        if (intent.hasExtra("color")) {
            // The colour fallback only matters if the extra holds a non-int value, since hasExtra
            // was checked.
            int actionBarColor = intent.getIntExtra("color", ContextCompat.getColor(this, R.color.colorAccent));

            binding.toolbar.setBackgroundColor(actionBarColor);
            setStatusBarColor(actionBarColor);
        }

        // Content is loaded only on first creation; after recreation the WebView's saved state,
        // including its history, is restored instead. The order of preference is url, then html,
        // then asset, and with none of them the activity throws.
        if (savedInstanceState == null) {
            if (intent.hasExtra("webview url")) {
                binding.webView.loadUrl(intent.getStringExtra("webview url"));
            } else if (intent.hasExtra("webview html")) {
                // The asset base URL lets relative links in the HTML resolve to files in the app's
                // assets.
                binding.webView.loadDataWithBaseURL("file:///android_asset/",
                        intent.getStringExtra("webview html"),
                        "text/html", "UTF-8", null
                );
            } else if (intent.hasExtra("webview asset")) {
                binding.webView.loadUrl("file:///android_asset/" + intent.getStringExtra("webview asset"));
            } else {
                throw new IllegalStateException("WebView Activity needs to get either the url or html data!");
            }
        } else {
            binding.webView.restoreState(savedInstanceState);
        }
    }

    /**
     * Runs after onStart with the same bundle that onCreate restored from.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            binding.webView.restoreState(savedInstanceState);
        }
    }

    /**
     * Saves the WebView's state into the bundle, so onCreate can restore it after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.webView.saveState(outState);
    }

    /**
     * Overrides BaseActivity so progress shows on this layout's bar instead of through the
     * presenter, and the keyboard is not hidden when a page starts.
     */
    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

}
