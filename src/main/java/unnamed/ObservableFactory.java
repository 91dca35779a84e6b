/*
 * Adapts the cache source with the given factory and wraps the result via RxWrappers.
 */
package unnamed;

public final class ObservableFactory implements InjectionFactory {
  public static CachedSource createObservable(
      AdapterFactory factory, CacheSource connectableSource) {
    return RxWrappers.wrap(factory.adaptCache(connectableSource));
  }
}
