/*
 * Builds either a fixed pool whose settings can't be changed or a single-thread executor with
 * numbered daemon threads.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes executors: the crash reporter's named single-thread ones, and fixed pools for the API
 * client's work.
 */
public final class ExecutorFactory {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public static ExecutorFactory getInstance() {
        return INSTANCE;
    }

    public ExecutorService createExecutor(ThreadFactory threadFactory, int threads) {
        // The wrapper hides the pool's ThreadPoolExecutor, so callers can't cast it and resize it.
        return Executors.unconfigurableExecutorService(Executors.newFixedThreadPool(threads, threadFactory));
    }

    public static ExecutorService create(String name) {
        // Each executor has its own counter, so names run "name1", "name2" as threads get
        // replaced.
        AtomicLong count = new AtomicLong(1);
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = Executors.defaultThreadFactory().newThread(runnable);
            thread.setName(name + count.getAndIncrement());
            // Daemon threads don't keep the process alive at exit.
            thread.setDaemon(true);
            return thread;
        });
    }
}
