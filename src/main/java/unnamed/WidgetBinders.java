/*
 * Field setters for LocationsMapFragment: each one assigns a single dependency (screen tracker,
 * app settings or marker icon provider) directly, with no checks and no required order.
 */
package unnamed;

public final class WidgetBinders {
    public static void injectScreenTracker(LocationsMapFragment mapFragment, ActivityLifecycle lifecycle) {
        mapFragment.screenTracker = lifecycle;
    }

    public static void injectAppSettings(LocationsMapFragment mapFragment, ResourceWrapper wrapper) {
        mapFragment.appSettings = wrapper;
    }

    public static void injectMarkerIconProvider(LocationsMapFragment mapFragment, MarkerIconCache iconCache) {
        mapFragment.markerIconProvider = iconCache;
    }
}
