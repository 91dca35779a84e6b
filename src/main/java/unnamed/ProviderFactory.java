/*
 * Supplies dependencies: the presenter passed through as HistoryHelper, and a new ResultAdapter2
 * built from an ErrorMapper and Resources as ActivityNavigator.
 */
package unnamed;

import android.content.res.Resources;

public final class ProviderFactory {
    public static HistoryHelper asSupertype(HistoryPresenter provider) {
        return provider;
    }


    public static ActivityNavigator createProvider(ErrorMapper provider, Resources resources) {
        return new ResultAdapter2(
                provider, resources);
    }
}
