/*
 * Wraps the single-frame layout, whose root FrameLayout also serves as its container, so both
 * fields refer to the same view.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

public final class FrameBinding implements LayoutBinding {
   public final FrameLayout container;
   public final FrameLayout root;

   public FrameBinding(FrameLayout root, FrameLayout container) {
      this.root = root;
      this.container = container;
   }

   public static FrameBinding bind(View rootView) {
      // A null root fails here with a message naming rootView, and a root that is not a
      // FrameLayout fails at the cast.
      Objects.requireNonNull(rootView, "rootView");
      FrameLayout layout = (FrameLayout)rootView;
      return new FrameBinding(layout, layout);
   }

   public static FrameBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating detached and then attaching by hand keeps bind working on the layout root, not
      // the parent.
      View view = inflater.inflate(R.layout.frame, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FrameLayout getRoot() {
      return this.root;
   }
}
