package unnamed;

/** What the Tiki-Taka ticket screen tells its presenter about rows, rounds and multiplicators. */
public interface TikiTakaCallbacks {
    void onRowSelected(TikiTakaRow row);

    /**
     * Receives the new count of rounds for the ticket.
     */
    void onRoundsChanged(int numberOfRounds);

    /**
     * Receives the multiplicator picked for the selected row.
     */
    void onMultiplicatorChanged(int multiplicator);
}
