/*
 * Wraps one prince-of-versions call. start enqueues it and turns the library's result into one of
 * the three UpdateCheckCallback outcomes. done is set on either outcome before the callback runs,
 * and isDone also treats a cancelled call as finished.
 */
package unnamed;

import co.infinum.princeofversions.PrinceOfVersionsCall;
import co.infinum.princeofversions.UpdateResult;
import co.infinum.princeofversions.UpdateStatus;
import co.infinum.princeofversions.UpdaterCallback;

/**
 * One check of the update configuration (prince-of-versions); the callback runs on the main
 * thread.
 */
public final class UpdateCheck {

    public final PrinceOfVersionsCall call;
    /**
     * volatile so that a write made on the callback's thread is seen by isDone on any thread.
     */
    public volatile boolean done;

    public UpdateCheck(PrinceOfVersionsCall call) {
        this.call = call;
    }

    public void start(final UpdateCheckCallback callback) {
        call.enqueue(new UpdaterCallback() {
            @Override
            public void onSuccess(UpdateResult result) {
                done = true;
                if (result.getStatus() == UpdateStatus.NO_UPDATE_AVAILABLE) {
                    callback.onNoUpdate(result.getMetadata());
                } else {
                    // Any status other than NO_UPDATE_AVAILABLE counts as an update, and mandatory
                    // is true only for REQUIRED_UPDATE_NEEDED. String.valueOf turns a null version
                    // into the text "null".
                    callback.onNewUpdate(String.valueOf(result.getUpdateVersion()),
                            result.getStatus() == UpdateStatus.REQUIRED_UPDATE_NEEDED, result.getMetadata());
                }
            }

            @Override
            public void onError(Throwable error) {
                done = true;
                callback.onError(error);
            }
        });
    }

    public boolean isDone() {
        // True once a result or an error has arrived, or once the call has been cancelled.
        return done || call.isCanceled();
    }

    public void cancel() {
        call.cancel();
    }
}
