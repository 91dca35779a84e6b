/*
 * List adapter for GameTicket rows that builds two kinds of row holders and wires their clicks to
 * two optional listeners. onCreateViewHolder picks the holder by view type; TicketViewHolder fills
 * name, icon, date, win amount and badges from one ticket, and ActionViewHolder only forwards its
 * two buttons. selectionEnabled drives hasHeader, and setSelectionEnabled rebinds the whole list
 * when it changes. The holders are inner classes, so each keeps a reference to its adapter and
 * reads its listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.ticket.GameTicket;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class TicketAdapter extends ItemListAdapter<GameTicket> {
    /**
     * Either listener may be null; the details and action click handlers check before calling.
     */
    public final TicketListener ticketListener;
    public final ActionListener actionListener;
    /**
     * Writing this field directly, rather than through setSelectionEnabled, skips
     * notifyDataSetChanged, so the list does not redraw.
     */
    public boolean selectionEnabled;

    public TicketAdapter(TicketListener ticketListener, ActionListener actionListener) {
        // Starts with no items and delegates to the full constructor.
        this(Collections.emptyList(), ticketListener, actionListener);
    }

    public TicketAdapter(Collection<GameTicket> items, TicketListener ticketListener,
                         ActionListener actionListener) {
        super(items);

        this.ticketListener = ticketListener;
        this.actionListener = actionListener;
    }

    @Override
    public boolean hasHeader() {
        // The base adapter is told there is a header only while selection is enabled.
        return selectionEnabled;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gives a ticket row and 1 an action row; any other value throws
        // IllegalArgumentException.
        switch (viewType) {
        case 0:
            // Inflating with the parent but attachToRoot false takes the parent's layout params
            // without adding the view; the list attaches it itself.
            return new TicketViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ticket_item, parent, false));
        case 1:
            return new ActionViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.action_item, parent, false));
        default:
            throw new IllegalArgumentException("Unknown item type: " + viewType);
        }
    }

    public void setSelectionEnabled(boolean enabled) {
        this.selectionEnabled = enabled;
        // A full data-set change rebinds every row, so adding or removing the header is reflected
        // at once.
        notifyDataSetChanged();
    }

    public interface TicketListener {
        void onTicketDetails(GameTicket ticket);

        void onTicketDelete(GameTicket ticket);
    }

    public interface ActionListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    public class TicketViewHolder extends ItemHolder {
        public final TicketItemBinding binding;

        public TicketViewHolder(View itemView) {
            super(itemView);

            binding = TicketItemBinding.bind(itemView);
        }

        @Override
        public void bind(GameTicket ticket, List<Object> payloads) {
            // A click anywhere on the row opens the ticket's details, as the details button does.
            itemView.setOnClickListener(v -> onDetailsClick(ticket, v));

            // A ticket with no game shows its ticket number in the name slot and a default icon,
            // and leaves only the details button visible.
            if (ticket.getGame() == null) {
                binding.gameName.setText(ticket.getTicketNumber());
                binding.date.setText(DistanceFormatter.formatDate(ticket.getPurchaseDate()));
                binding.icon.setImageResource(R.drawable.ic_lotto_game);

                binding.detailsButton.setVisibility(View.VISIBLE);
                binding.winAmount.setVisibility(View.INVISIBLE);
                binding.activeBadge.setVisibility(View.INVISIBLE);
                binding.activeWonBadge.setVisibility(View.INVISIBLE);
                binding.detailsButton.setOnClickListener(v -> onDetailsClick(ticket, v));
                // Returning here means the game type, electronic flag and status are never read
                // for such a ticket.
                return;
            }

            // Several variants share one name string, for example LOTO_PLUS and LOTKO both show
            // the LOTO name; an unlisted type is only logged and leaves the name text as it was.
            switch (ticket.getGame().getType()) {
            case LOTO:
            case LOTO_PLUS:
            case LOTKO:
                binding.gameName.setText(R.string.game_loto);
                break;
            case SUPER_LOTO:
            case SUPER_LOTO_PLUS:
            case SUPER_LOTKO:
                binding.gameName.setText(R.string.game_super_loto);
                break;
            case EURO_JACKPOT:
                binding.gameName.setText(R.string.game_euro_jackpot);
                break;
            case VIKING_LOTTO:
                binding.gameName.setText(R.string.game_viking_lotto);
                break;
            case THREE_BY_THREE:
                binding.gameName.setText(R.string.game_three_by_three);
                break;
            case TIKI_TAKA:
                binding.gameName.setText(R.string.game_tiki_taka);
                break;
            default:
                Logger.log("Unknown item type: %s", ticket.getGame().getType());
                break;
            }

            // Boolean.TRUE.equals handles a null flag: null or false both give the shop icon.
            if (Boolean.TRUE.equals(ticket.isElectronicTicket())) {
                binding.icon.setImageResource(R.drawable.ic_internet_play_symbol);
            } else {
                binding.icon.setImageResource(R.drawable.ic_shop_line_symbol);
            }

            // getDisplayDate is used here, while a ticket with no game shows getPurchaseDate.
            binding.date.setText(DistanceFormatter.formatDate(ticket.getDisplayDate()));

            // Every branch sets all four views because holders are reused for other tickets and
            // would otherwise keep the previous row's visibility; a null status throws
            // NullPointerException here, as switching on a null enum does.
            switch (ticket.getStatus()) {
            case WON:
                binding.winAmount.setVisibility(View.VISIBLE);
                // getTotalPrice must be non-null for WON tickets, or this line throws.
                binding.winAmount.setText(
                        DistanceFormatter.format(ticket.getTotalPrice().doubleValue()));
                binding.activeBadge.setVisibility(View.INVISIBLE);
                binding.detailsButton.setVisibility(View.INVISIBLE);
                binding.activeWonBadge.setVisibility(View.INVISIBLE);
                break;
            // Same as WON, but also shows the active-won badge.
            case ACTIVE_WON:
                binding.winAmount.setVisibility(View.VISIBLE);
                binding.winAmount.setText(
                        DistanceFormatter.format(ticket.getTotalPrice().doubleValue()));
                binding.activeWonBadge.setVisibility(View.VISIBLE);
                binding.activeBadge.setVisibility(View.INVISIBLE);
                binding.detailsButton.setVisibility(View.INVISIBLE);
                break;
            case ACTIVE:
                binding.winAmount.setVisibility(View.INVISIBLE);
                binding.activeBadge.setVisibility(View.VISIBLE);
                binding.activeWonBadge.setVisibility(View.INVISIBLE);
                binding.detailsButton.setVisibility(View.INVISIBLE);
                break;
            case LOST:
                binding.winAmount.setVisibility(View.INVISIBLE);
                binding.activeBadge.setVisibility(View.INVISIBLE);
                binding.activeWonBadge.setVisibility(View.INVISIBLE);
                binding.detailsButton.setVisibility(View.INVISIBLE);
                break;
            default:
                binding.winAmount.setVisibility(View.INVISIBLE);
                binding.activeBadge.setVisibility(View.INVISIBLE);
                binding.activeWonBadge.setVisibility(View.INVISIBLE);
                binding.detailsButton.setVisibility(View.INVISIBLE);

                // Logged after hiding all four views, so an unknown status still leaves a plain
                // row.
                Logger.log("Unknown ticket status: %s", ticket.getStatus());
                break;
            }
        }

        private void onDeleteClick(GameTicket ticket, View v) {
            ticketListener.onTicketDelete(ticket);
        }

        private void onDetailsClick(GameTicket ticket, View v) {
            // Without a listener the click does nothing.
            if (ticketListener != null) {
                ticketListener.onTicketDetails(ticket);
            }
        }
    }

    public class ActionViewHolder extends ItemHolder {

        public final ActionItemBinding binding;

        public ActionViewHolder(View view) {
            super(view);

            binding = ActionItemBinding.bind(view);
        }

        @Override
        public void bind(GameTicket item, List<Object> payloads) {
            // The item and payloads are ignored; both listeners are set again on every bind, so a
            // reused holder always points at this adapter.
            binding.primaryButton.setOnClickListener(this::onPrimaryClick);
            binding.secondaryButton.setOnClickListener(this::onSecondaryClick);
        }

        private void onPrimaryClick(View view) {
            // Without an action listener the click does nothing.
            if (actionListener != null) {
                actionListener.onPrimaryAction();
            }
        }

        private void onSecondaryClick(View view) {
            if (actionListener != null) {
                actionListener.onSecondaryAction();
            }
        }
    }
}
