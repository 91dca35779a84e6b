package unnamed;

/**
 * A component that ProviderRegistry's callables create.
 */
public interface ProvidedComponent {
}
