/*
 * Binds the web-view screen layout. It inflates or receives the root, finds the toolbar, progress
 * wheel and web view by ID, and exposes them through final fields. A missing view fails at once
 * with a NullPointerException that names the absent ID.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.ui.shared.views.AudioPauseWebview;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class ActivityWebViewBinding implements LayoutBinding {
   public final LinearLayout rootView;
   public final Toolbar toolbar;
   public final ProgressWheel progressBar;
   public final AudioPauseWebview webView;

   public ActivityWebViewBinding(LinearLayout rootView, Toolbar toolbar, ProgressWheel progressBar, AudioPauseWebview webView) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.progressBar = progressBar;
      this.webView = webView;
   }

   public static ActivityWebViewBinding bind(View view) {
      // id always holds the ID currently being looked up, so when a lookup returns null the
      // exception below names that first missing view, and later views are not searched.
      int id = R.id.web_toolbar;
      Toolbar toolbar = (Toolbar)ViewFinder.findView(view, R.id.web_toolbar);
      if (toolbar != null) {
         id = R.id.progress_wheel;
         ProgressWheel wheel = (ProgressWheel)ViewFinder.findView(view, R.id.progress_wheel);
         if (wheel != null) {
            id = R.id.web_view;
            AudioPauseWebview webView = (AudioPauseWebview)ViewFinder.findView(view, R.id.web_view);
            if (webView != null) {
               // The root itself must be a LinearLayout, or this cast throws ClassCastException.
               return new ActivityWebViewBinding((LinearLayout)view, toolbar, wheel, webView);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating detached and then adding by hand lets bind work on the layout's own root rather
      // than the parent. attachToParent set to true with a null parent throws
      // NullPointerException.
      View view = inflater.inflate(R.layout.web_view_screen, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
