package unnamed;

/**
 * A provider of a value of type T.
 */
public interface ProviderContract<T> {
}
