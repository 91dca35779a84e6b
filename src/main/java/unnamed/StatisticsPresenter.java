package unnamed;

/** The presenter of a statistics view: which game, chart and period it counts, and loading them. */
public interface StatisticsPresenter<GameOption, FrequencyOption, PeriodOption> {
    void init();

    void load();

    void onVisible();

    /**
     * Game, frequency and period are the three options a load counts by.
     */
    void setGame(GameOption game);

    void setFrequency(FrequencyOption frequency);

    void setPeriod(PeriodOption period);
}
