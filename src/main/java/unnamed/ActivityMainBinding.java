/*
 * View binding for the activity_main layout: inflate creates the layout's view tree and bind
 * resolves two required children by id under a CoordinatorLayout root. A missing child ends in a
 * NullPointerException naming its resource id, and a root of another type fails the cast with a
 * ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.shared.FakeTabBottomBar;

public final class ActivityMainBinding implements LayoutBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FakeTabBottomBar bottomBar;

  @NonNull
  public final FrameLayout contentContainer;

  public ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FakeTabBottomBar bottomBar, @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so when attachToParent is true the view is added
    // to the parent below; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this block to the shared throw after it;
    // success returns from inside the block.
    missingId: {
      FakeTabBottomBar bottomBar = ViewFinder.findView(rootView, R.id.bottomBar);
      if (bottomBar == null) {
        id = R.id.bottomBar;
        break missingId;
      }
      FrameLayout contentContainer = ViewFinder.findView(rootView, R.id.contentContainer);
      if (contentContainer == null) {
        id = R.id.contentContainer;
        break missingId;
      }
      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomBar, contentContainer);
    }
    // getResourceName gives the full resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
