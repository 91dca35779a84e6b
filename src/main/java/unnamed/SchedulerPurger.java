/*
 * Keeps a registry of ScheduledThreadPoolExecutors and one shared background executor that calls
 * purge on each registered pool at a fixed period. The period and the on/off switch are read once
 * from system properties when the class loads, and the purge thread is started right after. Pools
 * made through newScheduledExecutor are registered only while purging is enabled; the purge task
 * removes a pool once it is shut down.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerPurger {

    /**
     * Holds the executor that runs the purge task; only the first thread to fill it keeps its
     * executor.
     */
    public static final AtomicReference<ScheduledExecutorService> executorRef = new AtomicReference<ScheduledExecutorService>();

    /**
     * Used as a concurrent set: the key is the pool and the value is the same pool.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> scheduledExecutors = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();

    public static final boolean purgeEnabled;

    public static final int purgePeriodSeconds;

    public static final class PurgeConfig {

        public boolean purgeEnabled;

        public int purgePeriodSeconds;

        public void loadConfig(Properties properties) {
            // Purging is on unless rx2.purge-enabled is set, and any value other than "true" in
            // any letter case turns it off.
            if (properties.containsKey("rx2.purge-enabled")) {
                purgeEnabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
            } else {
                purgeEnabled = true;
            }

            // The period defaults to 1 second when purging is off, when the property is absent or
            // when its value is not an integer.
            if (purgeEnabled && properties.containsKey("rx2.purge-period-seconds")) {
                try {
                    // The value must be positive, since scheduleAtFixedRate rejects a period of
                    // zero or less.
                    purgePeriodSeconds = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
                } catch (NumberFormatException ex) {
                    purgePeriodSeconds = 1;
                }
            } else {
                purgePeriodSeconds = 1;
            }
        }
    }

    static {
        /*
         * Specify your custom settings via -Drx2.purge-enabled or -Drx2.purge-period-seconds
         */
        final Properties properties = System.getProperties();
        final PurgeConfig config = new PurgeConfig();
        config.loadConfig(properties);

        purgeEnabled = config.purgeEnabled;
        purgePeriodSeconds = config.purgePeriodSeconds;

        // Runs after both finals are set, so the purge thread sees the loaded settings.
        startPurging();
    }

    public static ScheduledExecutorService newScheduledExecutor(ThreadFactory factory) {
        final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, factory);
        // Only one core thread per executor; with purging on it joins the registry so that
        // cancelled tasks are purged from its queue.
        registerExecutor(purgeEnabled, executor);
        return executor;
    }

    public static void registerExecutor(boolean enabled, ScheduledExecutorService executor) {
        // Other ScheduledExecutorService types are not registered, because purge exists only on
        // ScheduledThreadPoolExecutor.
        if (enabled && executor instanceof ScheduledThreadPoolExecutor) {
            scheduledExecutors.put((ScheduledThreadPoolExecutor) executor, executor);
        }
    }

    public static void startPurgeThread(boolean enabled) {
        if (enabled) {
            for (;;) {
                ScheduledExecutorService exec = executorRef.get();
                // Once an executor is installed, later calls return without creating another.
                if (exec != null) {
                    break;
                }
                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                // Only the thread whose compare-and-set wins schedules the purge task; the first
                // run comes one period after start.
                if (executorRef.compareAndSet(exec, next)) {
                    final ScheduledExecutorService sew = next;
                    sew.scheduleAtFixedRate(new PurgeTask(),
                            purgePeriodSeconds,
                            purgePeriodSeconds,
                            TimeUnit.SECONDS);
                    break;
                } else {
                    // Another thread installed its executor first, so this unused one is shut down
                    // and the loop sees the winner on its next pass.
                    next.shutdownNow();
                }
            }
        }
    }

    public static void startPurging() {
        startPurgeThread(purgeEnabled);
    }

    public static final class PurgeTask implements Runnable {

        @Override
        public void run() {
            // Iterates a snapshot of the keys, so pools can be removed during the loop and pools
            // registered meanwhile wait for the next run.
            for (ScheduledThreadPoolExecutor e : new ArrayList<ScheduledThreadPoolExecutor>(scheduledExecutors.keySet())) {
                if (e.isShutdown()) {
                    scheduledExecutors.remove(e);
                } else {
                    e.purge();
                }
            }
        }
    }
}
