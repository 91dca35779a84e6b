/*
 * A call that runs either synchronously through execute or asynchronously through enqueue; it can
 * be cancelled, cloned for another run, and asked for its OkHttp request.
 */
package unnamed;

import okhttp3.Request;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public interface NetworkCall<T> extends Cloneable {

    Response<T> execute() throws IOException;

    void enqueue(Callback<T> callback);

    void cancel();

    boolean isExecuted();

    NetworkCall<T> clone();

    Request request();
}
