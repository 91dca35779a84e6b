/*
 * Callback with one method for a failed PendingRequest and one for a request that produced a
 * RequestResult; both also receive a Charsets value.
 */
package unnamed;

public interface ResponseListener {
    void onError(PendingRequest<?> request, Charsets charsets);
    void onResponse(PendingRequest<?> request, Charsets charsets, RequestResult<?> response);
}
