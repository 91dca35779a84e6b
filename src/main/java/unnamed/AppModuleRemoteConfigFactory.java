/*
 * Supplies the RemoteConfig from AppModule.provideRemoteConfig. The static provideRemoteConfig
 * throws a NullPointerException with a fixed message if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Generated-style factory of AppModule.provideRemoteConfig. */
public final class AppModuleRemoteConfigFactory implements Factory<RemoteConfig> {
  public final AppModule module;

  public AppModuleRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    // No value is kept, so each get calls the module again.
    return provideRemoteConfig(module);
  }

  public static AppModuleRemoteConfigFactory create(AppModule module) {
    return new AppModuleRemoteConfigFactory(module);
  }

  public static RemoteConfig provideRemoteConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
