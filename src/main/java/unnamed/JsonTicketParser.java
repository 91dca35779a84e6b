package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonTicketParser {
  TicketModel parse(final GameType gameType, final JSONObject json) throws JSONException;
}
