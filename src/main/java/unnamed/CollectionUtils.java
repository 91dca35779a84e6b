/*
 * Static helpers that filter, map, sum, search and compare collections through the callback
 * interfaces declared here. They also build lists, read by index with bounds checks, and convert
 * Android SparseArray values between Double and ParcelableDouble. None of the helpers modifies the
 * input collection itself. partition is the only one that also writes to a caller-supplied
 * collection.
 */
package unnamed;

import android.util.SparseArray;

import co.taltevio.mloterija.utils.ParcelableDouble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

public final class CollectionUtils {
    public interface Consumer<E> {
        void accept(E e);
    }

    public interface IndexedMapper<E, V, R> {
        R mapIndexed(E e, V v);
    }

    public interface Mapper<E, R> {
        R map(E e);
    }

    public interface IntKeyExtractor<E> {
        int score(E e);
    }

    /**
     * Matching elements go into the returned new list and the rest are appended to out, each in
     * iteration order. The filter's Boolean is unboxed, so a null result throws
     * NullPointerException.
     */
    public static <E> Collection<E> partition(Collection<E> collection, Collection<E> out, Mapper<E, Boolean> filter) {
        List<E> in = new ArrayList();
        for (E t : collection) {
            if (filter.map(t).booleanValue()) {
                in.add(t);
            } else {
                out.add(t);
            }
        }
        return in;
    }

    /** The size of a collection, or the given default for another iterable (a list's starting capacity). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // A non-Collection iterable's size is unknown without iterating it, so the default is
        // returned instead.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static List<Integer> toIntegerList(int[] array) {
        List<Integer> result = new ArrayList(array.length);
        for (int i : array) {
            result.add(Integer.valueOf(i));
        }
        return result;
    }

    /**
     * Both bounds are inclusive, so 2 and 4 give [2, 3, 4]. A start greater than end gives an
     * empty list.
     */
    public static List<Integer> rangeList(int start, int end) {
        List<Integer> result = new ArrayList();
        for (int i = start; i <= end; i++) {
            result.add(Integer.valueOf(i));
        }
        return result;
    }

    public static <E, R> List<R> flatMapList(Collection<E> collection, Mapper<E, Collection<R>> mapper) {
        // The doubled size is only a starting capacity, and addAll grows the list past it.
        List<R> result = new ArrayList(collection.size() * 2);
        for (E e : collection) {
            result.addAll(mapper.map(e));
        }
        return result;
    }

    public static <E, R> List<R> map(Collection<E> collection, Mapper<E, R> mapper) {
        List<R> result = new ArrayList(collection.size());
        for (E e : collection) {
            result.add(mapper.map(e));
        }
        return result;
    }

    public static <E, R> List<R> mapIndexedList(Collection<E> collection, IndexedMapper<E, Integer, R> mapper) {
        int count = 0;
        List<R> result = new ArrayList();
        for (E e : collection) {
            result.add(mapper.mapIndexed(e, Integer.valueOf(count)));
            count++;
        }
        return result;
    }

