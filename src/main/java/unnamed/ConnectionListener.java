/*
 * Listener contract that delivers each JobEvent through onEvent.
 */
package unnamed;

public interface ConnectionListener extends BaseListener {
    void onEvent(JobEvent phoneData);
}
