package unnamed;

/**
 * A value held in a SparseParcelableArray slot; clone gives the copy that the array's clone stores.
 */
public class FieldData implements Cloneable {

    @Override
    public FieldData clone() {
        try {
            return (FieldData) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen: the class implements Cloneable, so Object.clone doesn't throw.
            throw new AssertionError(e);
        }
    }
}
