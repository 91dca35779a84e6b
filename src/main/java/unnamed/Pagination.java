package unnamed;

import org.threeten.bp.ZonedDateTime;

/**
 * Which page of results to fetch (pages count from 0) and, where a game filters by date, from and
 * to which date.
 */
public class Pagination {
    public final int page;
    public final int limit;
    public final ZonedDateTime dateFrom;
    public final ZonedDateTime dateTo;

    public Pagination(int page, int limit) {
        // With no date range, both dates are null.
        this(page, limit, null, null);
    }

    public Pagination(int page, int limit, ZonedDateTime dateFrom, ZonedDateTime dateTo) {
        this.page = page;
        this.limit = limit;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    /** Position of the page's first draw, for a backend that asks by position (Eurojackpot). */
    public int getStart() {
        // Pages count from 0, so page 2 with limit 10 starts at position 20.
        return page * limit;
    }

    /** Position after the page's last draw. */
    public int getEnd() {
        // The end is exclusive: page 2 with limit 10 gives 30, so positions 20 to 29.
        return getStart() + limit;
    }

    public ZonedDateTime getDateFrom() {
        return dateFrom;
    }

    public ZonedDateTime getDateTo() {
        return dateTo;
    }
}
