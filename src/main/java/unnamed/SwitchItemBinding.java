/*
 * View binding for a layout whose root LinearLayout holds a SwitchCompat and a TextView. bind
 * looks up each required child by ID and keeps the ID it is currently checking. The first lookup
 * that returns null leaves the labeled block, and the resulting exception names that view's
 * resource.
 */
package unnamed;

import co.taltevio.mloterija.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchItemBinding implements LayoutBinding {
  public final LinearLayout rootView;

  public final SwitchCompat switchView;

  public final TextView labelView;

  public SwitchItemBinding(
      LinearLayout rootView,
      SwitchCompat switchView,
      TextView labelView) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.labelView = labelView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SwitchItemBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the constructor, so control reaches the throw with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.switchView;
      SwitchCompat switchView = (SwitchCompat) ViewFinder.findView(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = (TextView) ViewFinder.findView(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other view type throws a
      // ClassCastException.
      return new SwitchItemBinding((LinearLayout) rootView, switchView, labelView);
    }
    // Turns the numeric ID into its resource name so the error message identifies the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
