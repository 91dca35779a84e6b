package unnamed;

/**
 * A source of breadcrumb events: it hands each breadcrumb to the callback it registers.
 */
public interface BreadcrumbHandler {
    /**
     * Hands over the callback that receives every breadcrumb.
     */
    void onRegister(StringCallback2 callback);
}
