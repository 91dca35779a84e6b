/*
 * Gets the provider's result for the request and wraps it with RxWrappers.wrap as a DrawPresenter.
 */
package unnamed;

public final class SingleFactory implements Factory {
   public static DrawPresenter toSingle(SourceProvider provider, Request request) {
      return RxWrappers.wrap(provider.get(request));
   }
}
