package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Sorts a failed backend call: a timeout, no connection, an answer with the backend's message
 * ({"error": "..."}) or any other error.
 */
public final class ErrorHandler {

    public static void handle(Throwable e, ErrorListener listener) {
        // the error body can be read once only
        String message = e instanceof HttpException ? messageOf((HttpException) e) : null;
        // SocketTimeoutException is an IOException, so it must be tested first, or a timeout would
        // be reported as no connection.
        if (e instanceof SocketTimeoutException) {
            listener.onTimeout();
        } else if (e instanceof IOException) {
            listener.onNoConnection();
        } else if (message != null) {
            listener.onErrorMessage(message);
        } else {
            listener.onGenericError();
        }
    }

    static String messageOf(HttpException e) {
        ResponseBody body = e.response() == null ? null : e.response().errorBody();
        if (body == null) {
            return null;
        }
        try {
            String message = new JSONObject(body.string()).optString("error", "");
            // A missing or empty "error" field falls back to the generic error.
            return message.isEmpty() ? null : message;
        } catch (IOException | JSONException notJson) {
            // A body that cannot be read or is not JSON also gives the generic error.
            return null;
        }
    }
}
