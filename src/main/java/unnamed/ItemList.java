/*
 * A list of strings that also exposes its raw items, element lookup by index, copying and listener
 * registration.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ItemList extends List<String> {
    List<?> getRawItems();

    ItemList copy();

    Object getElementAt(int i);

    void addListener(ByteString intTuple);
}
