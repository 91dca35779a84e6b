/*
 * Receives a request's outcome: URL, status, error, body bytes and headers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ResponseCallback {

    void onResponse(String url, int statusCode, Throwable error, byte[] content, Map<String, List<String>> headers);

}
