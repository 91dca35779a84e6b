/*
 * Caches one statement that the RoomDatabase compiles from the SQL returned by key(), guarded by
 * the inUse flag. get first checks the calling thread with assertNotMainThread. A caller that
 * received the cached statement must pass it to release; otherwise every later get compiles a new
 * one.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands out one shared instance at a time; callers that find it in use get a freshly created one.
 */
public abstract class SingleInstanceProvider {
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public final RoomDatabase source;
    public volatile SupportSQLiteStatement instance;

    /**
     * @param source The source that creates the instances
     */
    public SingleInstanceProvider(RoomDatabase source) {
        this.source = source;
    }

    public SupportSQLiteStatement get() {
        prepare();

        // Only the caller that flips inUse from false to true gets the cached statement; any
        // caller while it is held gets a separately compiled one.
        final boolean use = inUse.compareAndSet(false, true);
        final SupportSQLiteStatement res = resolve(use);

        return res;
    }

    public final SupportSQLiteStatement create() {
        final String key = key();
        final SupportSQLiteStatement res = source.compileStatement(key);

        return res;
    }

    public final SupportSQLiteStatement resolve(boolean use) {
        return use
                ? instance == null
                ? instance = create()
                : instance
                : create();
    }

    public void release(SupportSQLiteStatement statement) {
        // Passing a statement other than the cached one leaves inUse unchanged.
        final boolean release = statement == instance;
        if (release) {
            inUse.set(false);
        }
    }

    public void prepare() {
        source.assertNotMainThread();
    }

    public abstract String key();
}
