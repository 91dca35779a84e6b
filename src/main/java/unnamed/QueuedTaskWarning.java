package unnamed;

/**
 * Scheduler that logs a warning through the owning service's log when tasks stay queued too long.
 */
public final class QueuedTaskWarning extends TaskScheduler {
    public final EventService owner;

    /**
     * Sets the owner before the super call, so callbacks made during construction can already see
     * it.
     */
    public QueuedTaskWarning(EventService eventService, TaskQueue taskQueue) {
        this.owner = eventService;
        super(taskQueue);
    }

    @Override
    public final void reportLongQueue() {
        this.owner.host.getLog().warning().log("Tasks have been queued for a long time");
    }
}
