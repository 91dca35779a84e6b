/*
 * Delayed runnable that, when it fires, makes sure the upload controller is initialized, logs a
 * verbose line through the controller's host, and starts the uploader.
 */
package unnamed;

public final class UploadDelayedRunnable extends DelayedRunnable {
    public final UploadController controller;

    public UploadDelayedRunnable(UploadController controller, ServiceHost host) {
        super(host);
        this.controller = controller;
    }

    @Override
    public final void executeDelayed() {
        // Initialization comes first because the controller's host and uploader are used right
        // after it.
        this.controller.ensureInitialized();
        this.controller.host.getLog().verbose().log("Starting upload from DelayedRunnable");
        this.controller.uploader.upload();
    }
}
