package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.data.models.ticket.TicketStatus;

/** One sub-ticket of a multi ticket: its round and draw date, and what it won. */
public class TicketRowView extends LinearLayout {
    public final Item item;

    public TicketRowView(Context context, Item item) {
        super(context);
        this.item = item;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText(item.title + "\n" + item.date);
        // A width of 0 with weight 1 makes the title take all space the status leaves.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView status = new TextView(context);
        // A win counts whether the sub-ticket is still active or not.
        boolean won = item.status == TicketStatus.WON || item.status == TicketStatus.ACTIVE_WON;
        // A win with no amount falls back to the status name, like every other status.
        status.setText(won && item.winnings != null ? DistanceFormatter.format(item.winnings) : String.valueOf(item.status));
        addView(status);
        // a draw with its results in is shown as done
        setActivated(item.result != null);
    }

    /** What a row shows of a sub-ticket. */
    public static class Item {
        public final String title;
        public final String date;
        /**
         * Only whether the result is null matters to this row.
         */
        public final Object result;
        public final TicketStatus status;
        public final Double winnings;

        public Item(String title, String date, Object result, TicketStatus status, Double winnings) {
            this.title = title;
            this.date = date;
            this.result = result;
            this.status = status;
            this.winnings = winnings;
        }
    }
}
