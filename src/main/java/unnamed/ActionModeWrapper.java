package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ActionModeWrapper extends BaseActionMode implements androidx.appcompat.view.menu.e.a {
  public Context context;
  public ActionBarContextView contextView;
  public BaseActionMode.Callback callback;
  public androidx.appcompat.view.menu.e menu;

  public boolean titleOptional;

  /**
   * A weak reference, so the mode does not keep the custom view alive. getCustomView can return
   * null once the view is collected.
   */
  public WeakReference<View> customViewRef;
  public boolean finished;

  public ActionModeWrapper(Context context, ActionBarContextView view, BaseActionMode.Callback callback, boolean isFocusable) {
    this.context = context;
    contextView = view;
    this.callback = callback;
    menu = new androidx.appcompat.view.menu.e(view.getContext())
        .S(1);
    menu.R(this);
    titleOptional = isFocusable;
  }

  @Override
  public MenuInflater getMenuInflater() {
    // Each call returns a new inflater bound to the context view's context.
    return new ActionMenuInflater(contextView.getContext());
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
    // Passing null clears the stored reference.
    customViewRef = view != null ? new WeakReference<>(view) : null;
  }

  @Override
  public View getCustomView() {
    return customViewRef != null ? customViewRef.get() : null;
  }

  @Override
  public void invalidate() {
    // The callback's prepare step runs again on the same menu.
    callback.onPrepareActionMode(this, menu);
  }

  @Override
  public void finish() {
    // Finishing happens once. Later calls return without notifying the callback again.
    if (finished) {
      return;
    }
    finished = true;
    // The accessibility event is sent before the callback tears the mode down.
    contextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    callback.onDestroyActionMode(this);
  }

  @Override
  public boolean isUiFocusable() {
    return contextView.j();
  }

  @Override
  public void setTitleOptional(boolean optional) {
    super.setTitleOptional(optional);
    contextView.setTitleOptional(optional);
  }

  @Override
  public void b(androidx.appcompat.view.menu.e menu) {
    // The menu is prepared again through the callback before contextView.l() runs.
    invalidate();
    contextView.l();
  }

  @Override
  public boolean a(androidx.appcompat.view.menu.e menu, MenuItem item) {
    // Item clicks go straight to the callback, and its result is returned unchanged.
    return callback.onActionItemClicked(this, item);
  }
}
