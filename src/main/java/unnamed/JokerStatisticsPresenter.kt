/*
 * Extends the base statistics presenter so that, when the joker game is selected, statistics come
 * from a separate joker fetcher rather than the base request path. It intercepts game, frequency
 * and period selections. For joker, applyPeriod either re-renders the cached
 * JokerStatisticsResponse when the period has not changed, or clears pending requests and loads
 * new data. StatisticsObserver stores that data and hands it to the abstract showStatistics.
 * dispatchByFrequency then draws either an odd/even pie split or per-statistic top-nine lists. For
 * any other game, each call falls through to the base presenter.
 */
package unnamed

import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse
import io.reactivex.Single as ResultStream
import java.util.Comparator
import unnamed.DrawHistoryOption as StatisticsPeriod
import unnamed.ErrorListener as ActivityNavigator
import unnamed.Fetcher as Interactor
import unnamed.JokerStatisticsContractView as JokerStatisticsView
import unnamed.JokerStatisticsFetcher as JokerStatisticsInteractor
import unnamed.PieEntry as DataItem
import unnamed.StatisticsResourceProvider as ResourceProvider

/**
 * The generic options are compared against constants from three separate option sets, so any of
 * those sets can serve as GameOption, FrequencyOption and PeriodOption here.
 */
abstract class JokerStatisticsPresenter<GameOption : Any, FrequencyOption : Any, PeriodOption : Any, Request, Response>(
    view: JokerStatisticsView,
    private val getStatisticsInteractor: Interactor<Request, ResultStream<Response>>,
    errorListener: ActivityNavigator,
    rxSchedulers: ActivityScope,
    private val jokerStatisticsInteractor: JokerStatisticsInteractor,
    val resourceProvider: ResourceProvider
) : BaseStatisticsPresenter<GameOption, FrequencyOption, PeriodOption, Request, Response>(
    view,
    getStatisticsInteractor,
    errorListener,
    rxSchedulers
) {
    /**
     * The last joker response. It is reused while the period stays the same and replaced on every
     * onSuccess.
     */
    private var statisticsResponse: JokerStatisticsResponse? = null
    private val statisticsView: JokerStatisticsView = view
    private val ascendingComparator = AscendingNumberComparator()
    private val descendingComparator = DescendingNumberComparator()

    // The base presenter's view, used as the joker statistics view
    private val jokerView = this.view as JokerStatisticsView

    override fun onPeriodSelected(periodOption: PeriodOption?) {
        if (isJokerGame()) {
            // applyPeriod runs before this assignment so it can still compare the new period with
            // the stored one and reuse the cached response when they match.
            applyPeriod(periodOption)
            this.periodOption = periodOption
        } else {
            super.onPeriodSelected(periodOption)
        }
    }

    override fun onFrequencySelected(frequencyOption: FrequencyOption?) {
        if (isJokerGame()) {
            // The frequency is stored first and then the unchanged period is reapplied; with a
            // cached response, this only re-renders and does not fetch.
            this.frequencyOption = frequencyOption
            applyPeriod(periodOption)
        } else {
            super.onFrequencySelected(frequencyOption)
        }
    }

    override fun refresh() {
        // The properties are copied into locals so the null checks hold. A joker refresh calls
        // loadStatistics directly, which skips the cache check in applyPeriod.
        val gameOption = gameOption
        val frequencyOption = frequencyOption
        val periodOption = periodOption

        if (gameOption != null && frequencyOption != null && periodOption != null && isJokerGame()) {
            loadStatistics()
        } else {
            super.refresh()
        }
    }

    override fun onGameSelected(gameOption: GameOption?) {
        // This is stored before isJokerGame runs, because that check reads this property.
        this.gameOption = gameOption
        if (isJokerGame()) {
            jokerView.setupOptions()
            applyPeriod(periodOption)
        } else {
            jokerView.hideJokerOptions()
            super.onGameSelected(gameOption)
        }
    }

    abstract fun showStatistics(statisticsResponse: JokerStatisticsResponse, gameOption: GameOption, frequencyOption: FrequencyOption)

    private fun applyPeriod(periodOption: PeriodOption?) {
        val gameOption = gameOption
        val frequencyOption = frequencyOption
        if (periodOption == null || frequencyOption == null || gameOption == null) {
            return
        }

        // Reuse the loaded statistics when the period did not change
        if (this.periodOption == periodOption) {
            // If nothing has been cached yet, execution falls through and fetches even though the
            // period is the same.
            statisticsResponse?.let {
                showStatistics(it, gameOption, frequencyOption)
                return
            }
        }

        view.showProgress()
        // The period is stored before the fetch because resolvePeriod and later equality checks
        // read this property.
        this.periodOption = periodOption
        loadStatistics()
    }

    private fun loadStatistics() {
        view.showProgress()

        // The request runs on the io scheduler and results arrive on the main thread.
        // StatisticsObserver hides the loading indicator. An earlier request still running is
        // cancelled, so its late answer is not shown for this period.
        compositeDisposable.clear()
        jokerStatisticsInteractor.fetchResults(resolvePeriod(periodOption))
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.mainThread())
            .subscribe(StatisticsObserver())
    }

    private fun isJokerGame(): Boolean {
        // Returns true when gameOption equals any of the three JOKER constants; null gives false.
        return gameOption == JokerStatisticsContract.Period.JOKER
                || gameOption == JokerEvenOddStatisticsPresenter.DrawType.JOKER
                || gameOption == CombinationStatisticsOptions.Game.JOKER
    }

    /**
     * Each statistic keeps the nine numbers with the highest counts, ordered by the descending
     * comparator; lists with fewer than nine items are kept whole.
     */
    private fun showFrequencyStatistics(statisticsResponse: JokerStatisticsResponse) {
        jokerView.showJokerStatistics(
            JokerStatisticsResponse(statisticsResponse.statistics
                .map { it.withNumbers(sortDescendingLimit(it.numbers, 9)) })
        )
    }

    private fun showEvenOddStatistics(statisticsResponse: JokerStatisticsResponse) {
        val evenOddStatistics = statisticsResponse.statistics
            .map {
                // partition puts even numbers in the first list and odd numbers in the second,
                // which matches the (even, odd) destructuring in the fold.
                it.numbers.partition { numberCount -> numberCount.number % 2 == 0 }
            }
            .fold(0 to 0) { (oddAccumulator, evenAccumulator), (even, odd) ->
                val oddSum = oddAccumulator + odd.sumBy(NumberCount::getCount)
                val evenSum = evenAccumulator + even.sumBy(NumberCount::getCount)

                oddSum to evenSum
            }
            .let { (odd, even) ->
                val total = odd + even

                // For example, odd counts summing to 30 and even counts summing to 10 give a total
                // of 40, so the odd slice is 0.75 and the even slice is 0.25. Multiplying by 1f
                // forces float division.
                listOf(
                    DataItem(
                        resourceProvider.oddNumbersLabel(),
                        (odd * 1f) / total
                    ),
                    DataItem(
                        resourceProvider.evenNumbersLabel(),
                        (even * 1f) / total
                    )
                )
            }

        view.showSlices(evenOddStatistics)
    }

    fun dispatchByFrequency(jokerStatisticsResponse: JokerStatisticsResponse, frequencyOption: FrequencyOption?) {
        // Any of the three JOKER_EVEN_ODD constants selects the pie split; every other value,
        // including null, selects the frequency lists.
        if (frequencyOption == JokerStatisticsContract.Range.JOKER_EVEN_ODD
            || frequencyOption == JokerEvenOddStatisticsPresenter.FrequencyType.JOKER_EVEN_ODD
            || frequencyOption == CombinationStatisticsOptions.Frequency.JOKER_EVEN_ODD) {
            showEvenOddStatistics(jokerStatisticsResponse)
        } else {
            showFrequencyStatistics(jokerStatisticsResponse)
        }
    }

    private fun resolvePeriod(periodOption: PeriodOption?): StatisticsPeriod {
        // Each branch matches the same period across all three option sets; null or any unlisted
        // value maps to OPTION_ALL.
        return when(periodOption) {
            JokerStatisticsContract.Type.DAYS_45, JokerEvenOddStatisticsPresenter.SortType.DAYS_45, CombinationStatisticsOptions.Period.DAYS_45 -> {
                StatisticsPeriod.OPTION_45_DAYS
            }
            JokerStatisticsContract.Type.DAYS_90, JokerEvenOddStatisticsPresenter.SortType.DAYS_90, CombinationStatisticsOptions.Period.DAYS_90 -> {
                StatisticsPeriod.OPTION_90_DAYS
            }
            JokerStatisticsContract.Type.HALF_YEAR, JokerEvenOddStatisticsPresenter.SortType.HALF_YEAR, CombinationStatisticsOptions.Period.HALF_YEAR -> {
                StatisticsPeriod.OPTION_HALF_YEAR
            }
            JokerStatisticsContract.Type.YEAR, JokerEvenOddStatisticsPresenter.SortType.YEAR, CombinationStatisticsOptions.Period.YEAR -> {
                StatisticsPeriod.OPTION_YEAR
            }
            JokerStatisticsContract.Type.YEARS_2, JokerEvenOddStatisticsPresenter.SortType.YEARS_2, CombinationStatisticsOptions.Period.YEARS_2 -> {
                StatisticsPeriod.OPTION_2_YEARS
            }
            else -> StatisticsPeriod.OPTION_ALL
        }
    }

    /**
     * take returns the whole sorted list when it has fewer than count items, and an empty list
     * when count is 0.
     */
    open fun sortAscendingLimit(data: List<NumberCount>, count: Int): List<NumberCount> =
        data.sortedWith(ascendingComparator).take(count)

    open fun sortDescendingLimit(data: List<NumberCount>, count: Int): List<NumberCount> =
        data.sortedWith(descendingComparator).take(count)

    class DescendingNumberComparator : Comparator<NumberCount> {

        // Compares by count, then by number on a tie, and negates the result so higher values come
        // first. For example, (number 3, count 5), (7, 5), (1, 8) sorts to (1, 8), (7, 5), (3, 5).
        override fun compare(o1: NumberCount, o2: NumberCount): Int {
            var comparable = compareValues(o1.count, o2.count)
            if (comparable == 0) {
                comparable = compareValues(o1.number, o2.number)
            }

            return -comparable
        }
    }

    /**
     * Sorts in exactly the reverse order of DescendingNumberComparator: lower counts first, with
     * ties broken by the lower number.
     */
    class AscendingNumberComparator : Comparator<NumberCount> {

        private val descendingComparator = DescendingNumberComparator()

        override fun compare(o1: NumberCount, o2: NumberCount): Int =
            -descendingComparator.compare(o1, o2)
    }

    inner class StatisticsObserver : BaseDisposableObserver<JokerStatisticsResponse>(
        compositeDisposable,
        errorListener,
        view
    ) {
        override fun onSuccess(jokerStatisticsResponse: JokerStatisticsResponse) {
            // The response is cached before rendering, so a later selection with the same period
            // can reuse it without fetching.
            statisticsResponse = jokerStatisticsResponse
            // Any exception from showStatistics or the casts lands in the catch, which logs it and
            // reports a generic error; the finally block hides the progress indicator on both
            // paths.
            try {
                showStatistics(
                    statisticsResponse as JokerStatisticsResponse,
                    gameOption as GameOption,
                    frequencyOption as FrequencyOption
                )
            } catch (throwable: Throwable) {
                Logger.error(throwable, "Throwable caught in %s", StatisticsObserver::class.java.name)
                errorListener.onGenericError()
            } finally {
                view.hideProgress()
            }
        }
    }

    companion object
}
