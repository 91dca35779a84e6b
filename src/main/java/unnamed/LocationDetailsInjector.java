/*
 * Static helpers that write dependencies straight into public fields of a LocationDetailsActivity.
 */
package unnamed;

import co.taltevio.mloterija.ui.locations.details.LocationDetailsActivity;

public final class LocationDetailsInjector {

    /**
     * Assigns the marker icon cache to the activity; no presenter is set here.
     */
    public static void setPresenter(LocationDetailsActivity activity, MarkerIconCache markerIconProvider) {
        activity.markerIconProvider = markerIconProvider;
    }

    public static void setRouter(LocationDetailsActivity activity, LocationDetailsPresenter router) {
        // The router is stored in the field named presenter2.
        activity.presenter2 = router;
    }
}
