/*
 * Fragment for the EuroJackpot generator screen that builds its tabs from its arguments, launches
 * the generator activity for a result and reports a successful payment when that activity returns.
 * Arguments set in newInstanceFromTicket decide in createTabs whether the draws tab, the Joker
 * statistics tab or both appear; each tab is described by a title function and a view factory.
 * openGenerator and onActivityResult share request code 29.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import co.taltevio.mloterija.ui.generator.GeneratorActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class GeneratorTabFragment extends BaseGeneratorFragment {

    public static GeneratorTabFragment newInstance() {
        Bundle args = new Bundle();
        GeneratorTabFragment fragment = new GeneratorTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static GeneratorTabFragment newInstanceFromTicket(int tabIndex, boolean isOpenedFromCurrentTicket) {
        Bundle args = new Bundle();
        args.putInt("ArgumentPage", tabIndex);
        args.putBoolean("isOpenedFromCurrentTicket", isOpenedFromCurrentTicket);
        GeneratorTabFragment fragment = new GeneratorTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFab(FloatingActionButton fab) {
        // Applied after the superclass setup, so this background is the one the button ends with.
        super.setupFab(fab);
        fab.setBackground(fabBackground);
    }

    @Override
    public TabProvider.TabDescriptor[] createTabs() {
        // Without an ArgumentPage entry, as from newInstance, both tabs are shown. Page 0 keeps
        // only the draws tab, page 1 only the statistics tab, and any other value, for example 2,
        // keeps both.
        Bundle args = getArguments();
        boolean hasNumberPg = true;
        boolean hasStatisticsPg = true;
        if (args != null && args.containsKey("ArgumentPage")) {
            int requestedPage = args.getInt("ArgumentPage");
            if (requestedPage == 0) {
                hasStatisticsPg = false;
            } else if (requestedPage == 1) {
                hasNumberPg = false;
            }
        }
        List<TabProvider.TabDescriptor> tabDescriptors = new ArrayList<>(2);
        if (hasNumberPg) {
            tabDescriptors.add(new TabProvider.TabDescriptor(GeneratorTabFragment::getFirstTabTitle, GeneratorTabFragment::createFirstTabView));
        }
        if (hasStatisticsPg) {
            tabDescriptors.add(new TabProvider.TabDescriptor(GeneratorTabFragment::getSecondTabTitle, GeneratorTabFragment::createSecondTabView));
        }
        // The array length follows the list, so it holds one or two descriptors.
        return tabDescriptors.toArray(new TabProvider.TabDescriptor[tabDescriptors.size()]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result code of 30 for the request started by openGenerator shows the message;
        // other results just pass to the superclass.
        if (requestCode == 29 && resultCode == 30) {
            MessageHelper.show(requireView(), R.string.payment_successful);
        }
    }

    public static CharSequence getFirstTabTitle(Context context) {
        return context.getString(R.string.generator_first_tab);
    }

    public static ViewGroup createFirstTabView(ViewGroup container) {
        return new DrawsFragment(container.getContext());
    }

    public static CharSequence getSecondTabTitle(Context context) {
        return context.getString(R.string.generator_second_tab);
    }

    public static ViewGroup createSecondTabView(ViewGroup container) {
        return new JokerStatisticsFragment(container.getContext());
    }

    @Override
    public MvpPresenter createPresenter() {
        return new ThemeStyler(getContext());
    }

    @Override
    public void openGenerator() {
        // Request code 29 is the one onActivityResult checks.
        startActivityForResult(GeneratorActivity.createIntent(getContext(), GameTypes.ConfigFactory.EURO_JACKPOT), 29);
    }

    @Override
    public GameTypes.ConfigFactory getLotteryType() {
        return GameTypes.ConfigFactory.EURO_JACKPOT;
    }
}
