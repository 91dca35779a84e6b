package unnamed;

import java.util.List;

/**
 * One group of a ticket's rows (a 3x3 sub game): its first rows, then its second rows under a
 * divider.
 */
public class TicketGroup {
  /**
   * Either list may be empty. Neither is copied, so the caller's lists are shared.
   */
  public final List<NumberRow> firstRows;
  public final List<NumberRow> secondRows;

  public TicketGroup(List<NumberRow> firstRows, List<NumberRow> secondRows) {
    this.firstRows = firstRows;
    this.secondRows = secondRows;
  }

  public List<NumberRow> firstRows() {
    return firstRows;
  }

  public List<NumberRow> secondRows() {
    return secondRows;
  }
}
