/*
 * Exposes a view-state stream and an events source together.
 */
package unnamed;

public interface ContentSource {
        StateStream<ViewState> getState();
        EventsSource getEvents();
    }
