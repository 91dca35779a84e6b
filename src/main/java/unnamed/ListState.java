package unnamed;

/** Where the draws list stands: nothing loaded yet, or loaded. */
public enum ListState {
    /**
     * Only two states; a failed load has no state of its own.
     */
    INITIAL,
    LOADED
}
