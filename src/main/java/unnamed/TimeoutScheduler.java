/*
 * Schedules a task on the host's handler, stamped with the current clock time and the interval.
 * Cancelling refreshes the video ads, removes the task and clears a pending preference flag.
 */
package unnamed;

public final class TimeoutScheduler {
    public TaskPostRunnable timeoutTask;
    public final HostScreen host;

    public final void scheduleTimeout(long interval) {
        this.timeoutTask = new TaskPostRunnable(this, this.host.services.getClock().currentTimeMillis(), interval);
        // The post delay is a fixed 2000 ms, whatever the interval.
        HostScreen.getHandler(this.host).postDelayed(this.timeoutTask, 2000L);
    }

    public final void cancelTimeout() {
        this.host.updateVideoAds();
        if (this.timeoutTask != null) {
            HostScreen.getHandler(this.host).removeCallbacks(this.timeoutTask);
        }

        this.host.services.getPreferences().pendingFlag.set(false);
    }

    public TimeoutScheduler(HostScreen hostScreen) {
        this.host = hostScreen;
    }
}
