package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;

/** View binding for R.layout.activity_web_view. */
public final class ActivityWebViewBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public final Toolbar toolbar;

    public final ProgressBar progressBar;

    public final WebView webView;

    public ActivityWebViewBinding(LinearLayout rootView, Toolbar toolbar, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewBinding bind(View view) {
        return new ActivityWebViewBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.progressBar), view.findViewById(R.id.webView));
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_web_view, null, false));
    }
}
