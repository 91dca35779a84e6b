/*
 * Wraps the module's settings with RxWrappers.wrap and returns them as AppSettings.
 */
package unnamed;

public final class ObservableFactory2 implements Factory {
   public static AppSettings toMaybe(ClientComponents module) {
      return RxWrappers.wrap(module.getSettings());
   }
}
