/*
 * Adapts an AppCompat action mode so that its title, subtitle, custom view and overflow are shown
 * by an ActionBarContextView, while menu events are passed to an ActionMode.Callback. The
 * constructor builds a MenuBuilder and registers this object as its callback. Item selections from
 * that menu become onActionItemClicked calls, and mode changes re-prepare the menu before the
 * overflow is shown. The finished flag makes finish a one-time step. Title and subtitle calls by
 * resource id resolve the string through the stored context and then reuse the CharSequence
 * setters.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ActionModeWrapper extends ActionMode implements MenuBuilder.Callback {
  public Context context;
  public ActionBarContextView contextView;
  public ActionMode.Callback callback;
  public MenuBuilder menu;

  public boolean titleOptional;

  public WeakReference<View> customViewRef;
  public boolean finished;

  public ActionModeWrapper(Context context, ActionBarContextView view, ActionMode.Callback callback, boolean isFocusable) {
    this.context = context;
    contextView = view;
    this.callback = callback;
    // Menu items get show-as-action value 1 unless they set their own, and the menu is built from
    // the context view's context rather than the context that was passed in.
    menu = new MenuBuilder(view.getContext())
        .setDefaultShowAsAction(1);
    menu.setCallback(this);
    // isUiFocusable reports this constructor flag. Later calls to setTitleOptionalHint update only
    // the context view and the superclass, not this field.
    titleOptional = isFocusable;
  }

  @Override
  public MenuInflater getMenuInflater() {
    return new SupportMenuInflater(contextView.getContext());
  }

  @Override
  public Menu getMenu() {
    return menu;
  }

  @Override
  public CharSequence getTitle() {
    return contextView.getTitle();
  }

  @Override
  public void setTitle(CharSequence title) {
    contextView.setTitle(title);
  }

  @Override
  public void setTitle(int resId) {
    setTitle(context.getString(resId));
  }

  @Override
  public CharSequence getSubtitle() {
    return contextView.getSubtitle();
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    contextView.setSubtitle(subtitle);
  }

  @Override
  public void setSubtitle(int resId) {
    setSubtitle(context.getString(resId));
  }

  @Override
  public void setCustomView(View view) {
    contextView.setCustomView(view);
    // Only a weak reference is kept, so getCustomView can return null once the view is no longer
    // strongly held elsewhere, even if it is still set on the context view.
    customViewRef = view != null ? new WeakReference<>(view) : null;
  }

  @Override
  public View getCustomView() {
    return customViewRef != null ? customViewRef.get() : null;
  }

  @Override
  public void invalidate() {
    // Asks the callback to prepare the menu again. The return value of onPrepareActionMode is
    // ignored.
    callback.onPrepareActionMode(this, menu);
  }

  @Override
  public void finish() {
    // Repeated calls return early, so onDestroyActionMode reaches the callback at most once per
    // wrapper.
    if (finished) {
      return;
    }
    finished = true;
    contextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    callback.onDestroyActionMode(this);
  }

  @Override
  public boolean isUiFocusable() {
    return titleOptional;
  }

  @Override
  public void setTitleOptionalHint(boolean optional) {
    super.setTitleOptionalHint(optional);
    contextView.setTitleOptional(optional);
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {
    // The menu is prepared again through the callback before contextView.showOverflowMenu() runs.
    invalidate();
    contextView.showOverflowMenu();
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    // The callback's boolean tells the MenuBuilder whether the click was handled.
    return callback.onActionItemClicked(this, item);
  }
}
