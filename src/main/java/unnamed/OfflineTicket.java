package unnamed;

import org.threeten.bp.ZonedDateTime;

/**
 * A paper ticket saved on the device and waiting to be downloaded. The purchase date is
 * kept as ISO text so the worker can pass the ticket as JSON.
 */
public final class OfflineTicket {
    public final String id;
    public final String code;
    public final String purchaseDate;

    public OfflineTicket(String id, String code, ZonedDateTime purchaseDate) {
        this.id = id;
        this.code = code;
        // A null date stays null. Any other date becomes ISO text that getPurchaseDate parses
        // back.
        this.purchaseDate = purchaseDate == null ? null : purchaseDate.toString();
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public ZonedDateTime getPurchaseDate() {
        // Each call parses again and returns a new value.
        return purchaseDate == null ? null : ZonedDateTime.parse(purchaseDate);
    }
}
