/*
 * Wraps a string that can never be null: the constructor throws IllegalArgumentException on null,
 * so value and toString always return a string.
 */
package unnamed;

/**
 * A string value of the measurement rule interpreter.
 */
public final class StringValue {
    public final String value;

    public StringValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    public static String getValue(StringValue stringValue) {
        return stringValue.value;
    }

    @Override
    public String toString() {
        return value;
    }
}
