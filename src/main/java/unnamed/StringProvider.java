package unnamed;

import android.content.res.Resources;

/** Strings of the app's resources for presenters. */
public class StringProvider {
    public final Resources resources;

    public StringProvider(Resources resources) {
        this.resources = resources;
    }

    public String get(int id) {
        // Throws Resources.NotFoundException for an id that has no string.
        return resources.getString(id);
    }
}
