/*
 * Declares the display operations a lottery screen implements, beyond those in BaseView: showing a
 * coupon and draw fields, progress and error states, and navigation actions.
 */
package unnamed;

public interface LotteryView extends BaseView {
    void showGame(Coupon coupon);
    void showSubtitle(String subtitle);
    void showLabelAndValue(String label, String value);
    void showDrawDate(String drawDate);
    void showJackpot(String jackpot);
    void showDescription(String description);
    void showError(String message);
    void showNoInternet();
    void showSuccess();
    void showProgress();
    void hideProgress();
    void showMessage(String message);
    void refresh();
    void openDetails();
    void showWinnings(String winnings);
    void setFavorite(boolean favorite);
    void showTicketPrice(String price);
    /**
     * These take a boolean, so one call both turns a state on and off, unlike show/hide pairs such
     * as showProgress and hideProgress.
     */
    void setEnabled(boolean enabled);
    void setLoading(boolean loading);
    void showRetry();
    void hideKeyboard();
    void navigateBack();
    void showEmptyState();
    void showAmount(double amount);
    void dismiss();
    void openTicketScreen();
}
