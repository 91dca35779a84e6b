package unnamed;

/**
 * Describes one kind of array kept in a pool: its pool name, the size in bytes of one element,
 * the length of an array and how to make a new one.
 */
public interface ArrayPoolAdapter<T> {
    String getName();

    int getPoolSize();

    /**
     * This counts elements, not bytes; multiply by getPoolSize for a byte size.
     */
    int sizeOf(T array);

    T newArray(int length);
}
