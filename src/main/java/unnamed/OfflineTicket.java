package unnamed;

import org.threeten.bp.ZonedDateTime;

/** A paper ticket saved on the device and waiting to be downloaded (job 30). */
public final class OfflineTicket {
    public final String id;
    public final String code;
    public final ZonedDateTime purchaseDate;

    public OfflineTicket(String id, String code, ZonedDateTime purchaseDate) {
        this.id = id;
        this.code = code;
        this.purchaseDate = purchaseDate;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public ZonedDateTime getPurchaseDate() {
        return purchaseDate;
    }
}
