/*
 * Implements ProviderContract for ProvidedValue without declaring members of its own.
 */
package unnamed;

public final class LazyProvider implements ProviderContract<ProvidedValue> {

}
