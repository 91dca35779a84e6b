package unnamed;

/**
 * What the graph hands the tickets tab (ConfigInjector sets it on TabbedToolbarFragment); no member
 * of it is called.
 */
public interface AppConfiguration {
}
