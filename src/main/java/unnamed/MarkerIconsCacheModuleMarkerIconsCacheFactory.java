/*
 * Dagger-style factory that builds a MarkerIconCache by calling MarkerIconsCacheModule with a
 * Context taken from its provider. It both serves as a Factory instance and exposes the same
 * provision as a static call.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of MarkerIconsCacheModule.provideMarkerIconsCache. */
public final class MarkerIconsCacheModuleMarkerIconsCacheFactory implements Factory<MarkerIconCache> {
  public final MarkerIconsCacheModule module;
  public final Provider<Context> contextProvider;

  public MarkerIconsCacheModuleMarkerIconsCacheFactory(MarkerIconsCacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkerIconCache get() {
    // Each get() calls the module again. This module builds a new MarkerIconCache every time, with
    // its own empty icon map.
    return provideMarkerIconsCache(module, contextProvider.get());
  }

  public static MarkerIconsCacheModuleMarkerIconsCacheFactory create(MarkerIconsCacheModule module, Provider<Context> contextProvider) {
    return new MarkerIconsCacheModuleMarkerIconsCacheFactory(module, contextProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message when the module
   * returns null.
   */
  public static MarkerIconCache provideMarkerIconsCache(MarkerIconsCacheModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideMarkerIconsCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
