package unnamed;

/**
 * The state of a view that a ContentSource streams.
 */
public class ViewState {
}
