package unnamed;

import android.content.Context;

/**
 * Stand-in for MapsInitializer.initialize(Context, Renderer, OnMapsSdkInitializedCallback) of
 * play-services-maps 18.1+ (map renderer): the pom's play-services-maps 17.0.0 lacks it and no
 * newer version is served here. It records the renderer asked for and reports it to the callback.
 */
public final class MapsInitializer {

    public enum Renderer { LEGACY, LATEST }

    public interface OnMapsSdkInitializedCallback {
        void onMapsSdkInitialized(Renderer renderer);
    }

    private static Renderer renderer;

    public static synchronized int initialize(Context context, Renderer preferred,
                                              OnMapsSdkInitializedCallback callback) {
        if (renderer == null) {
            renderer = preferred != null ? preferred : Renderer.LEGACY;
        }
        if (callback != null) {
            callback.onMapsSdkInitialized(renderer);
        }
        // Always succeeds here; the real call can return errors.
        return 0;
    }
}
