/*
 * A Dagger factory for ResourceWrapper. Each get asks the provider for Resources and passes them
 * to UpdateModule.provideResourceWrapper, which builds a new wrapper every time.
 */
package unnamed;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of UpdateModule.provideResourceWrapper. */
public final class UpdateModuleResourceWrapperFactory implements Factory<ResourceWrapper> {
  public final UpdateModule module;
  public final Provider<Resources> resourcesProvider;

  public UpdateModuleResourceWrapperFactory(UpdateModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourceWrapper get() {
    return provideResourceWrapper(module, resourcesProvider.get());
  }

  public static UpdateModuleResourceWrapperFactory create(UpdateModule module, Provider<Resources> resourcesProvider) {
    return new UpdateModuleResourceWrapperFactory(module, resourcesProvider);
  }

  /**
   * Static, so the provision can be run with only a module instance and no factory.
   */
  public static ResourceWrapper provideResourceWrapper(UpdateModule instance, Resources resources) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideResourceWrapper(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
