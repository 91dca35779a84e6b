package unnamed;

/**
 * Marker type passed to constructors.
 */
public final class Placeholder2 {}
