/*
 * Holds a public, mutable list of key-value items that starts empty; getItems returns that same
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemHolderList implements ItemsHolder {
    public List<KeyValue> items;

    public ItemHolderList() {
        items = new ArrayList<>();
    }

    @Override
    public List<KeyValue> getItems() {
        return items;
    }
}
