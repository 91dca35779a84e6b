/*
 * Process-wide singleton holding a set of RegistryListener objects.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public static volatile ListenerRegistry instance;
    public final Set<RegistryListener> listeners = new HashSet();

    /**
     * Double-checked locking: the volatile field plus the second check inside the lock ensure only
     * one instance is created.
     */
    public static ListenerRegistry getInstance() {
        ListenerRegistry value = instance;
        if (value == null) {
            synchronized (ListenerRegistry.class) {
                value = instance;
                if (value == null) {
                    value = new ListenerRegistry();
                    instance = value;
                }
            }
        }
        return value;
    }

    public Set<RegistryListener> getListeners() {
        Set<RegistryListener> set;
        synchronized (this.listeners) {
            // The result is a read-only view over listeners, not a copy, so later changes show
            // through it; the lock covers only the wrapping.
            set = Collections.unmodifiableSet(this.listeners);
        }
        return set;
    }
}
