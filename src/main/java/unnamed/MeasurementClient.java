package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's handle on the measurement service, once it is loaded; its calls run one at a time on
 * its own thread.
 */
public class MeasurementClient {
    /**
     * A single thread, so tasks run one at a time in the order submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Volatile, so a service set on one thread is seen by tasks on the executor thread. It is null
     * until the service is loaded.
     */
    public volatile DynamiteService service;

    public static DynamiteService getService(MeasurementClient client) {
        return client.service;
    }

    public static void execute(MeasurementClient client, Runnable task) {
        client.executor.execute(task);
    }
}
