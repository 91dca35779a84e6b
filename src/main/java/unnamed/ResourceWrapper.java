package unnamed;

import android.content.res.Resources;

/** The app's resources as the graph hands them to the locations map (UpdateModule). */
public class ResourceWrapper {

    public final Resources resources;

    /**
     * Keeps the given Resources as they are; the wrapper adds no behaviour.
     */
    public ResourceWrapper(Resources resources) {
        this.resources = resources;
    }
}
