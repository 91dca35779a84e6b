package unnamed;

import android.util.Log;

import java.io.IOException;

public final class RpcTimeoutTask implements Runnable {
    public final TaskCompletion callback;

    public RpcTimeoutTask(TaskCompletion callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Logs only when this timeout actually set the exception, that is, when trySetException
        // returns true.
        if (this.callback.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
