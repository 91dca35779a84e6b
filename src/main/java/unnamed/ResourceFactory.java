/*
 * Provides a static factory method that gets an ActivityNavigator from a ResourceModule and passes
 * it through RxWrappers.requireNonNull before returning it.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourceFactory implements Factory {

    public static ActivityNavigator createFromResources(ResourceModule resourceSpecification, ResourceHelper resourceFactory, Resources resources) {
        return RxWrappers.requireNonNull(resourceSpecification.provide(resourceFactory, resources));
    }
}
