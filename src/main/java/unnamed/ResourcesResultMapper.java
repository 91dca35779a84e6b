/*
 * Maps source with resources through ResultMapper and wraps the result with RxWrappers to return a
 * Navigator.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesResultMapper implements ProviderFactory {

    public static Navigator mapper(ResultSource source, Resources resources) {
        return RxWrappers.wrap(ResultMapper.map(source, resources));
    }
}
