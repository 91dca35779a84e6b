package unnamed;

/**
 * The value that LazyProvider provides.
 */
public class ProvidedValue {
}
