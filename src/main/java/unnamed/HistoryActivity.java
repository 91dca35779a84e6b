/*
 * Tabbed fragment whose two tabs hold a GeneratorView and a GeneratedNumbersView, both built in
 * onViewCreated and handed out by the tab descriptors. Header buttons open the results screen or
 * ask the presenter to refresh.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;
import co.taltevio.mloterija.ui.shared.views.HeaderView;

public class HistoryActivity extends TabbedFragment {

    /**
     * Not assigned in this class; it must be set before a refresh click, because onRefreshClick
     * calls it directly.
     */
    public HistoryHelper presenter;

    /**
     * Packs the ticket, the combination and the page number into the fragment arguments under the
     * keys Ticket, Combination and Page.
     */
    public static HistoryActivity newInstance(PaymentTicket ticket, Selection combination, int iPage) {
        Bundle args = new Bundle();
        args.putParcelable("Ticket", ticket);
        args.putSerializable("Combination", combination);
        args.putInt("Page", iPage);

        HistoryActivity fragment = new HistoryActivity();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both tab views are built before super.onViewCreated, so the fields are already set when
        // the superclass setup runs and the tab view getters return them.
        this.firstTabContent = new co.taltevio.mloterija.ui.generator.random.GeneratorView(this.requireContext(), LotteryGame.VIKING_LOTTO, this);
        this.secondTabContent = new GeneratedNumbersView(this.requireContext(), this);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupHeader(HeaderView header) {
        super.setupHeader(header);
        // Button 8 opens the results screen and button 4 triggers a presenter refresh.
        header.setOnButtonClickListener(8, this::onResultsClick);
        header.setOnButtonClickListener(4, this::onRefreshClick);
    }

    private void onResultsClick(View view) {
        this.startActivity(DrawGameResultsActivity.createVikingLottoIntent(this.requireContext(), 1, true));
    }

    private void onRefreshClick(View view) {
        this.presenter.refresh();
    }

    @Override
    public TabsAdapter createAdapter() {
        return new TabsAdapter(this.requireContext());
    }

    @Override
    public TabProvider.TabDescriptor[] createSectionFactories() {
        return new TabProvider.TabDescriptor[]{
            new TabProvider.TabDescriptor(this::getFirstTabTitle, this::getFirstTabView),
            new TabProvider.TabDescriptor(this::getSecondTabTitle, this::getSecondTabView)
        };
    }

    /**
     * The context argument is ignored; the title comes from the fragment's own string resources.
     */
    private CharSequence getFirstTabTitle(Context context) {
        return this.getString(R.string.history_first_tab);
    }

    /**
     * parent is ignored; every call returns the same prebuilt view, cast to ViewGroup.
     */
    private ViewGroup getFirstTabView(ViewGroup parent) {
        return (ViewGroup) this.firstTabContent;
    }

    private CharSequence getSecondTabTitle(Context context) {
        return this.getString(R.string.history_second_tab);
    }

    private ViewGroup getSecondTabView(ViewGroup parent) {
        return (ViewGroup) this.secondTabContent;
    }

    @Override
    public HistoryHelper getPresenter() {
        return presenter;
    }
}
