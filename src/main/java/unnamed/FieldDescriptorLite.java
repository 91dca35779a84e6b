package unnamed;

/**
 * Describes a field of a lite message as a key of its field map.
 */
public interface FieldDescriptorLite<T extends FieldDescriptorLite<T>> extends Comparable<T> {
    /**
     * A repeated field's value is a List, which FieldSortedMap freezes.
     */
    boolean isRepeated();
}
