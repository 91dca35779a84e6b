/*
 * Makes a message's field map read-only, and the lists of its repeated fields with it.
 * makeImmutable wraps each repeated field's List value in an unmodifiable view, in both the sorted
 * array part and the overflow part, and then lets SmallSortedMap freeze the map itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The field map of a message: freezing it also freezes the lists of its repeated fields.
 */
public final class FieldSortedMap<FieldDescriptorType extends FieldDescriptorLite<FieldDescriptorType>> extends SmallSortedMap<FieldDescriptorType, Object> {
    public FieldSortedMap(int maxArraySize) {
        super(maxArraySize);
    }

    @Override
    public void makeImmutable() {
        // Skips the wrapping once the map is already frozen, so a second call does not wrap a list
        // inside another view.
        if (!isImmutableMap()) {
            for (int i = 0; i < getArraySize(); i++) {
                Map.Entry<FieldDescriptorType, Object> entry = getArrayEntry(i);
                if (entry.getKey().isRepeated()) {
                    // A repeated field's value must be a List; any other value throws
                    // ClassCastException at this cast.
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry<FieldDescriptorType, Object> entry : getOverflowIterable()) {
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
