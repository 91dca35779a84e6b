/*
 * Stores field values keyed by field descriptors in a SmallSortedMap and checks every value's Java
 * type against its descriptor before storing it. setField validates a single value directly; for a
 * repeated field it copies the list and validates each element. clone rebuilds a new set by
 * passing the array entries and then the overflow entries back through setField. makeImmutable
 * freezes the map once, and DEFAULT_INSTANCE is an empty set frozen at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FieldSet<T extends FieldDescriptorLite<T>> {
    /**
     * Shared empty set: a map of capacity 0, made immutable by the boolean constructor.
     */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
    public final SmallSortedMap<T, Object> fields;
    public boolean hasLazyFields;
    public boolean immutable;

    public FieldSet() {
        this.fields = new FieldMap(16);
    }

    public static <T extends FieldDescriptorLite<T>> FieldSet<T> emptySet() {
        throw null;
    }

    /**
     * Throws IllegalArgumentException, naming the field number, the expected Java type and the
     * value's class, when the value's class does not match the descriptor's Java type. A null
     * value is rejected earlier by Internal.checkNotNull.
     */
    public static final void checkFieldValue(FieldDescriptorLite<?> descriptor, Object obj) {
        FieldType fieldType = descriptor.getLiteType();
        Internal.checkNotNull(obj);
        boolean z;
        boolean z2 = true;
        switch (fieldType.getJavaType().ordinal()) {
            case 0:
                z = obj instanceof Integer;
                break;
            case 1:
                z = obj instanceof Long;
                break;
            case 2:
                z = obj instanceof Float;
                break;
            case 3:
                z = obj instanceof Double;
                break;
            case 4:
                z = obj instanceof Boolean;
                break;
            case 5:
                z = obj instanceof String;
                break;
            case 6:
                // This type accepts either a ByteString or a raw byte[]; either one returns at
                // once.
                if (!(obj instanceof ByteString) && !(obj instanceof byte[])) {
                    z = false;
                    break;
                } else {
                    return;
                }
            case 7:
                // Like case 0, this type accepts an Integer.
                if (!(obj instanceof Integer)) {
                    z = false;
                    break;
                } else {
                    return;
                }
            case 8:
                if (!(obj instanceof MessageLite)) {
                    z = false;
                    break;
                } else {
                    return;
                }
            default:
                z = false;
                break;
        }
        if (!z) {
            z2 = false;
        }
        if (!z2) {
            throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", Integer.valueOf(descriptor.getNumber()), descriptor.getLiteType().getJavaType(), obj.getClass().getName()));
        }
    }

    public final void setField(T t, Object obj) {
        // A non-repeated field takes one value, checked directly.
        if (!t.isRepeated()) {
            checkFieldValue(t, obj);
        } else if (obj instanceof List) {
            // The caller's list is copied, so later changes to it do not reach the stored value.
            // Each element is checked before anything is stored: setting [1, "a"] on an integer
            // field throws on "a" and leaves the map untouched.
            List arrayList = new ArrayList();
            arrayList.addAll((List) obj);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                checkFieldValue(t, arrayList.get(i));
            }
            obj = arrayList;
        } else {
            // A repeated field given anything other than a List is rejected.
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
        }
        this.fields.put(t, obj);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy starts mutable whatever the source's immutable flag is. Because it goes through
        // setField, every repeated list is copied again and revalidated.
        FieldSet fieldSet = new FieldSet();
        for (int i = 0; i < this.fields.getNumArrayEntries(); i++) {
            Map.Entry<T, Object> entry = this.fields.getArrayEntryAt(i);
            FieldDescriptorLite descriptor = entry.getKey();
            fieldSet.setField(descriptor, entry.getValue());
        }
        // Entries beyond the map's array part live in the overflow section and must be copied too,
        // or the clone would lose fields.
        for (Map.Entry<T, Object> entry : this.fields.getOverflowEntries()) {
            FieldDescriptorLite descriptor = entry.getKey();
            fieldSet.setField(descriptor, entry.getValue());
        }
        // hasLazyFields is carried over, but the immutable flag is not.
        fieldSet.hasLazyFields = this.hasLazyFields;
        return fieldSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Equality depends only on the stored map; the hasLazyFields and immutable flags are
        // ignored.
        return this.fields.equals(((FieldSet) obj).fields);
    }

    public FieldSet(boolean z) {
        this.fields = new FieldMap(0);
        // The second call does nothing because makeImmutable checks the flag first.
        makeImmutable();
        makeImmutable();
    }

    public final void makeImmutable() {
        // The guard makes repeated calls harmless: the map is frozen at most once.
        if (!this.immutable) {
            this.fields.makeImmutable();
            this.immutable = true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the map, which matches equals.
        return this.fields.hashCode();
    }
}
