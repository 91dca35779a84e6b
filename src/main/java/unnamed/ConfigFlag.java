package unnamed;

/**
 * A named configuration flag with a default value; subclasses turn a raw value into the flag's type.
 */
public abstract class ConfigFlag<T> {
    public final FlagSource source;
    public final String name;
    public final T defaultValue;

    public ConfigFlag(FlagSource source, String name, T defaultValue, boolean extended, Object unused) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public abstract T parse(Object rawValue);
}
