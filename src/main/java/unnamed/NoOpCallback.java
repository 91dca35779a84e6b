/*
 * Task that does nothing: it reports itself as disabled and not cancelled, and start, cancel and
 * retry ignore their arguments and never call the callback.
 */
package unnamed;

public class NoOpCallback implements Task {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void start(Task.Request request, String str, String str2, Task.Callback callback) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void retry(Task.Request request, String str, String str2, Task.Callback callback) {
    }
}
