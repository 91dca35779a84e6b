/*
 * Marker interface that merges PrimaryCallback and SecondaryCallback and declares nothing of its
 * own.
 */
package unnamed;

@Deprecated
public interface CompositeCallback extends PrimaryCallback, SecondaryCallback {
}
