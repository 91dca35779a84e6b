/*
 * Declares start, pause and stop controls plus a query for whether it is running.
 */
package unnamed;

public interface Player {
    void start();

    boolean isRunning();

    void pause();

    void stop();
}
