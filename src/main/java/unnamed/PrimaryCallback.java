package unnamed;

/**
 * One of the two callback types that CompositeCallback combines.
 */
public interface PrimaryCallback {
}
