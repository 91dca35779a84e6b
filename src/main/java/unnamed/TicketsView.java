/*
 * View contract that shows a list of round options and a loading state.
 */
package unnamed;

import java.util.List;

public interface TicketsView extends BaseView {

    void showTickets(List<RoundsOption> item);

    void setLoading(boolean loading);
}
