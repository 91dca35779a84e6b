/*
 * View binding for the list_item layout: inflate adds the layout into a required parent and binds
 * that parent, and bind resolves one included sub-layout plus four required children. The included
 * view is wrapped in its own LayoutBinding before the other lookups run. The first missing view
 * ends binding with a NullPointerException that names its resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import co.taltevio.mloterija.R;

import java.util.Objects;

public final class ListItemBinding implements LayoutBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LayoutBinding includedBinding;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextView titleText;

  public ListItemBinding(@NonNull View rootView, @NonNull LayoutBinding includedBinding,
      @NonNull ImageView iconImage, @NonNull SwitchCompat toggleSwitch,
      @NonNull RelativeLayout container, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.iconImage = iconImage;
    this.toggleSwitch = toggleSwitch;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // A null parent fails here with a NullPointerException carrying the message "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the layout to parent, and the parent itself is then
    // bound, so ids are searched under the parent.
    inflater.inflate(R.layout.list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Control breaks out of this block only when a lookup fails, and id then holds the id of the
    // view that was missing.
    missingId: {
      View includedBinding = ViewFinder.findView(rootView, R.id.included_binding);
      if (includedBinding == null) {
        id = R.id.included_binding;
        break missingId;
      }
      // The included view gets its own binding, kept in includedBinding for callers to reach its
      // children.
      LayoutBinding bindingIncludedBinding = LayoutBinding.bind(includedBinding);
      // id is set before each lookup so that a break reports the view being looked up.
      id = R.id.iconImage;
      ImageView iconImage = ViewFinder.findView(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = ViewFinder.findView(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewFinder.findView(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewFinder.findView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No cast is made here: the root is kept as a plain View, whatever its type.
      return new ListItemBinding(rootView, bindingIncludedBinding, iconImage, toggleSwitch, container, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
