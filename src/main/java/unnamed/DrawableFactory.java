package unnamed;

import android.content.res.Resources;

public final class DrawableFactory implements Factory {

    /**
     * Wraps the lottery drawables built for this view and resources.
     */
    public static ActivityNavigator create(LotteryView lotteryView, Resources resources) {

        return RxWrappers.wrap(LotteryDrawables.create(lotteryView, resources));

    }
}
