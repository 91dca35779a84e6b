/*
 * Supplies two dependencies: the scanner presenter exposed as its HistoryHelper type, and a
 * ResultAdapter2 built from a router and resources as the navigator.
 */
package unnamed;

import android.content.res.Resources;

public final class ProviderBridge {
    public static HistoryHelper toBase(ScannerPresenter presenter) {
        return presenter;

    }

    public static ActivityNavigator createWrapper(Router router, Resources resources) {
        return new ResultAdapter2(router, resources);
    }
}
