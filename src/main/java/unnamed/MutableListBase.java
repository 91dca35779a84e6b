package unnamed;

import com.google.protobuf.Internal;

import java.util.AbstractList;

/**
 * A repeated field's list that can be frozen; once frozen, every change throws.
 */
public abstract class MutableListBase<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    public boolean isMutable = true;

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    /**
     * This is final: freezing always just clears the flag, and nothing here sets it back.
     */
    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    /**
     * Call this before each change. Once makeImmutable has run, it throws
     * UnsupportedOperationException.
     */
    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
