/*
 * Lists the screen callbacks a ticket view adds to BaseView: state changes such as loading, error,
 * empty and content, toggles for submit, progress, editing and visibility, and one query,
 * isEditable.
 */
package unnamed;

public interface TicketView3 extends BaseView {

  void onPrepared();

  void onLoading();

  void onReset();

  void showError();

  void setSubmitEnabled(boolean enabled);

  void setProgressVisible(boolean isVisible);

  void showEmpty();

  void onDismiss();

  void onRetry();

  void showSummary();

  void onBack();

  void hideKeyboard();

  void setEditable(boolean enabled);

  void onConfirm();

  boolean isEditable();

  void showDetails();

  void onClear();

  void showContent();

  void setVisibleState(boolean visible);

}
