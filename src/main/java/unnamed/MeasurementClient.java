package unnamed;

/**
 * The SDK's handle on the measurement service, once it is loaded.
 */
public class MeasurementClient {
    public volatile DynamiteService service;

    public static DynamiteService getService(MeasurementClient client) {
        return client.service;
    }
}
