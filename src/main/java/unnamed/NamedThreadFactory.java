/*
 * Threads come from Executors.defaultThreadFactory, with each task wrapped in a PriorityRunnable
 * given 0 as its second argument and the thread named with the constructor's string.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} which creates threads with a custom name.
 */
public class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String name) {
        Preconditions.checkNotNull(name, "Name must not be null");
        threadName = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // Overwrites the default factory's name, so every thread from one factory has the same
        // name.
        thread.setName(threadName);
        return thread;
    }
}
