/*
 * Shows an ActionSheet as one flat RecyclerView list. setData rebuilds items through buildItems,
 * resets the shared expand state and redraws everything. Each list item reports a view type that
 * is also the layout resource onCreateViewHolder inflates, and that type decides the holder class.
 * All choice holders share the adapter's single ExpandState, so collapsing it stops every choice
 * from toggling on click.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionSheet.ActionItem;
import unnamed.ActionSheet.BadgeItem;

/**
 * Adapter showing the choices of an {@link ActionSheet}, grouped by info items,
 * followed by its action buttons.
 */
public class TicketListAdapter extends RecyclerView.Adapter<TicketListAdapter.BaseViewHolder> {
    /**
     * These layout ids double as view types; onCreateViewHolder compares against them to pick the
     * holder.
     */
    private static final int INFO_ITEM_LAYOUT = R.layout.ticket_list_info_item;
    private static final int BUTTON_ITEM_LAYOUT = R.layout.ticket_list_button_item;

    /**
     * Replaced wholesale by setData rather than edited in place.
     */
    public List<ListItem> items = new ArrayList<>();
    public ExpandState expandState = new ExpandState();

    /**
     * Replaces the list of items with the ones built from the given action sheet.
     *
     * @param actionSheet action sheet
     */
    public synchronized void setData(
            ActionSheet actionSheet) {

        items = buildItems(actionSheet);
        // A new list starts expanded. The shared instance is reset so holders built earlier
        // see the same state.
        expandState.setExpanded(true);
        notifyDataSetChanged();
    }

    public final List<ListItem> buildItems(
            ActionSheet actionSheet) {

        // For a sheet with two button groups of 3 and 2 keys and one toggle, the list is three
        // choices, one info item, two choices and one button: seven items in all.
        List<ListItem> result = new ArrayList<>();

        for (int i = 0; i < actionSheet.getButtons().size(); i++) {
            BadgeItem badgeItem = actionSheet.getButtons().get(i);

            // Every group after the first is preceded by an info item
            if (i != 0) {
                result.add(new InfoItem(INFO_ITEM_LAYOUT, badgeItem.getIcon()));
            }

            // The inner loop only counts keys; each ChoiceItem keeps the group's ticket and the
            // key position j, and the holder reads that key at bind time.
            List<?> ticketTabChoices = badgeItem.getIcon().getItemState().getKeys();
            for (int j = 0; j < ticketTabChoices.size(); j++) {
                // getCount() is stored as the choice's view type, which onCreateViewHolder
                // inflates as a layout, so it must be a layout id distinct from the info and
                // button layouts.
                result.add(new ChoiceItem(badgeItem.getIcon().getItemState(), j, badgeItem.getCount()));
            }
        }

        // Buttons for the toggles are appended after every choice group, so they always end the
        // list.
        result.addAll(CollectionUtils.map(
                actionSheet.getToggles(),
                TicketListAdapter::toButtonItem
        ));

        return result;
    }

    public static ButtonItem toButtonItem(ActionItem actionItem) {

        return new ButtonItem(BUTTON_ITEM_LAYOUT, actionItem);
    }

