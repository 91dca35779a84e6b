/*
 * Builds an ErrorListener for a TicketsView through ProviderFactory2 and throws if the provider
 * comes back null.
 */
package unnamed;

import android.content.res.Resources;
import dagger.internal.Preconditions;

public final class ImageFactory {

    public static ErrorListener create(TicketsView ticketsView, Resources resources) {

        return Preconditions.checkNotNull(ProviderFactory2.createProvider(ticketsView, resources));

    }
}
