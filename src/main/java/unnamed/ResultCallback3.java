/*
 * Injection contract with one method that takes a JokerStatisticsFragment.
 */
package unnamed;

public interface ResultCallback3 {
    void inject( JokerStatisticsFragment fragment);
}
