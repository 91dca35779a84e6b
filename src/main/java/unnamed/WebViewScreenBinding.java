package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.ui.shared.views.AudioPauseWebview;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class WebViewScreenBinding implements LayoutBinding {
   public final LinearLayout rootView;
   public final Toolbar toolbar;
   public final ProgressWheel progressWheel;
   public final AudioPauseWebview webview;

   public WebViewScreenBinding(LinearLayout rootView, Toolbar toolbar, ProgressWheel progressWheel, AudioPauseWebview webview) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.progressWheel = progressWheel;
      this.webview = webview;
   }

   /**
    * Required children are looked up in order. id tracks the current lookup, so the error names
    * the first one missing.
    */
   public static WebViewScreenBinding bind(View view) {
      int id = 2131362304;
      Toolbar toolbar = (Toolbar)ViewFinder.findChildViewById(view, 2131362304);
      if (toolbar != null) {
         id = 2131362785;
         ProgressWheel wheel = (ProgressWheel)ViewFinder.findChildViewById(view, 2131362785);
         if (wheel != null) {
            id = 2131362786;
            AudioPauseWebview webview = (AudioPauseWebview)ViewFinder.findChildViewById(view, 2131362786);
            if (webview != null) {
               // The root must itself be a LinearLayout, or the cast throws.
               return new WebViewScreenBinding((LinearLayout)view, toolbar, wheel, webview);
            }
         }
      }

      // Reached only when a required child is missing; the exception names its resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static WebViewScreenBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static WebViewScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflates unattached and adds the view afterwards. parent must be non-null when
      // attachToParent is true.
      View view = inflater.inflate(2131558451, parent, false);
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
