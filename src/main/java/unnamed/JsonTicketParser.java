/*
 * Parses a JSON object into a GameTicket for the given game type, possibly throwing JSONException.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;
import org.json.JSONException;
import org.json.JSONObject;

public interface JsonTicketParser {
  GameTicket parse(final GameType gameType, final JSONObject json) throws JSONException;
}
