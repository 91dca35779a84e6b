/*
 * View binding for a point-of-sale row. bind takes the row's root, which must be a LinearLayout,
 * looks up the icon and three texts by id, and passes them to the constructor, which only stores
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/** Binding of layout item_location: a point of sale's icon, name, address and type with distance. */
public final class LocationItemBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView nameText;

    public final TextView addressText;

    public final TextView infoText;

    public LocationItemBinding(LinearLayout rootView, ImageView icon, TextView nameText, TextView addressText, TextView infoText) {
        this.rootView = rootView;
        this.icon = icon;
        this.nameText = nameText;
        this.addressText = addressText;
        this.infoText = infoText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LocationItemBinding bind(View view) {
        // The cast throws ClassCastException if the root is not a LinearLayout. A child id that is
        // not found gives a null field instead of an error.
        return new LocationItemBinding((LinearLayout) view, view.findViewById(R.id.icon), view.findViewById(R.id.nameText),
                view.findViewById(R.id.addressText), view.findViewById(R.id.infoText));
    }
}
