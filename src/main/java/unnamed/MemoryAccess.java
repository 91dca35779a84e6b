package unnamed;

import libcore.io.Memory;

/**
 * Refers to libcore's internal Memory class, which is not in the public SDK.
 */
public final class MemoryAccess {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Resolves libcore's Memory class when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }

    public static Class<?> getMemoryClass() {
        return Memory.class;
    }
}
