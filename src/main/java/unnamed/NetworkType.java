package unnamed;

/**
 * Network requirement for a background task.
 */
public enum NetworkType {
    /**
     * No requirement for network type.
     */
    NOT_REQUIRED,

    /**
     * Any functional network connection is required.
     */
    CONNECTED,

    /**
     * An unmetered network connection is required.
     */
    UNMETERED,

    /**
     * Only tasks when not roaming will execute.
     */
    NOT_ROAMING,

    /**
     * Only tasks that use metered data may execute.
     */
    METERED,

    /**
     * A temporarily unmetered network connection is required.
     */
    TEMPORARILY_UNMETERED
}
