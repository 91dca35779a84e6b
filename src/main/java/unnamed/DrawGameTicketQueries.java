/*
 * Declares the reads, the insert and the deletes on stored draw game tickets, keyed by ticket id;
 * extending Transacter lets callers group several calls in one transaction.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import org.threeten.bp.ZonedDateTime;

/** The queries of DrawGameTicket.sq; TicketQueries runs them. */
public interface DrawGameTicketQueries extends Transacter {
  Query<TicketDto> selectAll();

  Query<Long> contains(String id);

  Query<TicketDto> fetchById(String id);

  void insert(String id, boolean eTicket, Game game, ZonedDateTime createdAt,
      ZonedDateTime purchaseDate, double price, TicketStatus status, String ticketDetails,
      String draws, String ticketNumber);

  void deleteById(String id);

  void deleteAllETickets();
}
