/*
 * Presents an ItemList as a read-only List of strings, reading size, get, getElementAt and
 * getRawItems straight from the delegate. Changes to the delegate show through, since nothing is
 * copied. addListener throws, and AbstractList's default add, set and remove also throw
 * UnsupportedOperationException, so the list cannot be changed through this view.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList<String>
        implements ItemList, RandomAccess {

    public final ItemList delegate;

    public UnmodifiableStringList(ItemList delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the wrapped list, which callers can change even though this view cannot.
     */
    public static ItemList unwrap(UnmodifiableStringList list) {
        return list.delegate;
    }

    @Override
    public final List<?> getRawItems() {
        return delegate.getRawItems();
    }

    @Override
    public final ItemList copy() {
        // Returns this instance, not a new list, so a copy shares the delegate and follows its
        // changes.
        return this;
    }

    @Override
    public final String get(int index) {
        return delegate.get(index);
    }

    @Override
    public final Iterator<String> iterator() {
        return new UnmodifiableStringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new UnmodifiableStringListIterator(this, index);
    }

    @Override
    public final void addListener(ByteString listener) {
        // Always throws, whatever is passed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getElementAt(int index) {
        return delegate.getElementAt(index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }
}
