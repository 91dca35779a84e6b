/*
 * Supplies Resources from AppModule.provideResources. On each get it reads a Context from
 * contextProvider and hands both to the static provideResources, which rejects a null result with
 * a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of AppModule.provideResources. */
public final class AppModuleResourcesFactory implements Factory<Resources> {
  public final AppModule module;
  public final Provider<Context> contextProvider;

  public AppModuleResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is read again on every call, so the factory holds no Resources of its own.
    return provideResources(module, contextProvider.get());
  }

  public static AppModuleResourcesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModuleResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
