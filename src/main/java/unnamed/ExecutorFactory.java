package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes the crash reporter's single-thread executors, whose daemon threads carry the given name.
 */
public final class ExecutorFactory {
    public static ExecutorService create(String name) {
        AtomicLong count = new AtomicLong(1);
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = Executors.defaultThreadFactory().newThread(runnable);
            thread.setName(name + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        });
    }
}
