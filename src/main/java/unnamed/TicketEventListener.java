package unnamed;

/** The ticket header's events: reset, refresh, expand, collapse and restore. */
public interface TicketEventListener {
    /**
     * The header calls these without arguments.
     */
    void onReset();

    void onRefresh();

    void onExpand();

    void onCollapse();

    void onRestore();
}
