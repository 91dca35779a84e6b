/*
 * Contract for a view that shows progress or content, hides, and reports whether it is active.
 */
package unnamed;

public interface LoadingView {
    boolean isActive();

    void setCallback(Selection callback);

    void hide();

    void showProgress();

    void showContent();
}
