/*
 * Looks up a Firebase Provider for the service registered under a given class.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public interface ServiceLocator {
    <T> Provider<T> getService(Class<T> clazz);
}
