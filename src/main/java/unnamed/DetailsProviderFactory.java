/*
 * Builds a navigator from the source provider for the given view and resources, and passes it
 * through RxWrappers.checkNotNull before returning it.
 */
package unnamed;

import android.content.res.Resources;

public final class DetailsProviderFactory implements Factory {
    public static ActivityNavigator createProvider(SourceProvider sourceProvider, DrawView drawView, Resources resources) {
        return RxWrappers.checkNotNull(sourceProvider.createNavigator(drawView, resources));
    }
}
