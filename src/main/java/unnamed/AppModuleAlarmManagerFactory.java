/*
 * Supplies the AlarmManager to a Dagger graph. Each get call reads a fresh Context from
 * contextProvider and passes it, with the stored module, to the static provideAlarmManager. That
 * method calls AppModule.provideAlarmManager and rejects a null result. create and the constructor
 * only keep the two inputs.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of AppModule.provideAlarmManager. */
public final class AppModuleAlarmManagerFactory implements Factory<AlarmManager> {
  public final AppModule module;
  public final Provider<Context> contextProvider;

  public AppModuleAlarmManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(module, contextProvider.get());
  }

  public static AppModuleAlarmManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModuleAlarmManagerFactory(module, contextProvider);
  }

  public static AlarmManager provideAlarmManager(AppModule instance, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a caller never receives null.
    return Preconditions.checkNotNull(instance.provideAlarmManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
