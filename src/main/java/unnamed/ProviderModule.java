/*
 * Binds implementations to interfaces: StoreImpl serves as Store and AsyncAdapterSource as
 * AdapterSource. ActivityNavigatorImpl is built from an AdapterSource and Android Resources.
 */
package unnamed;

import android.content.res.Resources;

public class ProviderModule {
    public Store provideStore(StoreImpl impl) {
        return impl;
    }

    public ActivityNavigator provideAdapter(AdapterSource adapterSource, Resources resources) {
        return new ActivityNavigatorImpl(adapterSource, resources);
    }

    public AdapterSource provideAsyncSource(AsyncAdapterSource asyncAdapterSource) {
        return asyncAdapterSource;
    }
}
