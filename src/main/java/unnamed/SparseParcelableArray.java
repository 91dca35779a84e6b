/*
 * Int-keyed map of FieldData kept in two parallel arrays, with keys sorted ascending in the first
 * size slots so lookups are a binary search in indexOfKey. put inserts by shifting later entries
 * right and grows both arrays to a length from idealArraySize when full; get hides entries holding
 * the DELETED marker. equals and hashCode work slot by slot over size entries, and clone copies
 * keys and clones each value.
 */
package unnamed;

public final class SparseParcelableArray implements Cloneable {

    /**
     * Shared marker object: a slot holding it counts as empty for get, and put may reuse that slot
     * for a new key.
     */
    public static final FieldData DELETED = new FieldData();
    public boolean garbage = false;
    public int[] keys;
    public FieldData[] values;
    public int size;

    public SparseParcelableArray() {
        this(10);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        SparseParcelableArray clone = null;
        int mSize = size;
        // The capacity comes from idealArraySize(size), which is at least size, so the copies fit;
        // an empty array gets 1 slot.
        clone = new SparseParcelableArray(mSize);
        System.arraycopy(keys, 0, clone.keys, 0, mSize);
        for (int i = 0; i < mSize; i++) {
            if (values[i] != null) {
                clone.values[i] = (FieldData) values[i].clone();
            }
        }
        clone.size = mSize;
        return clone;
    }

    public final void put(int key, FieldData value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // Turns the negative search result back into the insertion point that keeps keys sorted.
        i = ~i;
        // Reuse is only possible when the insertion point itself holds DELETED, which keeps the
        // order without any shifting.
        if (i < size && values[i] == DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        if (size >= keys.length) {
            // Example: growing a full default array of 13 asks for 14 entries, giving (128 - 12) /
            // 4 = 29 slots.
            int n = idealArraySize(size + 1);
            int[] nkeys = new int[n];
            FieldData[] nvalues = new FieldData[n];
            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);
            keys = nkeys;
            values = nvalues;
        }
        // Shifts entries from i onward one slot right; skipped when appending at the end.
        if (size - i != 0) {
            System.arraycopy(keys, i, keys, i + 1, size - i);
            System.arraycopy(values, i, values, i + 1, size - i);
        }
        this.keys[i] = key;
        this.values[i] = value;
        size++;
    }

    public final FieldData get(int key) {
        int i = indexOfKey(key);
        // A key whose value is DELETED is reported as missing, like an absent key.
        if (i >= 0 && values[i] != DELETED) {
            return values[i];
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SparseParcelableArray)) {
            return false;
        }
        SparseParcelableArray o = (SparseParcelableArray) other;
        if (size != o.size) {
            return false;
        }
        int[] okeys = o.keys;
        boolean keysEquals = true;
        for (int i = 0; i < size; i++) {
            if (keys[i] != okeys[i]) {
                keysEquals = false;
                break;
            }
        }
        if (keysEquals) {
            FieldData[] ovalues = o.values;
            boolean valuesEquals = true;
            for (int i = 0; i < size; i++) {
                if (!values[i].equals(ovalues[i])) {
                    valuesEquals = false;
                    break;
                }
            }
            if (valuesEquals) {
                z = true;
            }
        }
        return z;
    }

    public final int getSize() {
        return size;
    }

    /**
     * The index is a slot position, not a key, and the slot may hold DELETED.
     */
    public final FieldData valueAt(int index) {
        return this.values[index];
    }

    @Override
    public final int hashCode() {
        int hashCode = 17;
        for (int i = 0; i < size; i++) {
            // Mixes keys and values in slot order, the same order equals compares.
            hashCode = ((hashCode * 31) + keys[i]) * 31;
            FieldData value = values[i];
            hashCode += value.hashCode();
        }
        return hashCode;
    }

    /**
     * Binary search over the first size keys; returns the index when found, otherwise
     * ~insertionPoint, which is negative. Example: keys 3, 7, 9 and key 8 end with lo = 2,
     * returning ~2 = -3, which put turns back into 2.
     */
    public final int indexOfKey(int key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = this.keys[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal <= key) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    public SparseParcelableArray(int initialCapacity) {
        int n = idealArraySize(initialCapacity);
        this.keys = new int[n];
        this.values = new FieldData[n];
        this.size = 0;
    }

    // Rounds the byte size of the requested entries up to the next (2^n - 12) bucket
    public static int idealArraySize(int requestedSize) {
        // Example: 10 entries are 40 bytes; 16 - 12 = 4 and 32 - 12 = 20 are too small, 64 - 12 =
        // 52 fits, so 52 / 4 = 13 slots, the default capacity.
        int bytes = requestedSize << 2;
        int i = 4;
        while (i < 32) {
            int e = (1 << i) - 12;
            if (bytes <= e) {
                bytes = e;
                break;
            }
            i++;
        }
        return bytes / 4;
    }
}
