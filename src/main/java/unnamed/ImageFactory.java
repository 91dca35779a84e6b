package unnamed;

import android.content.res.Resources;

public final class ImageFactory implements Factory {

    /**
     * Wraps the ticket drawables built for this view and resources.
     */
    public static ActivityNavigator create(TicketsView ticketsView, Resources resources) {

        return RxWrappers.wrap(TicketsDrawables.create(ticketsView, resources));

    }
}
