/*
 * Returns the policy built by the components, passed through RxWrappers.checkNotNull.
 */
package unnamed;

public final class RepositoryFactory implements Factory {
    public static ClientPolicy createRepository(ClientComponents components) {
        return RxWrappers.checkNotNull(components.createPolicy());
    }
}
