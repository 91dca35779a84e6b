/*
 * Iterates over a non-null array in index order as a read-only Kotlin-mapped iterator. The public
 * index field holds the next position to return.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator for arrays
 *
 * @param <T> Type of items in the array
 */
public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {

    public int index;
    public final T[] array;
    
    public ArrayIterator(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }
    
    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        try{
            // The index++ runs before the bounds check, so a read past the end has already moved
            // index on.
            return array[index++];
        }catch(ArrayIndexOutOfBoundsException e){
            // Undoes that step. For example, with length 2 and index 2 the failed read leaves
            // index at 3, and it is set back to 2, so hasNext stays false and later calls fail the
            // same way.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }
}
