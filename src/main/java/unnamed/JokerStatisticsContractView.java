package unnamed;

/**
 * A Joker statistics view as its presenter (JokerStatisticsPresenter) sees it: its spinners filled
 * once the labels are made, and the chart choices of the other games put back when Joker is left.
 */
public interface JokerStatisticsContractView extends JokerStatisticsViewContract {
    /**
     * Called from JokerOptionsPresenter.init, after the base init.
     */
    void updateSpinners();

    void hideJokerOptions();
}
