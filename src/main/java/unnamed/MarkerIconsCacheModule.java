package unnamed;

import android.content.Context;

/** A module of the root graph; the provisions not joined yet stand in AppComponent.1.java. */
public final class MarkerIconsCacheModule {
    /**
     * Each call makes a new cache; whether one is shared depends on the component's scope.
     */
    public MarkerIconCache provideMarkerIconsCache(Context context) {
        return new MarkerIconCache(context);
    }
}
