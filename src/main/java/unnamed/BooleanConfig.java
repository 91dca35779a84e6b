/*
 * Exposes two boolean switches: a main enabled flag and a fallback flag.
 */
package unnamed;

public interface BooleanConfig {
    boolean isEnabled();
    boolean isFallbackEnabled();
}
