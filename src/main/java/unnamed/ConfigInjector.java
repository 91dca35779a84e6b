/*
 * Stores the given configuration in the fragment's config field and does nothing else.
 */
package unnamed;

public final class ConfigInjector {
   public static void injectConfig(TabbedToolbarFragment fragment, AppConfiguration config) {
      fragment.config = config;
   }
}
