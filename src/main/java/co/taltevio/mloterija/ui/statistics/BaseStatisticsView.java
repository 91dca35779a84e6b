/*
 * Hosts a statistics screen: it inflates one layout with three option spinners, a pie chart, a bar
 * chart and a progress bar, and passes user actions to a presenter that a subclass supplies.
 * Results come back through the view-interface methods, which fill one chart and hide the other,
 * or drive progress and error messages. Subclasses turn spinner picks into typed game, frequency
 * and period options and choose slice colours, while this class fixes the construction order.
 */
package co.taltevio.mloterija.ui.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;

import java.util.List;

import unnamed.AppComponent;
import unnamed.BarEntry;
import unnamed.BarChartEntry;
import unnamed.CollectionUtils;
import unnamed.DefaultMessageView;
import unnamed.DistanceFormatter;
import unnamed.MessageView;
import unnamed.PieEntry;
import unnamed.ProgressBarView;
import unnamed.ProgressView;
import unnamed.StatisticsMvpView;
import unnamed.StatisticsPresenter;
import unnamed.UserVisibilityAware;
import unnamed.StatisticsViewBinding;

public abstract class BaseStatisticsView<GameOption, FrequencyOption, PeriodOption> extends FrameLayout implements StatisticsMvpView, UserVisibilityAware {

    public StatisticsViewBinding binding;
    public StatisticsPresenter<GameOption, FrequencyOption, PeriodOption> presenter;
    public ProgressView progressIndicator;
    /**
     * Field initializers run after the FrameLayout constructor returns, so getContext() is already
     * set here, and before setUp, so messenger exists if load reports an error.
     */
    public final MessageView messenger = new DefaultMessageView(getContext());

    public BaseStatisticsView(Context context) {
        super(context);

        setUp();
    }

    public BaseStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setUp();
    }

    /**
     * The binding must exist before findViewById can find the progress bar and before init and
     * load run; configure runs ahead of createPresenter so a subclass can keep injected parts it
     * needs for the presenter. Because this runs in the base constructor, subclass overrides
     * execute before the subclass's own field initializers and must not rely on those fields.
     */
    private void setUp() {
        inflateBinding();
        configure(LotteryApp.getAppComponent());

        presenter = createPresenter();
        progressIndicator = new ProgressBarView((ProgressBar) findViewById(R.id.progress));

        presenter.init();
        presenter.load();
    }

    @Override
    public void onDetachedFromWindow() {
        if (progressIndicator != null) {
            progressIndicator.release();
        }

        super.onDetachedFromWindow();
    }

    public void inflateBinding() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this with attach set to true makes the layout a child of this view, which is why
        // findViewById here finds the progress bar.
        binding = StatisticsViewBinding.inflate(inflater, this, true);
    }

    /**
     * Override to apply configuration from the app component.
     *
     * @param component component
     */
    public void configure(AppComponent component) {
        // No-op
    }

    /**
     * Override to provide the presenter.
     *
     * @return the presenter
     */
    public abstract StatisticsPresenter<GameOption, FrequencyOption, PeriodOption> createPresenter();

    /**
     * Override to provide pie chart slices colors.
     *
     * @param index  the slice index
     * @param option the slice option
     */
    public abstract int colorFor(int index, PieEntry option);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only becoming visible is forwarded; a false hint is ignored.
        if (isVisibleToUser) {
            presenter.onVisible();
        }
    }

    @Override
    public void initListeners() {
        // Each spinner's raw index and option go through a private handler that asks the subclass
        // for a typed option before it reaches the presenter.
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        binding.firstSpinner.setOnSelectionChangeListener(this::onGameSelected);
        binding.secondSpinner.setOnSelectionChangeListener(this::onFrequencySelected);
        binding.thirdSpinner.setOnSelectionChangeListener(this::onPeriodSelected);
    }

    public void refresh() {
        presenter.load();
    }

    private void onGameSelected(int index, Object option) {
        presenter.setGame(selectedGame(index, option));
    }

    private void onFrequencySelected(int index, Object option) {
        presenter.setFrequency(selectedFrequency(index, option));
    }

    private void onPeriodSelected(int index, Object option) {
        presenter.setPeriod(selectedPeriod(index, option));
    }

    public abstract GameOption selectedGame(int index, Object option);

    public abstract FrequencyOption selectedFrequency(int index, Object option);

    public abstract PeriodOption selectedPeriod(int index, Object option);

    @Override
    public void showSlices(List<PieEntry> slices) {
        // Each slice's colour index is found by indexOf over the same list.
        binding.pieChart.setData(CollectionUtils.map(slices, slice -> toSliceData(slices, slice)));
        binding.firstBarChart.setVisibility(GONE);
        binding.pieChart.setVisibility(VISIBLE);
    }

    private PieChartView.SliceData toSliceData(List<PieEntry> slices, PieEntry slice) {
        return new PieChartView.SliceData.Builder().setValue(slice.getValue()).setTitle(slice.getTitle())
                .setColor(colorFor(slices.indexOf(slice), slice))
                .setLabel(DistanceFormatter.format(slice.getValue(), 0)).build();
    }

    @Override
    public void showBars(List<BarEntry> bars) {
        binding.firstBarChart.setData(CollectionUtils.map(bars, BaseStatisticsView::toViewModel));
        binding.pieChart.setVisibility(GONE);
        binding.firstBarChart.setVisibility(VISIBLE);
    }

    public static BarChartEntry toViewModel(BarEntry bar) {
        return new BarChartEntry(bar.getTitle(), bar.getValue(), bar.getLabel());
    }

    @Override
    public void showProgress() {
        progressIndicator.showProgress();
    }

    @Override
    public void hideProgress() {
        // Clearing the refresh layout's refreshing state here ends a pull-to-refresh started in
        // refresh() together with the progress indicator.
        binding.refreshLayout.setRefreshing(false);
        progressIndicator.hideProgress();
    }

    @Override
    public void showError(String message) {
        messenger.showMessage(message);
    }

}
