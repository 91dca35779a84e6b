package unnamed;

/**
 * The primary config that FieldSetters sets on a ConfigTarget.
 */
public interface PrimaryConfig {
}
