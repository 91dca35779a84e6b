package unnamed;

/**
 * An item that an ItemLifecycle resolves from its descriptor and registers.
 */
public interface LifecycleItem {
    /**
     * Describes the item to resolve.
     */
    interface Descriptor {
    }
}
