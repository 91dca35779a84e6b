/*
 * Builds an ErrorListener for a LotteryView through ProviderFactory2 and throws if the provider
 * comes back null.
 */
package unnamed;

import android.content.res.Resources;
import dagger.internal.Preconditions;

public final class DrawableFactory {

    public static ErrorListener create(LotteryView lotteryView, Resources resources) {

        return Preconditions.checkNotNull(ProviderFactory2.createProvider(lotteryView, resources));

    }
}
