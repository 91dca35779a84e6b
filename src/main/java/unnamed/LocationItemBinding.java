package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;

public final class LocationItemBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView infoText;

    public LocationItemBinding(LinearLayout rootView, ImageView icon, TextView infoText) {
        this.rootView = rootView;
        this.icon = icon;
        this.infoText = infoText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LocationItemBinding bind(View view) {
        return new LocationItemBinding((LinearLayout) view, view.findViewById(R.id.icon), view.findViewById(R.id.infoText));
    }
}
