package unnamed;

import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.ui.shared.views.HeaderView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Styles a game's tabbed screen: its header, its button and its tabs. */
public interface MvpPresenter {

    /**
     * Each game gets these views so it can give them its own look.
     */
    void styleHeader(HeaderView header);

    void styleButton(FloatingActionButton button);

    void styleTabs(ViewPager viewPager);
}
