/*
 * A runnable that fails its task completion source with an IOException("TIMEOUT") and logs a
 * warning only when the task was still pending.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

public final class RpcTimeoutTask implements Runnable {
    public final TaskCompletionSource callback;

    public RpcTimeoutTask(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
