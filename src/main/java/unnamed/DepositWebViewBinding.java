/*
 * The constructor casts the inflated root to a FrameLayout and looks up the web view and progress
 * bar by id. The layout must therefore have a FrameLayout root that holds both ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import co.taltevio.mloterija.R;

/** View binding for R.layout.deposit_web_view. */
public final class DepositWebViewBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final WebView webView;
    public final ProgressBar progressBar;

    public DepositWebViewBinding(View root) {
        rootView = (FrameLayout) root;
        webView = ViewFinder.findView(root, R.id.webView);
        progressBar = ViewFinder.findView(root, R.id.progressBar);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DepositWebViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached, so the caller must add getRoot() to its
        // window or container itself.
        return new DepositWebViewBinding(inflater.inflate(R.layout.deposit_web_view, null, false));
    }
}
