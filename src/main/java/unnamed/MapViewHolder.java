/*
 * Holds the map layout's FrameLayout root and the MapView inside it. A layout is either inflated
 * fresh or an existing view is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapView;

import co.taltevio.mloterija.R;

public final class MapViewHolder implements LayoutBinding {
    public final FrameLayout rootView;

    public final MapView mapView;

    public MapViewHolder(FrameLayout rootView, MapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The given view must itself be a FrameLayout, or the cast throws; the MapView is looked up
     * below it by id.
     */
    public static MapViewHolder bind(View view) {
        return new MapViewHolder((FrameLayout) view, view.findViewById(R.id.mapView));
    }

    /**
     * Inflates unattached (null parent) and binds the result through bind.
     */
    public static MapViewHolder inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.locations_map, null, false));
    }
}
