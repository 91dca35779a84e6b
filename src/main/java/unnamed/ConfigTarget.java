package unnamed;

/**
 * Holds the two configs that FieldSetters assigns.
 */
public class ConfigTarget {
    public PrimaryConfig primaryConfig;
    public SecondaryConfig secondaryConfig;
}