    public static <E> List<E> listOf(E... elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static <E> List<E> copyOf(List<E> list) {
        return list != null ? new ArrayList(list) : null;
    }

    public static <E> List<E> filterList(Collection<E> collection, Mapper<E, Boolean> filter) {
        List<E> result = new ArrayList();
        for (E e : collection) {
            if (filter.map(e).booleanValue()) {
                result.add(e);
            }
        }
        return result;
    }

    public static <E> List<E> takeFirst(List<E> list, int count) {
        // Copies at most count elements, or fewer when the list is shorter. A negative count makes
        // the ArrayList constructor throw IllegalArgumentException.
        List<E> result = new ArrayList(count);
        int len = list.size();
        for (int i = 0; i < count && i < len; i++) {
            result.add(list.get(i));
        }
        return result;
    }

    public static <E> float sumFloat(Collection<E> collection, Mapper<E, Float> mapper) {
        float result = 0.0f;
        for (E e : collection) {
            result += mapper.map(e).floatValue();
        }
        return result;
    }

    public static <E> int sumInt(Collection<E> collection, Mapper<E, Integer> mapper) {
        int result = 0;
        for (E e : collection) {
            // int addition wraps silently on overflow.
            result += mapper.map(e).intValue();
        }
        return result;
    }

    /**
     * Stops at the first false, and an empty collection gives true.
     */
    public static <T> boolean allMatch(Collection<T> collection, Mapper<T, Boolean> predicate) {
        for (T t : collection) {
            if (!predicate.map(t).booleanValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the first true, and an empty collection gives false.
     */
    public static <T> boolean anyMatch(Collection<T> collection, Mapper<T, Boolean> predicate) {
        for (T t : collection) {
            if (predicate.map(t).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    public static <E> void forEachItem(Iterable<E> collection, Consumer<E> consumer) {
        for (E e : collection) {
            consumer.accept(e);
        }
    }

    public static <E> E findFirst(Collection<E> collection, Mapper<E, Boolean> predicate) {
        for (E element : collection) {
            if (predicate.map(element).booleanValue()) {
                return element;
            }
        }
        // null means no match, but it is also returned when the matching element is itself null.
        return null;
    }

    public static <E, V extends Comparable<V>> E minBy(Collection<E> collection, Mapper<E, V> keyMapper) {
        E result = null;
        V min = null;
        for (E e : collection) {
            V key = keyMapper.map(e);
            // The strict comparison keeps the earliest element among equal minimum keys. An empty
            // collection gives null.
            if (min == null || min.compareTo(key) > 0) {
                result = e;
                min = key;
            }
        }
        return result;
    }

    public static <T> boolean isNullOrSingle(Collection<T> collection) {
        return collection == null || collection.size() < 2;
    }

    public static <T> boolean isNullOrEmpty(Collection<? extends T> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean isNotEmpty(Collection<T> collection) {
        return (collection == null || collection.isEmpty()) ? false : true;
    }

    public static <E> boolean hasDuplicates(Collection<E> collection) {
        // Relies on equals and hashCode. The set drops duplicates, so the sizes differ only when
        // one exists.
        return new HashSet(collection).size() != collection.size();
    }

    public static <E> boolean hasDuplicatesBy(Collection<E> collection, Comparator<E> comparator) {
        TreeSet<E> set = new TreeSet(comparator);
        for (E e : collection) {
            // TreeSet.add returns false when the comparator reports 0 against a stored element, so
            // the comparator defines duplicates and the scan stops at the first one.
            if (!set.add(e)) {
                return true;
            }
        }
        return false;
    }

    public static <E> int compareWith(List<IntKeyExtractor<E>> sequence, E left, E right) {
        for (IntKeyExtractor<E> e : sequence) {
            // Extractors are tried in list order, and the first nonzero difference decides: keys 3
            // and 5 give -2.
            int difference = e.score(left) - e.score(right);
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    public static <T> Comparator<T> comparatorOf(IntKeyExtractor<T> extractor) {
        return chainComparators(Collections.singletonList(extractor));
    }

    public static <T> Comparator<T> chainComparators(List<IntKeyExtractor<T>> list) {
        // The list is captured, not copied, so later changes to it alter the comparator's order.
        return (a, b) -> compareWith(list, a, b);
    }

    public static <T> T firstOrNull(List<T> list) {
        return firstOrDefault(list, null);
    }

    public static <T> T firstOrDefault(List<T> list, T def) {
        return getAtOrDefault(list, 0, def);
    }

    public static <T> T getAt(List<T> list, int index) {
        return getAtOrDefault(list, index, null);
    }

    public static <T> T getAtOrDefault(List<T> list, int index, T def) {
        // A null list or out-of-range index gives def instead of throwing.
        return (list == null || index < 0 || index >= list.size()) ? def : list.get(index);
    }

    public static SparseArray<ParcelableDouble> toParcelableMap(SparseArray<Double> data) {
        SparseArray<ParcelableDouble> result = new SparseArray();
        for (int i = 0; i < data.size(); i++) {
            int key = data.keyAt(i);
            // Walks by position and reads back by key. A null Double throws NullPointerException
            // when unboxed.
            result.put(key, new ParcelableDouble(data.get(key).doubleValue()));
        }
        return result;
    }

    public static SparseArray<Double> copyToDoubles(SparseArray<ParcelableDouble> data) {
        SparseArray<Double> result = new SparseArray();
        for (int i = 0; i < data.size(); i++) {
            int key = data.keyAt(i);
            result.put(key, data.get(key).getValue());
        }
        return result;
    }
}
