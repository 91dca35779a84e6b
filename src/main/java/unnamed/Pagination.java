package unnamed;

import org.threeten.bp.ZonedDateTime;

/**
 * One page of a list request, optionally limited to a date range.
 */
public final class Pagination {
    public final int page;
    public final int limit;
    public final ZonedDateTime dateFrom;
    public final ZonedDateTime dateTo;

    public Pagination(int page, int limit) {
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

    public int getPageSize() {
        return limit;
    }

    /** The position of the page's first item. */
    public int getStart() {
        return page * limit;
    }

    /** The position after the page's last item. */
    public int getEnd() {
        return (page + 1) * limit;
    }

    public ZonedDateTime getDateFrom() {
        return dateFrom;
    }

    public ZonedDateTime getDateTo() {
        return dateTo;
    }
}
