/*
 * Returns coreComponent.create(); Checks.checkNotNull rejects a null result.
 */
package unnamed;

public final class SourceProviderFactory implements Factory {

    public static DrawGameComponent.DrawGameType create(ClientComponents coreComponent) {
        return Checks.checkNotNull(coreComponent.create());
    }

}
