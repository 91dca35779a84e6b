package unnamed;

/** Shows that something loads. */
public interface ProgressView {
    void showProgress();

    void hideProgress();

    /**
     * ProgressBarView only hides its bar here, the same as hideProgress.
     */
    void release();
}
