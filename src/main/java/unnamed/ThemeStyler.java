/*
 * Applies the premium cyan look to shared UI parts, reading each colour and drawable from the
 * stored context at call time. styleHeader sets the header's gradient, text, bottom, tab and
 * selector colours, its logo and its buttons, and hides its title. styleButton tints a floating
 * action button, and styleTabs leaves the ViewPager as it is.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.shared.views.HeaderView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ThemeStyler implements MvpPresenter {

    /**
     * Used for every colour and drawable lookup, so it stays referenced as long as this styler
     * does.
     */
    public final Context context;

    public ThemeStyler(Context context) {
        this.context = context;
    }

    @Override
    public void styleHeader(HeaderView header) {
        // The gradient runs from premium cyan to its dark shade, and the bottom strip uses the
        // medium shade between them.
        header.setGradientColors(ContextColors.getColor(context, R.color.premium_cyan), ContextColors.getColor(context, R.color.premium_cyan_dark));
        header.setTextColor(ContextColors.getColor(context, R.color.white));
        header.setBottomColor(ContextColors.getColor(context, R.color.premium_cyan_medium));
        header.setTabsTextColor(ContextColors.getColor(context, R.color.white));
        header.setSelectorColor(ContextColors.getColor(context, R.color.backgroundColor1));
        header.showButtons(5);
        header.setLogo(ContextColors.getDrawable(context, R.drawable.splash_logo_premium));
        header.setShouldHideTitle(true);
    }

    @Override
    public void styleButton(FloatingActionButton button) {
        // ColorStateList.valueOf gives one colour for every state, so the button keeps the same
        // tint when pressed or disabled.
        button.setBackgroundTintList(ColorStateList.valueOf(ContextColors.getColor(context, R.color.premium_cyan_medium)));
    }

    @Override
    public void styleTabs(ViewPager viewPager) {
        // Do nothing
    }
}
