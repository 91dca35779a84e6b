package unnamed;

/** What every screen shows for its presenter: progress and errors. */
public interface BaseView {
    /**
     * Shown while a request runs; the observers hide it when the request ends.
     */
    void showProgress();

    void hideProgress();

    void showError(String error);
}
