/*
 * The splash screen's presenter; start triggers its routing.
 */
package unnamed;

public interface SplashPresenter {
    void start();
}
