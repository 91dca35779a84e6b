package unnamed;

import java.util.Arrays;

/**
 * A certificate's bytes, compared by the hash of their first 25 bytes.
 */
public abstract class BytesHolder {
    public final int hash;

    public BytesHolder(byte[] prefix) {
        // The hash is computed once here; a null prefix hashes to 0.
        this.hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] toByteArray();

    @Override
    public int hashCode() {
        return hash;
    }
}
