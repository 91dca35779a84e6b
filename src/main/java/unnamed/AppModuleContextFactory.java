/*
 * Supplies the Context from AppModule.provideContext through the static provideContext, which
 * throws a NullPointerException instead of returning null; nothing else is needed, so no provider
 * is held.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Generated-style factory of AppModule.provideContext. */
public final class AppModuleContextFactory implements Factory<Context> {
  public final AppModule module;

  public AppModuleContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No instance is kept here, so every get asks the module again.
    return provideContext(module);
  }

  public static AppModuleContextFactory create(AppModule module) {
    return new AppModuleContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
