/*
 * Keeps the queued paper tickets in one private SharedPreferences file, under a single key, as a
 * JSON array of objects with id, code and an optional purchaseDate. Every change reads the whole
 * array through getAll, edits that list and writes it back whole. The public methods are
 * synchronized, so these read-modify-write cycles on one instance do not interleave.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.ZonedDateTime;

/**
 * The paper tickets waiting for download, kept in order as a JSON array in preferences; a ticket
 * leaves the queue once it is saved in the database.
 */
public final class OfflineTicketQueue {
    private static final String KEY_QUEUE = "offline_tickets";

    public final SharedPreferences preferences;

    public OfflineTicketQueue(Context context) {
        this.preferences = context.getSharedPreferences("offline_ticket_queue", Context.MODE_PRIVATE);
    }

    public synchronized void add(OfflineTicket ticket) {
        // No duplicate check is made here, so an id that is already queued is appended again.
        final List<OfflineTicket> tickets = getAll();
        tickets.add(ticket);
        write(tickets);
    }

    public synchronized void remove(OfflineTicket ticket) {
        final List<OfflineTicket> tickets = getAll();
        for (int i = 0; i < tickets.size(); i++) {
            if (tickets.get(i).getId().equals(ticket.getId())) {
                tickets.remove(i);
                // Only the first ticket with a matching id is removed. When none matches, the
                // unchanged list is still written back.
                break;
            }
        }
        write(tickets);
    }

    public synchronized List<OfflineTicket> getAll() {
        final List<OfflineTicket> tickets = new ArrayList<>();
        try {
            // An absent key reads as an empty array, so an empty store yields an empty list.
            final JSONArray array = new JSONArray(preferences.getString(KEY_QUEUE, "[]"));
            for (int i = 0; i < array.length(); i++) {
                final JSONObject item = array.getJSONObject(i);
                // A missing purchaseDate stays null. A missing id makes getString throw, which
                // surfaces as the IllegalStateException below.
                final String purchaseDate = item.optString("purchaseDate", null);
                tickets.add(new OfflineTicket(item.getString("id"), item.optString("code", null),
                        purchaseDate == null ? null : ZonedDateTime.parse(purchaseDate)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Offline ticket queue is not valid JSON", e);
        }
        return tickets;
    }

    private void write(List<OfflineTicket> tickets) {
        final JSONArray array = new JSONArray();
        try {
            for (OfflineTicket ticket : tickets) {
                final JSONObject item = new JSONObject().put("id", ticket.getId()).put("code", ticket.getCode());
                if (ticket.getPurchaseDate() != null) {
                    item.put("purchaseDate", ticket.getPurchaseDate().toString());
                }
                array.put(item);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply changes the in-memory preferences at once and writes to disk in the background, so
        // the next getAll already sees the new array.
        preferences.edit().putString(KEY_QUEUE, array.toString()).apply();
    }
}
