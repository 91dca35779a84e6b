/*
 * Wraps a LocationItem for the map's marker clustering. The position comes from the item's
 * coordinates, the title and snippet from the strings given at construction, and the marker icon
 * from the stored bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/** A point of sale on the clustered map: its position, texts and marker icon. */
public class LocationClusterItem implements ClusterItem {

    public final LocationItem locationItem;
    public final String title;
    public final String description;
    public final Bitmap icon;

    public LocationClusterItem(LocationItem locationItem, String title, String description, Bitmap icon) {
        this.locationItem = locationItem;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    public LocationItem getLocationItem() {
        return locationItem;
    }

    public BitmapDescriptor getIcon() {
        // A new BitmapDescriptor is built from the bitmap on each call instead of being kept.
        return BitmapDescriptorFactory.fromBitmap(icon);
    }

    public String getDescription() {
        return description;
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built on each call from the item's current latitude and longitude.
        return new LatLng(locationItem.getLatitude(), locationItem.getLongitude());
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        // The snippet is the same description string, so the marker's info window and
        // getDescription show the same text.
        return description;
    }
}
