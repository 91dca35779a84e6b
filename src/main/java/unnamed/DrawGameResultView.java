package unnamed;

/** A row of the results list that shows one draw of a game. */
public interface DrawGameResultView {
    /**
     * The game's configuration, the draw and the round index are each set by a separate call.
     */
    void setConfiguration(GameConfiguration configuration);

    void setDrawData(ResultItem.DrawItem drawItem);

    void setRoundIndex(int roundIndex);
}
