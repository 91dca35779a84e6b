package unnamed;

/**
 * An event of a job, passed to ConnectionListener.onEvent.
 */
public class JobEvent {
}
