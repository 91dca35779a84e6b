/*
 * Checked exception that wraps a cause with an integer error type and error code. The factories
 * leave the message null and set type 0 for I/O failures, 1 for general exceptions with a
 * caller-supplied code, and 2 for runtime exceptions.
 */
package unnamed;

import java.io.IOException;

public final class RequestException extends Exception {
    public final int errorType;
    public final int errorCode;

    public static RequestException fromException(Exception err, int errorCode) {
        return new RequestException(1, (String) null, err, errorCode);
    }

    public static RequestException fromIo(IOException err) {
        // No code applies to I/O failures, so -1 is used; fromRuntime does the same.
        return new RequestException(0, (String) null, err, -1);
    }

    public static RequestException fromRuntime(RuntimeException err) {
        return new RequestException(2, (String) null, err, -1);
    }

    public RequestException(int errorType, String detailMessage, Throwable throwable, int errorCode) {
        super(detailMessage, throwable);
        this.errorType = errorType;
        this.errorCode = errorCode;
    }
}
