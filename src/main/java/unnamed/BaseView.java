package unnamed;

/**
 * A screen that shows a loading state while a backend call runs.
 */
public interface BaseView {
    void hideLoading();
}
