package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/** The info window of a point-of-sale marker: its title, and its snippet when it has one. */
public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    public final Context context;

    public MarkerInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame, and getInfoContents fills it.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        TextView text = new TextView(context);
        // Without a snippet only the title is shown, with no trailing newline and no "null" text.
        text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
        return text;
    }
}
