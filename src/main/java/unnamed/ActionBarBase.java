/*
 * Defines the contract for an action bar implementation. Subclasses supply the themed context,
 * title, display options, elevation, home-button state, action modes and key shortcuts, while the
 * overflow, expanded-view, destroy and menu-key hooks have inert defaults. Nested types describe a
 * deprecated tab entry, a visibility callback, and margin layout parameters that carry a gravity
 * value.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;
import androidx.appcompat.view.ActionMode;

public abstract class ActionBarBase {
   public abstract Context getThemedContext();

   public abstract void setHomeButtonVisible(boolean visible);

   public abstract void setElevationEnabled(boolean enabled);

   public abstract void setWindowTitle(CharSequence title);

   public abstract int getDisplayOptions();

   public abstract void setShowHomeEnabled(boolean enabled);

   public abstract ActionMode startActionMode(ActionMode.Callback callback);

   public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

   public abstract void onConfigurationChanged(Configuration config);

   /**
    * These default hooks return false, and onDestroy does nothing, unless a subclass overrides
    * them.
    */
   public boolean isOverflowMenuShowing() {
      return false;
   }

   public boolean hasExpandedActionView() {
      return false;
   }

   public boolean collapseActionView() {
      return false;
   }

   public void onDestroy() {
   }

   public boolean onMenuKeyEvent(KeyEvent event) {
      return false;
   }

   public abstract boolean isShowing();

   @Deprecated
   public abstract static class TabInfo {
      public abstract CharSequence getTitle();

      public abstract CharSequence getSubtitle();

      public abstract Drawable getIcon();

      public abstract void dismiss();

      public abstract View getCustomView();
   }

   public interface VisibilityListener {
      void onVisibilityChanged(boolean visible);
   }

   public static class LayoutParams extends ViewGroup.MarginLayoutParams {
      public int gravity;

      public LayoutParams(Context context, AttributeSet attrs) {
         super(context, attrs);
         this.gravity = 0;
         // Reads android:layout_gravity through the ActionBarLayout styleable and falls back to 0
         // when the attribute is absent. The TypedArray is recycled right after reading because it
         // is a pooled resource.
         TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ActionBarLayout);
         this.gravity = array.getInt(R.styleable.ActionBarLayout_android_layout_gravity, 0);
         array.recycle();
      }

      public LayoutParams(int width, int height) {
         super(width, height);
         // Parameters built in code get this fixed gravity instead of 0, unlike the XML and
         // generic-copy paths.
         this.gravity = 8388627;
      }

      public LayoutParams(LayoutParams source) {
         super(source);
         this.gravity = 0;
         this.gravity = source.gravity;
      }

      /**
       * A generic ViewGroup.LayoutParams has no gravity to copy, so gravity stays 0.
       */
      public LayoutParams(ViewGroup.LayoutParams source) {
         super(source);
         this.gravity = 0;
      }
   }
}
