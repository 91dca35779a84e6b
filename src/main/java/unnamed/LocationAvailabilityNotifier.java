/*
 * Delivers a stored LocationAvailability to a listener held by a ListenerHolder.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationCallbackStub transport, LocationAvailability availability) {
        this.availability = availability;
    }

    /**
     * Casts the held object to LocationListenerAdapter, so any other type throws
     * ClassCastException.
     */
    @Override
    public final void notifyListener(Object obj) {
        ((LocationListenerAdapter) obj).onLocationAvailability(this.availability);
    }

    /**
     * A failed delivery is ignored and nothing is retried.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }
}
