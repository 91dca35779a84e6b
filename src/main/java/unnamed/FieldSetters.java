/*
 * Writes the primaryConfig and secondaryConfig fields of a ConfigTarget from outside that class,
 * with one static setter per field.
 */
package unnamed;

public final class FieldSetters {

    public static void setPrimaryConfig(ConfigTarget obj, PrimaryConfig config) {
        obj.primaryConfig = config;
    }

    public static void setSecondaryConfig(ConfigTarget obj, SecondaryConfig config) {
        obj.secondaryConfig = config;
    }
}
