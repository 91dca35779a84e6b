/*
 * A breadcrumb handler that ignores the callback and only logs a warning that registration failed.
 */
package unnamed;

public class BreadcrumbRegistrar implements BreadcrumbHandler {
    @Override
    public void onRegister(StringCallback2 callback) {
        LogFacade.getLogger().warn("Could not register handler for breadcrumbs events.");
    }
}
