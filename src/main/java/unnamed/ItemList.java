package unnamed;

import java.util.List;

public interface ItemList extends List {
    List<?> getRawItems();

    ItemList copy();

    Object getElementAt(int i);

    void addListener(IntTuple intTuple);
}
