/*
 * Contract with three argument-free commands: start, pause and stop.
 */
package unnamed;

public interface PlaybackControls {

    void start();

    void pause();

    void stop();
}
