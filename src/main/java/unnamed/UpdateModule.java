package unnamed;

import android.content.res.Resources;

/** A module of the root graph; the provisions not joined yet stand in AppComponent.1.java. */
public final class UpdateModule {
    /**
     * Builds a new wrapper over the given Resources on each call.
     */
    public ResourceWrapper provideResourceWrapper(Resources resources) {
        return new ResourceWrapper(resources);
    }
}
