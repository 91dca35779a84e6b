/*
 * Adapts a Layout through the given AdapterFactory; Checks.checkNotNull rejects a null result.
 */
package unnamed;

public final class ProviderFactoryB implements Factory {

    public static AdapterItem create(AdapterFactory origin, Layout article) {
        return Checks.checkNotNull(origin.adaptLayout(article));
    }

}
