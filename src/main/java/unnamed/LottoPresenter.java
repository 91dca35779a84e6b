/*
 * Gives Viking Lotto's tabbed screen its colour. The game's primary colour is resolved through the
 * context and applied as a flat header fill, the header's bottom colour and the floating button's
 * tint. The tab styling is left empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.ui.shared.views.HeaderView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Styles Viking Lotto's tabbed screen in the game's colour (header and button); the tabs keep theirs. */
public class LottoPresenter implements MvpPresenter {

    public final Context context;

    public LottoPresenter(Context context) {
        this.context = context;
    }

    /**
     * Resolves the colour again on every call, with no caching, so styleHeader resolves it three
     * times.
     */
    public int color() {
        return ContextColors.getColor(context, LotteryGame.VIKING_LOTTO.getPrimaryColor());
    }

    @Override
    public void styleHeader(HeaderView header) {
        // Both gradient ends get the same colour, so the header shows one solid colour, not a
        // blend.
        header.setGradientColors(color(), color());
        header.setBottomColor(color());
    }

    @Override
    public void styleButton(FloatingActionButton button) {
        button.setBackgroundTintList(ColorStateList.valueOf(color()));
    }

    @Override
    public void styleTabs(ViewPager viewPager) {
    }
}
