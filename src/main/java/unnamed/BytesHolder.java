package unnamed;

import java.util.Arrays;

/**
 * A certificate's bytes, hashed by their first 25 bytes and compared by their full bytes.
 */
public abstract class BytesHolder {
    public final int hash;

    public BytesHolder(byte[] prefix) {
        this.hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] toByteArray();

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BytesHolder)) {
            return false;
        }
        BytesHolder other = (BytesHolder) o;
        // Differing hashes reject cheaply. Equal hashes may still differ past the prefix, so the
        // full bytes decide.
        return hash == other.hash && Arrays.equals(toByteArray(), other.toByteArray());
    }
}
