package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loto and SuperLoto statistics over a period, counted by the backend: how often each number was
 * drawn (bars: drawn as a main number, plus drawn as the extra number), or the share of even and
 * odd numbers among all drawn (slices).
 */
public class LotoStatisticsPresenter implements StatisticsPresenter<GameTypes.ConfigFactory, LotoStatisticsPresenter.Chart, DrawHistoryOption> {

    public enum Chart {
        FREQUENCY,
        EVEN_ODD
    }

    public final StatisticsMvpView view;
    public final Context context;
    public final StatisticsSource lotoStatistics;
    public final SuperLotoStatisticsFetcher superLotoStatistics;
    public final SchedulerProvider schedulers;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public GameTypes.ConfigFactory game = GameTypes.ConfigFactory.LOTO;
    public Chart chart = Chart.FREQUENCY;
    public DrawHistoryOption period = DrawHistoryOption.OPTION_45_DAYS;
    public LotoStatisticsResponse statistics;

    public LotoStatisticsPresenter(StatisticsMvpView view, Context context, StatisticsSource lotoStatistics,
                                   SuperLotoStatisticsFetcher superLotoStatistics, SchedulerProvider schedulers) {
        this.view = view;
        this.context = context;
        this.lotoStatistics = lotoStatistics;
        this.superLotoStatistics = superLotoStatistics;
        this.schedulers = schedulers;
    }

    @Override
    public void init() {
        view.initListeners();
    }

    @Override
    public void load() {
        view.showProgress();
        Single<LotoStatisticsResponse> request = game == GameTypes.ConfigFactory.SUPER_LOTO
                ? superLotoStatistics.fetchResults(period) : lotoStatistics.fetchResults(period);
        disposables.clear();
        disposables.add(request.subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(response -> {
            statistics = response;
            view.hideProgress();
            show();
        }, error -> {
            Logger.logException(error);
            view.hideProgress();
            view.showMessage(context.getString(R.string.error_generic));
        }));
    }

    @Override
    public void onVisible() {
        if (statistics == null) {
            load();
        }
    }

    @Override
    public void setGame(GameTypes.ConfigFactory game) {
        if (this.game != game) {
            this.game = game;
            load();
        }
    }

    @Override
    public void setFrequency(Chart chart) {
        this.chart = chart;
        if (statistics != null) {
            show();
        }
    }

    @Override
    public void setPeriod(DrawHistoryOption period) {
        if (this.period != period) {
            this.period = period;
            load();
        }
    }

    public final void show() {
        if (chart == Chart.EVEN_ODD) {
            view.showSlices(evenOdd(statistics.getLotoNumbers()));
        } else {
            view.showBars(frequencies(statistics.getLotoNumbers()));
        }
    }

    public static List<BarEntry> frequencies(List<LotoStatisticsResponse.LotoNumberCount> numbers) {
        List<BarEntry> bars = new ArrayList<>();
        for (LotoStatisticsResponse.LotoNumberCount number : numbers) {
            bars.add(new BarEntry(String.valueOf(number.getNumber()), number.getMainCount(), number.getAddedCount()));
        }
        return bars;
    }

    /** Even and odd numbers' shares (percent) of all the numbers drawn, the extra numbers included. */
    public final List<PieEntry> evenOdd(List<LotoStatisticsResponse.LotoNumberCount> numbers) {
        int even = 0;
        int odd = 0;
        for (LotoStatisticsResponse.LotoNumberCount number : numbers) {
            if (number.getNumber() % 2 == 0) {
                even += number.getCount();
            } else {
                odd += number.getCount();
            }
        }
        List<PieEntry> slices = new ArrayList<>();
        if (even + odd > 0) {
            slices.add(new PieEntry(100f * even / (even + odd), context.getString(R.string.statistics_even)));
            slices.add(new PieEntry(100f * odd / (even + odd), context.getString(R.string.statistics_odd)));
        }
        return slices;
    }

    public void dispose() {
        disposables.clear();
    }
}
