package unnamed;

import android.location.Location;

/**
 * Distances from the device to a point of sale.
 */
public final class DistanceCalculator {

    /** Straight-line distance in meters. */
    public static float calculateDistance(Location deviceLocation, Location location) {
        return deviceLocation.distanceTo(location);
    }

    /** Distance in kilometers, rounded up to whole steps of the given radius. */
    public static float calculateFuzzyDistance(Location deviceLocation, Location location, float radiusKm) {
        float km = deviceLocation.distanceTo(location) / 1000f;
        // Example: 2.3 km with a 0.5 km radius gives ceil(4.6) = 5 steps, or 2.5 km. Exact
        // multiples stay as they are.
        return (float) Math.ceil(km / radiusKm) * radiusKm;
    }
}
