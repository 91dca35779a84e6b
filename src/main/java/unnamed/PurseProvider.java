/*
 * Contract with a single boolean availability check.
 */
package unnamed;

public interface PurseProvider {
    boolean isAvailable();
}
