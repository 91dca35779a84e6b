/*
 * Builds the tab set for the Viking Lotto screen and runs the generator round trip. createTabs
 * reads the page argument. A value of 0 shows only the current-ticket tab, 1 shows only the
 * played-tickets tab, and any other value, a missing key or absent arguments show both. Each tab
 * pairs a static title method with a static view factory, passed as method references.
 * openGenerator starts the generator for a result with request code 29. When that request returns
 * result code 30, onActivityResult shows a shortcut-added message.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment with tabs for the Viking Lotto game.
 */
public class GameTabsFragment extends BaseGeneratorFragment {

    private static final String ARG_PAGE = "ArgumentPage";

    public static GameTabsFragment newInstance() {
        final Bundle args = new Bundle();

        final GameTabsFragment fragment = new GameTabsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Stores the page read by createTabs and a flag under its own key; newInstance sets neither,
     * which yields both tabs.
     */
    public static GameTabsFragment newInstanceWithArgs(final int position, final boolean isOpenedFromCurrentTicket) {
        final Bundle args = new Bundle();
        args.putInt(ARG_PAGE, position);
        args.putBoolean("isOpenedFromCurrentTicket", isOpenedFromCurrentTicket);

        final GameTabsFragment fragment = new GameTabsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public TabbedFragment.TabDescriptor[] createTabs() {
        boolean firstTab = true;
        boolean secondTab = true;

        final Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(ARG_PAGE)) {
                final int tabToOpen = args.getInt(ARG_PAGE);

                switch (tabToOpen) {
                    case 0:
                        firstTab = true;
                        secondTab = false;
                        break;
                    case 1:
                        firstTab = false;
                        secondTab = true;
                        break;
                    default:
                        firstTab = true;
                        secondTab = true;
                        break;
                }
            }
        }

        // Capacity 2 covers the most tabs that can be added, and the array keeps
        // first-before-second order.
        final List<TabbedFragment.TabDescriptor> tabs = new ArrayList<>(2);
        if (firstTab) {
            tabs.add(new TabbedFragment.TabDescriptor(GameTabsFragment::getFirstTabTitle, GameTabsFragment::createFirstTabView));
        }

        if (secondTab) {
            tabs.add(new TabbedFragment.TabDescriptor(GameTabsFragment::getSecondTabTitle, GameTabsFragment::createSecondTabView));
        }

        return tabs.toArray(new TabbedFragment.TabDescriptor[tabs.size()]);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 29 is the request code used by openGenerator; any other request or result code gets only
        // the base class handling.
        if (requestCode == 29 && resultCode == 30) {
            MessageHelper.show(getView(), R.string.shortcut_added);
        }
    }

    public static CharSequence getFirstTabTitle(final Context context) {
        return context.getString(R.string.tab_currentTicket);
    }

    /**
     * The parent supplies only the context; the new view is not attached to it here.
     */
    public static ViewGroup createFirstTabView(final ViewGroup parent) {
        return new FirstTabView(parent.getContext());
    }

    public static CharSequence getSecondTabTitle(final Context context) {
        return context.getString(R.string.tab_played_tickets);
    }

    public static ViewGroup createSecondTabView(final ViewGroup parent) {
        return new SecondTabView(parent.getContext());
    }

    @Override
    public MvpPresenter createPresenter() {
        return new LottoPresenter(getContext());
    }

    @Override
    public void openGenerator() {
        final Intent generatorActivityIntent = GeneratorActivity.createIntent(getContext(), GameTypes.ConfigFactory.VIKING_LOTTO);
        startActivityForResult(generatorActivityIntent, 29);
    }

    @Override
    public GameTypes.ConfigFactory getLotteryType() {
        return GameTypes.ConfigFactory.VIKING_LOTTO;
    }

}
