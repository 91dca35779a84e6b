/*
 * Resolves LifecycleItem instances from descriptors and registers or unregisters them.
 */
package unnamed;

public interface ItemLifecycle {
    LifecycleItem resolve(LifecycleItem.Descriptor descriptor);

    void register(LifecycleItem item);

    void unregister(LifecycleItem item);
}
