package unnamed;

import co.taltevio.mloterija.R;

/** Shows a screen's errors on the screen itself: the backend's message, or a plain one. */
public class ViewErrorListener implements ErrorListener {
    public final BaseView view;
    public final StringProvider strings;

    public ViewErrorListener(BaseView view, StringProvider strings) {
        this.view = view;
        this.strings = strings;
    }

    @Override
    public void onNoConnection() {
        view.showError(strings.get(R.string.error_no_connection));
    }

    @Override
    public void onGenericError() {
        view.showError(strings.get(R.string.error_generic));
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        view.showError(errorMessage);
    }

    @Override
    public void onTimeout() {
        onNoConnection();
    }
}
