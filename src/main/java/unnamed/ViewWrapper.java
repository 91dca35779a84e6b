package unnamed;

/**
 * Identifies the window a view is attached to; two wrappers are equal for the same window.
 */
public interface ViewWrapper {
}
