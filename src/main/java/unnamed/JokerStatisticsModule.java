/*
 * Holds the Joker statistics fragment and its context module as public final references, set once
 * in the constructor and read by the graph.
 */
package unnamed;

/** JokerStatisticsFragment's module: its view and context. */
public final class JokerStatisticsModule {
    public final JokerStatisticsFragment view;
    public final ContextModule contextModule;

    public JokerStatisticsModule(JokerStatisticsFragment view, ContextModule contextModule) {
        this.view = view;
        this.contextModule = contextModule;
    }
}
