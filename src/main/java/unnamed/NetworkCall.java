package unnamed;

import java.io.IOException;

/**
 * A single request that can run synchronously or with a callback; clone gives a fresh copy of the
 * call.
 */
public interface NetworkCall<T> extends Cloneable {

    ApiResponse<T> execute() throws IOException;

    void enqueue(NetworkCallback<T> callback);

    void cancel();

    boolean isExecuted();

    NetworkCall<T> clone();

    HttpRequest request();
}
