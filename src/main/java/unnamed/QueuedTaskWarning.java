package unnamed;

/**
 * Scheduler that logs a warning through the owning service's log when tasks stay queued too long.
 */
public final class QueuedTaskWarning extends TaskScheduler {
    public final EventService owner;

    /**
     * Sets the owner after the super call, as Java requires.
     */
    public QueuedTaskWarning(EventService eventService, TaskQueue taskQueue) {
        super(taskQueue);
        this.owner = eventService;
    }

    @Override
    public final void reportLongQueue() {
        this.owner.host.getLog().warning().log("Tasks have been queued for a long time");
    }
}
