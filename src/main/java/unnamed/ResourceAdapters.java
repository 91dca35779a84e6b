/*
 * Static helpers: one wraps a source and resources in ResultAdapter2, the other returns a
 * DefaultResultService as ResultService.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourceAdapters {

    public static jf createAdapter(ResultSource source, Resources resources) {
        return new ResultAdapter2(source, resources);
    }

    public static ResultService asInterface(DefaultResultService instance) {
        return instance;
    }
}
