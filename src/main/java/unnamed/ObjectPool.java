/*
 * Fixed-capacity stack of reusable instances: release pushes onto the top, and acquire pops the
 * most recently released one or returns null when empty.
 */
package unnamed;

import androidx.core.util.Pools.Pool;

public class ObjectPool<T> implements Pool<T> {

    public final Object[] pool;

    /**
     * Number of pooled instances; slots below it are filled and slots at or above it are null.
     */
    public int size;

    public ObjectPool(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[size];
    }

    @Override
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            //noinspection unchecked
            final T instance = (T) pool[lastPooledIndex];
            // Clears the slot so the pool keeps no reference to an instance it has handed out.
            pool[lastPooledIndex] = null;
            size--;
            return instance;
        }
        return null;
    }

    @Override
    public boolean release(T instance) {
        // Identity check over the filled slots, so releasing the same object twice throws instead
        // of pooling it twice. When the pool is full, release returns false and the instance is
        // not kept.
        if (contains(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (size < pool.length) {
            pool[size] = instance;
            size++;
            return true;
        }
        return false;
    }

    public final boolean contains(T instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
