package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared state of the flags: whether their cached values must be read again.
 */
public final class FlagStore {
    /**
     * One flag for all callers; atomic so threads can set it without a lock.
     */
    public static final AtomicBoolean STALE = new AtomicBoolean();

    public static AtomicBoolean staleFlag() {
        return STALE;
    }
}
