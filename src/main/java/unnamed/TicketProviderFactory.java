/*
 * Adapts a ComponentSource through the given ComponentFactory; Checks.checkNotNull rejects a null
 * result.
 */
package unnamed;

public final class TicketProviderFactory implements Factory {

    public static Component create(ComponentFactory origin, ComponentSource article) {
        return Checks.checkNotNull(origin.adaptSource(article));
    }

}
