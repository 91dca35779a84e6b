package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands out one shared instance at a time; callers that find it in use get a freshly created one.
 */
public abstract class SingleInstanceProvider {
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public final StatementCompiler source;
    public volatile CompiledStatement instance;

    /**
     * @param source The source that creates the instances
     */
    public SingleInstanceProvider(StatementCompiler source) {
        this.source = source;
    }

    /**
     * Hands out the shared instance when it is free and a new one otherwise; prepare runs first on
     * every call.
     */
    public CompiledStatement get() {
        prepare();

        // Only the caller that flips inUse from false to true gets the shared instance, which is
        // built lazily on first use.
        final boolean use = inUse.compareAndSet(false, true);
        final CompiledStatement res = resolve(use);

        return res;
    }

    public final CompiledStatement create() {
        final String key = key();
        final CompiledStatement res = source.compile(key);

        return res;
    }

    public final CompiledStatement resolve(boolean use) {
        return use
                ? instance == null
                ? instance = create()
                : instance
                : create();
    }

    /**
     * Frees the shared slot only when given the shared instance itself; passing a separately
     * created one has no effect.
     */
    public void release(CompiledStatement statement) {
        final boolean release = statement == instance;
        if (release) {
            inUse.set(false);
        }
    }

    public void prepare() {
        source.prepare();
    }

    public abstract String key();
}
