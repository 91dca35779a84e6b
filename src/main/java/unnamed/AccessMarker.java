package unnamed;

/**
 * The extra parameter type of the constructors that the sorted map's views call (the synthetic
 * access class of the compiled library); never instantiated.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
