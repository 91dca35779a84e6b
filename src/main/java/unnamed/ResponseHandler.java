/*
 * Keeps the latest location item from onEvent, where it is displayed, so onFinish can show its
 * phone number and onClose its coordinates; both do nothing before any event.
 */
package unnamed;

public class ResponseHandler implements EventSink {

    public Sink sink;

    public LocationItem response;

    public ResponseHandler(Sink sink) {
        this.sink = sink;
    }

    @Override
    public void onFinish() {
        if (response != null) {
            sink.showPhoneNumber(response.getPhoneNumber());
        }
    }

    @Override
    public void onEvent(LocationItem response) {
        this.response = response;
        sink.reset();
        sink.showItem(response);
        sink.show();
    }

    @Override
    public void onClose() {
        if (response != null) {
            try {
                sink.showLocation(response.getLatitude(), response.getLongitude());
            } catch (Throwable throwable) {
                // Errors while showing the location are logged and not thrown to the caller.
                Logger.log(throwable);
            }
        }
    }

    @Override
    public void cancel() {
        // nothing to do here
    }
}
