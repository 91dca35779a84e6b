/*
 * Supplies the ErrorHandler from AppModule.provideErrorHandler. The static provideErrorHandler
 * turns a null result into a NullPointerException carrying the message below.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Generated-style factory of AppModule.provideErrorHandler. */
public final class AppModuleErrorHandlerFactory implements Factory<ErrorHandler> {
  public final AppModule module;

  public AppModuleErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    // Nothing is cached by this factory, so each get calls the module method once more.
    return provideErrorHandler(module);
  }

  public static AppModuleErrorHandlerFactory create(AppModule module) {
    return new AppModuleErrorHandlerFactory(module);
  }

  public static ErrorHandler provideErrorHandler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
