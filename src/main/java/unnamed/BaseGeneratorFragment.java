/*
 * Builds a game's tabbed screen once its view exists. Subclasses supply the tabs, the presenter,
 * the game type and what the button opens. onViewCreated creates the presenter first, because the
 * header, pager and button styling all go through it. It then wires the tabs into the pager and
 * the pager into the header before styling them. The button's background drawable is made from the
 * game type's theme colour and kept in a public field.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.shared.views.HeaderView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A game's tabbed screen: a header and tabs styled by the game's presenter, and a button in the
 * game's colour that opens the number generator.
 */
public abstract class BaseGeneratorFragment extends Fragment {

    public MvpPresenter presenter;

    public Drawable fabBackground;

    public abstract TabProvider.TabDescriptor[] createTabs();

    public abstract MvpPresenter createPresenter();

    public abstract void openGenerator();

    public abstract GameTypes.ConfigFactory getLotteryType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_generator_tabs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come first: the style calls and setupFab below dereference presenter, which is
        // null until this line.
        presenter = createPresenter();
        fabBackground = new ColorDrawable(ThemeColors.getColor(requireContext(), getLotteryType()));
        HeaderView header = view.findViewById(R.id.generatorTabsHeader);
        ViewPager pager = view.findViewById(R.id.generatorTabsPager);
        TabsAdapter adapter = new TabsAdapter(requireContext());
        // The tabs go on the adapter before it is attached to the pager, and the pager goes on the
        // header before the presenter styles either of them.
        adapter.setTabs(createTabs());
        pager.setAdapter(adapter);
        header.setViewPager(pager);
        presenter.styleHeader(header);
        presenter.styleTabs(pager);
        FloatingActionButton fab = view.findViewById(R.id.generatorTabsFab);
        setupFab(fab);
        fab.setOnClickListener(v -> openGenerator());
    }

    /**
     * Overridable hook. The default only lets the presenter style the button, so an override that
     * skips super loses that styling.
     */
    public void setupFab(FloatingActionButton fab) {
        presenter.styleButton(fab);
    }
}
