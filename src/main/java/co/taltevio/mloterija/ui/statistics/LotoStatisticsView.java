/*
 * configure takes the API service and schedulers from the app component, and createPresenter
 * builds the presenter and its three repositories from them, so configure must run first.
 * initListeners fills the three spinners with labels before handing over to the base class. The
 * three selected methods turn a spinner position back into a value by index alone. That works only
 * while each label list keeps the order of GAMES, Chart.values() and DrawHistoryOption.all().
 */
package co.taltevio.mloterija.ui.statistics;

import android.content.Context;

import androidx.core.content.ContextCompat;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.statistics.joker.JokerStatisticsView;

import unnamed.AppComponent;
import unnamed.ApiService;
import unnamed.DrawHistoryOption;
import unnamed.GameTypes;
import unnamed.JokerStatisticsRepository;
import unnamed.LotoStatisticsPresenter;
import unnamed.LotoStatisticsRepository;
import unnamed.PieEntry;
import unnamed.SchedulerProvider;
import unnamed.StatisticsPresenter;
import unnamed.StatisticsRepository;

/**
 * Loto, SuperLoto and Joker statistics: the game, the chart (number frequency or even / odd) and the
 * period are picked in the three spinners.
 */
public class LotoStatisticsView extends JokerStatisticsView<GameTypes.ConfigFactory, LotoStatisticsPresenter.Chart, DrawHistoryOption> {

    /**
     * The order matches the first spinner's labels: index 0 is LOTO, 1 is SUPER_LOTO and 2 is
     * JOKER.
     */
    public static final GameTypes.ConfigFactory[] GAMES = {GameTypes.ConfigFactory.LOTO, GameTypes.ConfigFactory.SUPER_LOTO,
            GameTypes.ConfigFactory.JOKER};

    public ApiService apiService;
    public SchedulerProvider schedulers;

    public LotoStatisticsView(Context context) {
        super(context);
    }

    @Override
    public void configure(AppComponent component) {
        apiService = component.apiService();
        schedulers = component.schedulers();
    }

    @Override
    public StatisticsPresenter<GameTypes.ConfigFactory, LotoStatisticsPresenter.Chart, DrawHistoryOption> createPresenter() {
        // All three repositories share the same apiService.
        return new LotoStatisticsPresenter(this, getContext(), new LotoStatisticsRepository(apiService),
                new StatisticsRepository(apiService), new JokerStatisticsRepository(apiService), schedulers);
    }

    @Override
    public void initListeners() {
        binding.firstSpinner.setItems(new Object[] {
                getContext().getString(R.string.reminder_loto_title), getContext().getString(R.string.reminder_super_loto_title),
                getContext().getString(R.string.joker)});
        // The label order must follow the Chart constants, since selectedFrequency picks
        // values()[index].
        binding.secondSpinner.setItems(new Object[] {
                getContext().getString(R.string.statistics_frequency), getContext().getString(R.string.joker_even_odd)});
        // There are six period labels. Position 5 maps to the sixth DrawHistoryOption.all() entry.
        binding.thirdSpinner.setItems(new Object[] {
                getContext().getString(R.string.statistics_period_45_days), getContext().getString(R.string.statistics_period_90_days),
                getContext().getString(R.string.statistics_period_half_year), getContext().getString(R.string.statistics_period_year),
                getContext().getString(R.string.statistics_period_2_years), getContext().getString(R.string.period_all)});
        super.initListeners();
    }

    @Override
    public int getGraphBarChartItem() {
        return R.layout.even_odd_bar_chart_item;
    }

    @Override
    public int colorFor(int index, PieEntry option) {
        // Only the index decides the colour: 0 gets joker_even and any other index gets joker_odd.
        return ContextCompat.getColor(getContext(), index == 0 ? R.color.joker_even : R.color.joker_odd);
    }

    @Override
    public GameTypes.ConfigFactory selectedGame(int index, Object option) {
        // The choice goes by position alone. An index outside 0 to 2 would throw
        // ArrayIndexOutOfBoundsException.
        return GAMES[index];
    }

    @Override
    public LotoStatisticsPresenter.Chart selectedFrequency(int index, Object option) {
        // For example, index 1 selects the second Chart constant, which must match the second
        // label, even / odd.
        return LotoStatisticsPresenter.Chart.values()[index];
    }

    @Override
    public DrawHistoryOption selectedPeriod(int index, Object option) {
        return DrawHistoryOption.all()[index];
    }
}
