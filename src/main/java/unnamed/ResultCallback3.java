package unnamed;

/**
 * Receives the statistics fragment once a result is ready.
 */
public interface ResultCallback3 {
    void onResult( JokerStatisticsFragment fragment);
}
