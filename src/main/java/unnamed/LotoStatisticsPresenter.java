/*
 * Loads statistics for the selected game and period and turns them into chart data for the view.
 * load picks the fetcher by game and clears earlier subscriptions. It runs the request on the io
 * scheduler, then on the ui scheduler stores the response in statistics or jokerResponse and calls
 * show. show reads game and chart to choose between the Joker best-digit page, bars and even-odd
 * slices. setGame and setPeriod reload only when the value changes, and setFrequency only redraws
 * from the stored response.
 */
package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;

import co.taltevio.mloterija.data.network.models.statistics.JokerStatistics;
import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Loto, SuperLoto and Joker statistics over a period, counted by the backend: how often each
 * number was drawn (bars: drawn as a main number, plus drawn as the extra number; Joker: a chart of
 * digits per position, paged), or the share of even and odd numbers among all drawn (slices).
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
    public final JokerStatisticsFetcher jokerStatistics;
    public final SchedulerProvider schedulers;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public GameTypes.ConfigFactory game = GameTypes.ConfigFactory.LOTO;
    public Chart chart = Chart.FREQUENCY;
    public DrawHistoryOption period = DrawHistoryOption.OPTION_45_DAYS;
    /**
     * Each load fills only one of statistics and jokerResponse; the other keeps whatever an
     * earlier load left.
     */
    public LotoStatisticsResponse statistics;
    public JokerStatisticsResponse jokerResponse;

    public LotoStatisticsPresenter(StatisticsMvpView view, Context context, StatisticsSource lotoStatistics,
                                   SuperLotoStatisticsFetcher superLotoStatistics, JokerStatisticsFetcher jokerStatistics,
                                   SchedulerProvider schedulers) {
        this.view = view;
        this.context = context;
        this.lotoStatistics = lotoStatistics;
        this.superLotoStatistics = superLotoStatistics;
        this.jokerStatistics = jokerStatistics;
        this.schedulers = schedulers;
    }

    @Override
    public void init() {
        view.initListeners();
    }

    @Override
    public void load() {
        view.showProgress();
        // Clearing first disposes any request still running, so a slow earlier answer cannot
        // overwrite data for the newer game or period.
        disposables.clear();
        if (game == GameTypes.ConfigFactory.JOKER) {
            disposables.add(jokerStatistics.fetchResults(period).subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                    .subscribe(response -> {
                        jokerResponse = response;
                        view.hideProgress();
                        show();
                    }, this::onError));
            return;
        }
        // Any game other than Joker and SuperLoto, Loto included, uses the loto fetcher.
        Single<LotoStatisticsResponse> request = game == GameTypes.ConfigFactory.SUPER_LOTO
                ? superLotoStatistics.fetchResults(period) : lotoStatistics.fetchResults(period);
        disposables.add(request.subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(response -> {
            statistics = response;
            view.hideProgress();
            show();
        }, this::onError));
    }

    /**
     * The error is logged and the view gets a generic message; the stored responses keep their
     * earlier values.
     */
    public final void onError(Throwable error) {
        Logger.logException(error);
        view.hideProgress();
        view.showError(context.getString(R.string.error_generic));
    }

    @Override
    public void onVisible() {
        // Loads only the first time the page is shown; once either response is stored, becoming
        // visible alone does not reload.
        if (statistics == null && jokerResponse == null) {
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
        // Redraws only if the response for the current game is already stored; otherwise the next
        // load's show picks up the new chart.
        if (game == GameTypes.ConfigFactory.JOKER ? jokerResponse != null : statistics != null) {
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
        // The Joker frequency page needs a view that implements JokerStatisticsViewContract; with
        // any other view, Joker frequency falls back to the summed digit bars below.
        if (game == GameTypes.ConfigFactory.JOKER && chart == Chart.FREQUENCY && view instanceof JokerStatisticsViewContract) {
            ((JokerStatisticsViewContract) view).showJokerStatistics(jokerBestNumbers(jokerResponse));
            return;
        }
        // Even-odd slices are built from the same bars, so for Joker they count digits summed over
        // all positions.
        List<BarEntry> bars = game == GameTypes.ConfigFactory.JOKER ? jokerFrequencies(jokerResponse) : frequencies(statistics.getLotoNumbers());
        if (chart == Chart.EVEN_ODD) {
            view.showSlices(evenOdd(bars));
        } else {
            view.showBars(bars);
        }
    }

    public static List<BarEntry> frequencies(List<LotoStatisticsResponse.LotoNumberCount> numbers) {
        List<BarEntry> bars = new ArrayList<>();
        for (LotoStatisticsResponse.LotoNumberCount number : numbers) {
            bars.add(new BarEntry(String.valueOf(number.getNumber()), number.getMainCount(), number.getAddedCount()));
        }
        return bars;
    }

    /** How often each Joker digit was drawn, over all six positions. */
    public static List<BarEntry> jokerFrequencies(JokerStatisticsResponse response) {
        // TreeMap keeps the digits in ascending order, so the bars come out sorted by digit
        // whatever order the positions list them in. For example, a digit counted 3 and 4 times in
        // two positions gets one bar of 7.
        Map<Integer, Integer> counts = new TreeMap<>();
        for (JokerStatistics position : response.getStatistics()) {
            for (NumberCount digit : position.getNumbers()) {
                Integer count = counts.get(digit.getNumber());
                counts.put(digit.getNumber(), (count == null ? 0 : count) + digit.getCount());
            }
        }
        List<BarEntry> bars = new ArrayList<>();
        for (Map.Entry<Integer, Integer> digit : counts.entrySet()) {
            bars.add(new BarEntry(String.valueOf(digit.getKey()), digit.getValue(), 0));
        }
        return bars;
    }

    /** Each Joker position's nine most drawn digits, most drawn first (a tie: the higher digit first). */
    public static JokerStatisticsResponse jokerBestNumbers(JokerStatisticsResponse response) {
        List<JokerStatistics> positions = new ArrayList<>();
        for (JokerStatistics position : response.getStatistics()) {
            // Sorting a copy leaves the response's own lists untouched.
            List<NumberCount> digits = new ArrayList<>(position.getNumbers());
            // Sorts by count descending, then by digit descending; for example, counts {2:5, 7:5,
            // 4:9} give the order 4, 7, 2.
            Collections.sort(digits, (a, b) -> a.getCount() != b.getCount()
                    ? Integer.compare(b.getCount(), a.getCount()) : Integer.compare(b.getNumber(), a.getNumber()));
            // A position with fewer than nine digits keeps them all; subList is a view of the
            // sorted copy.
            positions.add(position.withNumbers(digits.subList(0, Math.min(9, digits.size()))));
        }
        return new JokerStatisticsResponse(positions);
    }

    /** Even and odd numbers' shares (percent) of all the numbers drawn, the extra numbers included. */
    public final List<PieEntry> evenOdd(List<BarEntry> numbers) {
        int even = 0;
        int odd = 0;
        for (BarEntry number : numbers) {
            // Titles must be integer text, or parseInt throws NumberFormatException.
            if (Integer.parseInt(number.getTitle()) % 2 == 0) {
                even += number.getValue() + number.getLabel();
            } else {
                odd += number.getValue() + number.getLabel();
            }
        }
        List<PieEntry> slices = new ArrayList<>();
        // With no counts at all the list stays empty rather than dividing by zero. For example,
        // even 30 and odd 10 give slices of 75 and 25.
        if (even + odd > 0) {
            slices.add(new PieEntry(100f * even / (even + odd), context.getString(R.string.statistics_even)));
            slices.add(new PieEntry(100f * odd / (even + odd), context.getString(R.string.statistics_odd)));
        }
        return slices;
    }

    public void dispose() {
        // clear disposes running requests but leaves the container usable, so load still works
        // afterwards.
        disposables.clear();
    }
}
