package unnamed;

/**
 * The one-off events that a ContentSource gives beside its states.
 */
public interface EventsSource {
}
