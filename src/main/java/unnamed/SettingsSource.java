package unnamed;

import java.util.Map;

/**
 * Settings read as a map from name to value.
 */
public interface SettingsSource {
    /**
     * Each value's type depends on its setting, so readers cast each one.
     */
    Map<String, ?> getValues();
}
