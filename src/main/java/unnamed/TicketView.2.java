package unnamed;

/**
 * View contract for the ticket screen's draw list and its loading, error and empty states.
 */
public interface TicketView extends PresenterFactory {

  void showDraws(DrawsResult result, Selection selection);

  void showLoading();

  void showError();

  void hideLoading();

  void showEmpty();

  void showContent();
}
