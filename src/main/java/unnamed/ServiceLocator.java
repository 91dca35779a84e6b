package unnamed;

/**
 * Looks up the service registered for the given class, typed by that class.
 */
public interface ServiceLocator {
    <T> Service<T> getService(Class<T> clazz);
}
