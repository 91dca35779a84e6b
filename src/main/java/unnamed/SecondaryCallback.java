package unnamed;

/**
 * The other callback type that CompositeCallback combines.
 */
public interface SecondaryCallback {
}
