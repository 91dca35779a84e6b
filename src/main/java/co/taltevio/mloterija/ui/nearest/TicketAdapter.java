/*
 * Shows a list of payment tickets and lets the user select some of them, up to a limit, see the
 * combined winnings, and rename the one selected ticket in an edit mode. All of it runs on shared
 * adapter state: the ticket list, the selected-ticket map, the selected position, the typed texts
 * keyed by position, and the mode constant. Clicks on rows go to toggleSelection, which changes
 * the map, asks the calculator for a new total and reports it, sets the mode, and refreshes rows.
 * Binding reads that state to choose alpha, image, text and click handlers. Text typed in the edit
 * field goes through PositionTextWatcher into ticketTexts, and setSelectionActive(false) copies it
 * into the ticket's description.
 */
package co.taltevio.mloterija.ui.nearest;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ContextColors;
import unnamed.DistanceFormatter;
import unnamed.KeyboardUtils;
import unnamed.Logger;
import unnamed.PriceCalculationException;
import unnamed.StringProvider;
import unnamed.SelectionUtils;
import unnamed.TicketFormatter;
import unnamed.PaymentTicketItemBinding;
import unnamed.TicketWinningsCalculator;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {

    /**
     * The mode values are only compared for equality, as in setMode, isSelectionActive and
     * isSelectionMode, and are never combined as bits.
     */
    public static final int SELECTION_NONE = 0;
    public static final int SELECTION_SINGLE = 1;
    public static final int SELECTION_MULTIPLE = 2;
    public static final int SELECTION_EDIT = 4;

    /**
     * Positions in this list are the keys for selectedPosition and ticketTexts and the basis for
     * getItemId.
     */
    public final List<PaymentTicket> tickets = new ArrayList<>();

    /**
     * Keyed by the ticket objects, so lookups depend on PaymentTicket equality. Values are always
     * put as true. Iteration order is the HashMap's own, not the order of selection.
     */
    public final Map<PaymentTicket, Boolean> selectedTickets = new HashMap<>();

    /**
     * Typed text keyed by adapter position. Only PositionTextWatcher writes it, and only for
     * selectedPosition. It is emptied whenever the selection is cleared or the list is replaced.
     */
    public final  SparseArray<String> ticketTexts = new SparseArray<>();

    public final TicketFormatter formatter;

    public final Context context;

    public final TicketAdapterListener listener;

    /**
     * A null calculator makes every ticket count as unavailable: rows fade during selection,
     * toggleSelection ignores them, and amounts are not set.
     */
    public TicketWinningsCalculator calculator;

    public final boolean highlightEnabled;

    public boolean editable = false;

    /**
     * Starts at 0, the same value as SELECTION_NONE, because int fields default to zero.
     */
    public int mode;

    /**
     * Index of the ticket most recently added to the selection, or of the only one left;
     * NO_POSITION when the selection is cleared.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * toggleSelection refuses a new ticket once the map already holds this many.
     */
    public int selectionLimit = 13;

    /**
     * The parameter named tickets is the listener, not a ticket collection.
     */
    public TicketAdapter(Context context,
                         TicketAdapterListener tickets,
                         TicketWinningsCalculator calculator,
                         boolean editable,
                         boolean highlightEnabled) {
        this.formatter = new TicketFormatter(new StringProvider(context.getResources()));
        this.context = context;
        this.listener = tickets;
        this.calculator = calculator;
        this.editable = editable;
        this.highlightEnabled = highlightEnabled;

        // With stable ids, RecyclerView matches rows by getItemId, so each ticket's getId should
        // stay the same and differ from the others.
        setHasStableIds(true);
    }

    /**
     * All selection state is position-based, so it is reset here; otherwise selectedPosition and
     * ticketTexts would point at different tickets in the new list.
     */
    public void setTickets(Collection<PaymentTicket> tickets) {
        this.tickets.clear();
        this.tickets.addAll(tickets);

        //deselect all
        selectedTickets.clear();
        ticketTexts.clear();
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
        // onModeChanged fires here only if the adapter was not already in SELECTION_NONE.
        setMode(SELECTION_NONE);
    }

    /**
     * Availability, alpha, amounts and click handlers all depend on the calculator, so every row
     * is rebound. The total is not recalculated here.
     */
    public void setCalculator(TicketWinningsCalculator calculator) {
        this.calculator = calculator;
        notifyDataSetChanged();
    }

    /**
     * Switches the edit mode on or off.
     */
    public boolean setSelectionActive(boolean active) {
        // isSelectionMode means edit mode, so this returns false when asked to enter edit mode
        // while already in it, or to leave it while not in it.
        if (isSelectionMode() == active) {
            //no changes
            return false;
        }

        // Edit mode can only start with exactly one ticket selected. With zero or several selected
        // and active true, control falls through to return false and nothing changes. The rebind
        // from notifyDataSetChanged happens on the next layout pass, after setMode, so rows bind
        // in edit mode.
        if (selectedTickets.size() == 1 && active) {
            notifyDataSetChanged();
            setMode(SELECTION_EDIT);
            return true;
        } else if (!active) {
            // Null when nothing was typed; bindText sets the field text with the watcher detached,
            // so binding alone never puts an entry.
            String text = ticketTexts.get(selectedPosition);
            if (text != null) {
                PaymentTicket selectedTicket = tickets.get(selectedPosition);
                // Example: the selected ticket sits at position 3 and the user typed "Home", so
                // ticketTexts holds 3 -> "Home" and that ticket's description becomes "Home".
                selectedTicket.setDescription(ticketTexts.get(selectedPosition));
            }
            clearSelection();
            return true;
        }

        return false;
    }

    /**
     * Sets how many tickets can be selected.
     */
    public void setSelectionLimit(int selectionLimit) {
        // The new limit is stored even when no trimming is needed, and it governs later additions.
        this.selectionLimit = selectionLimit;
        if (selectionLimit < selectedTickets.size()) {
            //lower limit than current selection - trim selection
            int numToTrim = selectedTickets.size() - this.selectionLimit;
            Set<PaymentTicket> selectedTicketKeys = selectedTickets.keySet();
            Iterator<PaymentTicket> selectedTicketsIter = selectedTicketKeys.iterator();
            for (int i = 0; i < numToTrim; i++) {
                if (selectedTicketsIter.hasNext()) {
                    selectedTicketsIter.next();
                    selectedTicketsIter.remove();
                }
            }

            notifyDataSetChanged();
            calculateTotal();
            updateSelectionState();
            // With several still selected, selectedPosition keeps its previous value.
            if (selectedTickets.size() == 1) {
                selectedPosition = tickets.indexOf(selectedTickets.keySet().iterator().next());
            }
            // The mode follows the remaining count: 0 gives NONE, 1 gives SINGLE, more gives
            // MULTIPLE.
            setMode(selectedTickets.isEmpty() ? SELECTION_NONE
                    : selectedTickets.size() == 1 ? SELECTION_SINGLE : SELECTION_MULTIPLE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Needed by setHasStableIds(true) in the constructor.
        return tickets.get(position).getId();
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.payment_ticket_item, viewGroup, false);

        // Each holder owns one watcher, attached once in the holder constructor and repositioned
        // on every bind.
        PositionTextWatcher watcher = new PositionTextWatcher();
        TicketViewHolder holder = new TicketViewHolder(view, watcher);
        return holder;
    }

    @Override
    public void onBindViewHolder(TicketViewHolder viewHolder, int i) {
        viewHolder.bind(tickets.get(i), tickets, highlightEnabled);
        // Points the watcher at the row now shown, so text typed in a recycled view is keyed to
        // the right position.
        viewHolder.amountWatcher.setPosition(viewHolder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    public int getSelectedIndex() {
        return selectedPosition;
    }

    /**
     * Null when nothing was typed or when there is no selection.
     */
    public String getSelectedText() {
        return ticketTexts.get(selectedPosition);
    }

    public List<PaymentTicket> getSelectedTickets() {
        // Returns a copy, so callers cannot change the selection through it; order follows the
        // map.
        return new ArrayList<>(selectedTickets.keySet());
    }

    /**
     * Clears the selection.
     */
    public void clearSelection() {
        // Typed text that has not been saved to a ticket is discarded here, unlike in
        // setSelectionActive(false).
        selectedTickets.clear();
        ticketTexts.clear();
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
        setMode(SELECTION_NONE);
    }

    public PaymentTicket getSelectedTicket() {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            // With several tickets selected, this is the one at selectedPosition, not the whole
            // selection.
            return tickets.get(selectedPosition);
        }

        return null;
    }

    /**
     * @return true if any ticket is selected
     */
    public final boolean hasSelection() {
        return !selectedTickets.isEmpty();
    }

    /**
     * @return true if one or more tickets are selected outside of edit mode
     */
    public boolean isSelectionActive() {
        // SELECTION_EDIT gives false here, even though one ticket is selected.
        int mode = this.mode;
        return mode == SELECTION_MULTIPLE || mode == SELECTION_SINGLE;
    }

    /**
     * @return true if tickets are in edit mode
     */
    public boolean isSelectionMode() {
        return mode == SELECTION_EDIT;
    }

    /**
     * Runs only when both calculator and listener exist. With nothing selected, it still passes an
     * empty list to the calculator. The calculator works on a copy of the keys. A
     * PriceCalculationException is logged with its own message, and any other Throwable with a
     * generic one. Either way the listener gets onCalculationFailed instead of onTotalChanged.
     */
    public final void calculateTotal() {
        if (calculator != null && listener != null) {
            double total;
            List<PaymentTicket> selectedTicketsList = new ArrayList<>();
            selectedTicketsList.addAll(selectedTickets.keySet());
            try {
                total = calculator.totalWinnings(selectedTicketsList);
                listener.onTotalChanged(total);
            } catch (PriceCalculationException pce) {
                listener.onCalculationFailed();
                Logger.error(pce, pce.getMessage());
            } catch (Throwable t) {
                listener.onCalculationFailed();
                Logger.error(t, "Unhandled calculator exception");
            }
        }
    }

    public final void updateSelectionState() {
        if (listener != null) {
            Set<PaymentTicket> selectedTicketSet = selectedTickets.keySet();

            // With an empty selection the listener gets no call at all, so it keeps whatever
            // validity it was last told.
            if (!selectedTicketSet.isEmpty()) {
                boolean selectionValid = SelectionUtils.isSelectionValid(selectedTicketSet);

                listener.onSelectionStateChanged(selectionValid);
            }
        }
    }

    public final void setMode(int mode) {
        // Fires only on a real change. Because the field is assigned afterwards, the listener
        // still sees the old mode through isSelectionMode and isSelectionActive during the
        // callback.
        if (listener != null && this.mode != mode) {
            listener.onModeChanged(this.mode, mode);
        }

        this.mode = mode;
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {

        public final PaymentTicketItemBinding binding;
        public PositionTextWatcher amountWatcher;

        /**
         * Attached once here; bindText detaches it briefly around its own setText.
         */
        public TicketViewHolder(View itemView, PositionTextWatcher watcher) {
            super(itemView);
            this.binding = PaymentTicketItemBinding.bind(itemView);
            this.amountWatcher = watcher;

            binding.ticketEdit.addTextChangedListener(watcher);
        }

        /**
         * Bind a ticket to this view
         * @param ticket the ticket to bind
         * @param tickets the list of tickets that are bound to this adapter
         * @param highlight whether highlighting is enabled
         */
        public void bind(PaymentTicket ticket, List<PaymentTicket> tickets, boolean highlight) {
            // Order matters: bindText's setFocusable replaces the focusable state that bindAlpha
            // set, and bindClickListeners resets click handlers after bindAlpha's clickable flags.
            // bindImage reads hasSelection, so the map must already be updated.
            bindAlpha(ticket);
            bindText(ticket);
            bindImage(ticket);
            bindAmount(ticket);
            bindClickListeners(ticket);
            bindHighlight(highlight);
        }

        /**
         * Bind how transparent this ticket should be
         */
        public final void bindAlpha(PaymentTicket ticket) {

            TypedValue outValue = new TypedValue();

            //make unavailable tickets transparent while tickets are selected
            if (isSelectionActive()) {
                // A null calculator counts as unavailable.
                boolean unavailable = calculator == null || !calculator.isTicketAvailable(ticket);

                // The transparency is read as a float from a dimension resource; resolveRefs is
                // true, so a reference resolves to its final value.
                context.getResources().getValue(
                        unavailable ?
                            R.dimen.nearest_transparency_disabled :
                            R.dimen.nearest_transparency_enabled,
                        outValue,
                        true);
                // Clickable and focusable change only while a selection is active; outside it,
                // bindText and bindClickListeners set those states.
                itemView.setClickable(!unavailable);
                itemView.setFocusable(!unavailable);
            } else {
                context.getResources()
                        .getValue(R.dimen.nearest_transparency_enabled, outValue, true);
            }

            // The same alpha goes to all five views; the card background is not faded.
            binding.ticketImage.setAlpha(outValue.getFloat());
            binding.titleText.setAlpha(outValue.getFloat());
            binding.ticketName.setAlpha(outValue.getFloat());
            binding.ticketEdit.setAlpha(outValue.getFloat());
            binding.amountText.setAlpha(outValue.getFloat());
        }

        /**
         * Set background image for the payment ticket type
         */
        public final void bindBackground(PaymentTicket ticket) {

            // LOTO and SUPER_LOTO share one background. Any other game type throws, and the
            // exception reaches onBindViewHolder through bindImage, which calls this only when
            // nothing is selected.
            switch (ticket.getGameType()) {
                case LOTO:
                case SUPER_LOTO:
                    binding.ticketImage.setBackgroundResource(R.drawable.background_loto);
                    break;
                case EURO_JACKPOT:
                    binding.ticketImage.setBackgroundResource(R.drawable.background_euro);
                    break;
                case TIKI_TAKA:
                    binding.ticketImage.setBackgroundResource(R.drawable.background_tiki);
                    break;
                case VIKING_LOTTO:
                    binding.ticketImage.setBackgroundResource(R.drawable.background_viking);
                    break;
                case THREE_BY_THREE:
                    binding.ticketImage.setBackgroundResource(R.drawable.background_three_by_three);
                    break;
                default:
                    throw new IllegalArgumentException(" Payment Account Type not supported yet.");
            }
        }

        /**
         * Sets and formats the text.
         */
        public final void bindText(PaymentTicket ticket) {
            // In edit mode every row except the edited one gets the 30% title colour.
            binding.titleText.setTextColor(ContextColors.getColor(
                    context, isSelectionMode() && !selectedTickets.containsKey(ticket) ?
                            R.color.text_black_30 : R.color.text_black));

            //check if the ticket is selected and in edit mode
            boolean inEditMode = isSelectionMode() &&
                    selectedTickets.containsKey(ticket);

            binding.ticketEdit.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
            binding.ticketName.setVisibility(inEditMode ? View.GONE : View.VISIBLE);


            if (inEditMode) {
                // Focusing during bind also brings up the keyboard each time the edited row is
                // rebound.
                focusAmountField();
            }

            itemView.setFocusable(!inEditMode);

            // The formatted name is used when the description is null or empty; the edit field
            // below shows the raw description, or empty text.
            String name = ticket.getDescription() != null && !ticket.getDescription().isEmpty() ?
                    ticket.getDescription() : formatter.formatName(ticket);

            binding.ticketName.setText(name);

            // Without detaching, this setText would reach onTextChanged and record the stored
            // description in ticketTexts as if the user had typed it.
            binding.ticketEdit.removeTextChangedListener(amountWatcher);
            binding.ticketEdit.setText(ticket.getDescription() != null ? ticket.getDescription() : "");
            binding.ticketEdit.addTextChangedListener(amountWatcher);

            //put the payment ticket formatted name
            binding.titleText.setText(formatter.formatType(ticket.getGameType()));
        }

        /**
         * Focus the amount field
         */
        public final void focusAmountField() {
            // Selecting all existing text lets typing replace the old name; the selection is set
            // only when there is text.
            binding.ticketEdit.requestFocusFromTouch();
            KeyboardUtils.show(context);
            String text = binding.ticketEdit.getText().toString();

            if (!text.isEmpty()) {
                binding.ticketEdit.setSelection(0, text.length());
            }
        }

        /**
         * Clear the focus from the amount field
         */
        public final void clearAmountFocus() {
            binding.ticketEdit.clearFocus();
            KeyboardUtils.hide(context, binding.ticketEdit);
        }

        /**
         * Sets the image.
         */
        public final void bindImage(PaymentTicket ticket) {

            //no selection
            if (!hasSelection()) {
                // With nothing selected, every row shows the check icon on its game background.
                binding.ticketImage.setImageDrawable(ContextColors.getDrawable(context,
                        R.drawable.ic_ticket_check));
                bindBackground(ticket);
                return;
            }

            // containsKey comes first because get returns null for an absent key, and unboxing
            // that null would throw.
            if (selectedTickets.containsKey(ticket) && selectedTickets.get(ticket)) {
                binding.ticketImage.setImageDrawable(ContextColors.getDrawable(context,
                        R.drawable.ic_check_select));
                binding.ticketImage.setBackgroundResource(R.drawable.background_ticket_item_selected);
            } else {
                binding.ticketImage.setImageResource(android.R.color.transparent);
                binding.ticketImage.setBackgroundResource(R.drawable.background_ticket_item_unselected);
            }
        }

        /**
         * Bind the amount text
         */
        public final void bindAmount(PaymentTicket ticket) {
            //set colors
            binding.amountText.setTextColor(ContextColors.getColor(context,
                    isSelectionMode() && !selectedTickets.containsKey(ticket)
                            ? R.color.text_black_20 : R.color.text_black));

            // With no calculator, the amount text is left as it is.
            if (calculator != null) {
                try {
                    binding.amountText.setText(
                            DistanceFormatter.format(calculator.ticketWinnings(ticket)));
                } catch (PriceCalculationException pce) {
                    // Either failure shows the not-available string; only the logging call
                    // differs.
                    Logger.logException(pce);
                    binding.amountText.setText(context.getString(R.string.ticket_amount_na));
                } catch (Throwable t) {
                    Logger.error(t, "Unhandled calculator exception");
                    binding.amountText.setText(context.getString(R.string.ticket_amount_na));
                }
            }
        }

        /**
         * Bind the highlighting - put a background style
         * @param highlight true if highlighted
         */
        public final void bindHighlight(boolean highlight) {
            // With false, the card background is not touched.
            if (highlight) {
                binding.cardBackground.setBackgroundResource(R.drawable.background_ticket_item_highlight);
            }
        }

        public final void bindClickListeners(final PaymentTicket ticket) {
            // A row that gets no listener here has its old ones cleared, so it does not act on
            // the ticket it showed before.
            if (calculator != null && calculator.isTicketAvailable(ticket)) {
                itemView.setOnClickListener(view -> onTicketClick(ticket, view));
                if (editable) {
                    binding.ticketImage.setOnClickListener(view -> onImageClick(ticket, view));
                    itemView.setOnLongClickListener(v -> onTicketLongClick(ticket, v));
                }
            } else if (!isSelectionMode() && !hasSelection() && listener != null) {
                itemView.setOnClickListener(view -> onInfoClick(ticket, view));
                itemView.setOnLongClickListener(null);
                binding.ticketImage.setOnClickListener(null);
            } else {
                itemView.setOnClickListener(null);
                itemView.setOnLongClickListener(null);
                binding.ticketImage.setOnClickListener(null);
                itemView.setClickable(false);
                itemView.setLongClickable(false);
            }
        }

        /**
         * In edit mode a tap only moves focus: the edited row refocuses its field, and other rows
         * drop focus and hide the keyboard. The selection stays as it is.
         */
        private void onTicketClick(PaymentTicket ticket, View view) {
            if (isSelectionMode()) {
                if (selectedTickets.containsKey(ticket)) {
                    focusAmountField();
                } else {
                    clearAmountFocus();
                }
                return;
            }

            // Selection mode - single or multiple tickets are selected
            if (hasSelection()) {
                toggleSelection(ticket);
                return;
            }

            if (listener != null) {
                listener.onTicketOpened(ticket);
            }
        }

        /**
         * Tapping the image toggles selection even when nothing is selected yet; it is disabled
         * only in edit mode.
         */
        private void onImageClick(PaymentTicket ticket, View view) {
            if (!isSelectionMode()) {
                toggleSelection(ticket);
            }
        }

        private boolean onTicketLongClick(PaymentTicket ticket, View view) {
            // Returning false in edit mode leaves the long press unhandled instead of changing the
            // edited selection.
            if (isSelectionMode()) {
                return false;
            }

            toggleSelection(ticket);
            return true;
        }

        /**
         * The listener is non-null because the branch that installs this handler checks it.
         */
        private void onInfoClick(PaymentTicket ticket, View view) {
            listener.onTicketOpened(ticket);
        }

        public final void toggleSelection(PaymentTicket ticket) {
            // Checked again here because rows may hold handlers bound before availability changed.
            if (calculator == null || !calculator.isTicketAvailable(ticket)) {
                return;
            }

            // The first selection refreshes every row, because every row switches from the check
            // icon to the selected or unselected look and may fade.
            if (selectedTickets.isEmpty()) {
                selectedTickets.put(ticket, true);
                selectedPosition = tickets.indexOf(ticket);
                notifyDataSetChanged();
                setMode(SELECTION_SINGLE);
                calculateTotal();
                updateSelectionState();
                return;
            }

            if (selectedTickets.containsKey(ticket)) { //already selected
                // Once one ticket is left, selectedPosition moves to it (see case 1), so a rename
                // acts on the ticket still selected rather than on the one removed.
                selectedTickets.remove(ticket);
                // The total and validity are updated before the mode change, so the listener has
                // the new total when onModeChanged arrives.
                calculateTotal();
                updateSelectionState();

                switch (selectedTickets.size()) {
                    // All rows go back to the no-selection look, so the whole list is rebound.
                    case 0:
                        notifyDataSetChanged();
                        setMode(SELECTION_NONE);
                        break;
                    case 1:
                        selectedPosition = tickets.indexOf(selectedTickets.keySet().iterator().next());
                        // Only the row that lost its selection needs rebinding.
                        TicketAdapter.this.notifyItemChanged(tickets.indexOf(ticket));
                        setMode(SELECTION_SINGLE);
                        break;
                    default:
                        TicketAdapter.this.notifyItemChanged(tickets.indexOf(ticket));
                        setMode(SELECTION_MULTIPLE);
                        break;
                }
            } else {
                int numSelectedTickets = selectedTickets.size();

                // Example: with the default limit of 13 and 13 selected, a 14th tap changes
                // nothing and the listener receives 13.
                if (numSelectedTickets >= selectionLimit) {
                    // Tickets limit reached - notify parent
                    if (listener != null) {
                        listener.onSelectionLimitReached(selectionLimit);
                    }

                    return;
                }

                selectedTickets.put(ticket, true);
                calculateTotal();
                updateSelectionState();
                selectedPosition = tickets.indexOf(ticket);
                // This branch runs only when the map was already non-empty, so the size is at
                // least 2 and the mode becomes MULTIPLE.
                setMode(selectedTickets.size() == 1 ? SELECTION_SINGLE : SELECTION_MULTIPLE);
                TicketAdapter.this.notifyItemChanged(tickets.indexOf(ticket));
            }
        }
    }

    /**
     * onModeChanged receives the old and new values of the SELECTION_ constants.
     */
    public interface TicketAdapterListener {

        void onModeChanged(int oldMode, int newMode);
        void onTicketOpened(PaymentTicket ticket);
        void onTotalChanged(double total);
        void onSelectionStateChanged(boolean validSelection);
        void onCalculationFailed();
        void onSelectionLimitReached(int selectionLimit);
    }

    /**
     * Stores the full field text whenever the row it is bound to is the selected position; typing
     * in any other row is ignored.
     */
    public class PositionTextWatcher implements TextWatcher {

        /**
         * Zero until the first bind sets it.
         */
        public int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            if (position == selectedPosition) {
                ticketTexts.put(selectedPosition, charSequence.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
