package unnamed;

/**
 * The presenter a {@link BasePresenterFragment} hands its view's life to: it drops its work when
 * the fragment's view goes.
 */
public interface PresenterFactory {
    /**
     * Called when the fragment's view goes. After this the presenter must not deliver to that
     * view.
     */
    void cancel();
}