    /**
     * Notifies the adapter about every info item in the list.
     */
    public synchronized void refreshInfoItems() {

        // Only positions holding an InfoItem are notified; choice and button rows are not rebound.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof InfoItem) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * No rebind is requested; bound choice holders read the state when clicked, so the change
     * takes effect on the next click.
     */
    public void setExpanded(boolean expanded) {

        expandState.setExpanded(expanded);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        // viewType is the layout resource itself, so it is inflated directly; any type other than
        // the two known layouts falls through to a ChoiceViewHolder.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == INFO_ITEM_LAYOUT) {
            return new InfoViewHolder(itemView);
        } else if (viewType == BUTTON_ITEM_LAYOUT) {
            return new ButtonViewHolder(itemView);
        }

        return new ChoiceViewHolder(itemView, expandState);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public int getItemViewType(
            int position) {

        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(
            BaseViewHolder holder,
            int position) {

        // Each holder casts the item to the class it expects, which holds because the holder was
        // created for the same view type.
        holder.bind(items.get(position));
    }

    public abstract static class ListItem {

        public abstract int getViewType();
    }

    public static class ChoiceItem extends ListItem {

        public Ticket game;
        public int index;
        public int viewType;

        public ChoiceItem(
                Ticket game,
                int index,
                int viewType) {

            this.game = game;
            this.index = index;
            this.viewType = viewType;
        }

        @Override
        public int getViewType() {

            return viewType;
        }

        public Ticket getGame() {

            return game;
        }

        public int getIndex() {

            return index;
        }
    }

    public static class InfoItem extends ListItem {

        public final int layoutId;
        public final ItemGroup text;

        public InfoItem(int layoutId, ItemGroup text) {

            this.layoutId = layoutId;
            this.text = text;
        }

        @Override
        public int getViewType() {

            return layoutId;
        }

        public CharSequence getText() {

            return text.getTitle();
        }
    }

    public static class ButtonItem extends ListItem {

        public final int layoutId;
        public final ActionItem action;

        public ButtonItem(
                int layoutId,
                ActionItem action) {

            this.layoutId = layoutId;
            this.action = action;
        }

        @Override
        public int getViewType() {

            return layoutId;
        }

        public ActionItem getAction() {

            return action;
        }
    }

    /**
     * Mutable flag shared by reference; the no-argument constructor starts it expanded.
     */
    public static class ExpandState {

        public boolean expanded;

        public ExpandState() {

            this(true);
        }

        public ExpandState(boolean expanded) {

            this.expanded = expanded;
        }

        public boolean isExpanded() {

            return expanded;
        }

        public void setExpanded(
                boolean expanded) {

            this.expanded = expanded;
        }
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(
                View itemView) {

            super(itemView);
        }

        public abstract void bind(Object item);
    }

    public static class ChoiceViewHolder
            extends BaseViewHolder
            implements View.OnClickListener{

        public ExpandState expandState;
        /**
         * Stays -1 until bind runs; onClick ignores clicks while it is negative.
         */
        public int selectedIndex = -1;

        public Ticket game;

        public ChoiceViewHolder(
                View view,
                ExpandState expandState) {

            super(view);
            this.expandState = expandState;

            view.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {

            ChoiceItem choiceItem = (ChoiceItem) item;

            selectedIndex = choiceItem.getIndex();
            game = choiceItem.getGame();

            // The item view must itself be a TextView, since the whole root is cast.
            TextView textView = ((TextView) itemView);
            ItemViewModel.ItemHolder key = game.getKey(selectedIndex);
            textView.setText(String.valueOf(key.getValue()));
            textView.setSelected(key.isSelected());
        }

        @Override
        public void onClick(
                View v) {

            // The conditions short-circuit, so toggle is called only on a bound, expanded holder,
            // and the selected state is refreshed only when toggle returns true.
            if (selectedIndex > -1 && expandState.isExpanded() && game.toggle(selectedIndex)) {
                ItemViewModel.ItemHolder key = game.getKey(selectedIndex);
                v.setSelected(key.isSelected());
            }
        }
    }

    public static class InfoViewHolder extends BaseViewHolder {

        public InfoViewHolder(
                View itemView) {

            super(itemView);
        }

        @Override
        public void bind(Object item) {

            ((TextView) itemView.findViewById(R.id.info_text)).setText(((InfoItem) item).getText());
        }
    }

    public static class ButtonViewHolder
            extends BaseViewHolder {

        public ButtonViewHolder(
                View itemView) {

            super(itemView);
        }

        @Override
        public void bind(
                Object item) {

            ActionItem buttonItem = ((ButtonItem) item).getAction();
            ((Button) itemView).setText(buttonItem.getLabel());

            // Enabled follows isChecked, so an unchecked action shows as a disabled button.
            itemView.setEnabled(buttonItem.isChecked());

            // A new listener is set on every bind, replacing the one from the holder's previous
            // item, so a recycled button runs its current action.
            itemView.setOnClickListener(v -> runAction(buttonItem, v));
        }

        /**
         * The clicked view is not used; only the item's action runs.
         */
        public static void runAction(ActionItem buttonItem, View v) {

            buttonItem.getAction().run();
        }
    }
}
