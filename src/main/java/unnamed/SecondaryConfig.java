package unnamed;

/**
 * The secondary config that FieldSetters sets on a ConfigTarget.
 */
public interface SecondaryConfig {
}
