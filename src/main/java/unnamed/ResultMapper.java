/*
 * Adapts the presenter through the module and throws if the adapted result is null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ResultMapper {
   public static GameNotificationsPresenter map(ActivityModule module, GameNotificationsPresenter data) {
      return Preconditions.checkNotNull(module.adapt(data));
   }
}
