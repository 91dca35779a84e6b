/*
 * Callbacks through which a history screen shows payment tickets with a Selection, hides or
 * updates them, switches its loading and empty states, and refreshes.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

public interface HistoryHelper extends PresenterFactory {

  void showTicketDetails(PaymentTicket ticket, Selection selection);

  void hideTicket(PaymentTicket ticket);

  void showLoading();

  void hideLoading();

  void showEmptyState();

  void showTicketUpdate(PaymentTicket ticket, Selection selection);

  void refresh();
}
