package unnamed;

import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;

/** A statistics view that also shows Joker: its chart choices and the charts of its six positions. */
public interface JokerStatisticsViewContract extends StatisticsMvpView {
    void setupOptions();

    /**
     * One backend answer holds the charts of all six positions.
     */
    void showJokerStatistics(JokerStatisticsResponse jokerStatisticsResponse);
}
