/*
 * Exposes a list of key/value string pairs through getItems.
 */
package unnamed;

import java.util.List;

public interface ItemsHolder {
    List<KeyValue> getItems();

    public static class KeyValue {
        public String key;
        public String value;
    }
}
