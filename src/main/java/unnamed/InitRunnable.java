/*
 * When run, calls InitTarget.compute on the target and stores the value in the target's result
 * field, replacing any earlier value.
 */
package unnamed;

public final class InitRunnable implements Runnable {
    public final InitTarget target;

    public InitRunnable(InitTarget initTarget) {
        this.target = initTarget;
    }

    @Override
    public final void run() {
        InitTarget initTarget = this.target;
        initTarget.result = InitTarget.compute(initTarget);
    }
}
