/*
 * Binding for a view with a RelativeLayout root and one required TextView; bind takes an already
 * inflated view and throws a NullPointerException that names the id if the text view is absent.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.taltevio.mloterija.R;

public final class ResultsSectionBinding implements LayoutBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  public ResultsSectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsSectionBinding bind(@NonNull View rootView) {
    TextView textView = ViewFinder.findView(rootView, R.id.textView);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to RelativeLayout, so a root of another type fails with ClassCastException.
    return new ResultsSectionBinding((RelativeLayout) rootView, textView);
  }
}
