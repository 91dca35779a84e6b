/*
 * Counts how many items of a list are checked, holds that count against minimum and maximum
 * bounds, and tells listeners about each change or refused check. configure validates new bounds
 * against the current count, resets earlier selections, copies the list and recounts checked
 * items; toggle then moves the count by one. Listener registration and notification are
 * synchronized on the ticket, while toggle and the getters are not.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Ticket {
    public List<ItemViewModel> items;
    public int minCount;
    public int maxCount;
    /**
     * Kept in step by configure, reset and toggle rather than recomputed from the items.
     */
    public int checkedCount = 0;
    /**
     * As a HashSet, adding the same listener twice registers it once, and notification order is
     * unspecified.
     */
    public Set<Listener> listeners = new HashSet<>();

    public static ItemViewModel.ItemHolder keyOfItem(ItemViewModel item) {
        return item.holder;
    }

    public static ItemViewModel.ItemHolder keyOf(ItemViewModel item) {
        return item.holder;
    }

    public Ticket(List<ItemViewModel> items, int minCount, int maxCount) {
        // During construction checkedCount is 0, so reset skips the items list, which is still
        // null.
        configure(items, minCount, maxCount);
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Updates the count and notifies listeners but never changes the item's own state; a position
     * outside items throws IndexOutOfBoundsException.
     */
    public boolean toggle(int position) {
        ItemViewModel item = items.get(position);

        // Only checking a new item is refused at the limit, e.g. with maxCount 6 and 6 checked,
        // listeners get onRejected with count 6 and nothing changes.
        if (!item.isChecked() && checkedCount >= maxCount) {
            notifyRejected(item);
            return false;
        }

        // isChecking sets the direction: true counts up, otherwise the count goes down.
        if (item.isChecking()) {
            checkedCount++;
            notifyChanged(item);
        } else {
            checkedCount--;
            notifyChanged(item);
        }

        return true;
    }

    public synchronized void clearListeners() {
        listeners.clear();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ticket)) return false;

        Ticket ticket = (Ticket) o;

        if (minCount != ticket.minCount) return false;
        if (maxCount != ticket.maxCount) return false;
        if (checkedCount != ticket.checkedCount) return false;
        return getKeys() != null ? getKeys().equals(ticket.getKeys()) : ticket.getKeys() == null;
    }

    public final synchronized void notifyChanged(ItemViewModel item) {
        for (Listener listener : listeners) {
            listener.onChanged(item.holder, checkedCount);
        }
    }

    public final synchronized void notifyRejected(ItemViewModel item) {
        for (Listener listener : listeners) {
            listener.onRejected(item.holder, checkedCount);
        }
    }

    @Override
    public int hashCode() {
        // Uses the same four values as equals, so the two must change together.
        int result = minCount;
        result = 31 * result + maxCount;
        result = 31 * result + checkedCount;
        result = 31 * result + (getKeys() != null ? getKeys().hashCode() : 0);
        return result;
    }

    public synchronized void configure(List<ItemViewModel> items, int minCount, int maxCount) {
        // Checked against the old count before reset, e.g. with 4 items checked a new maxCount of
        // 3 throws IllegalArgumentException and leaves the ticket unchanged; a negative minCount
        // skips the check.
        if (validateConfig(minCount, maxCount)) {
            this.minCount = minCount;
            this.maxCount = maxCount;
            // reset unchecks the previous items only if the count was nonzero, so items passed in
            // checked keep their state.
            reset();
            // Copied, so later edits to the caller's list don't change the ticket's items.
            this.items = new ArrayList<>(items);

            // The recount starts from zero, e.g. two items arriving checked give a checkedCount of
            // 2.
            for (ItemViewModel item : items) {
                if (item.isChecked()) {
                    checkedCount++;
                }
            }
        }
    }

    public synchronized void reset() {
        if (checkedCount != 0) {
            for (ItemViewModel item : items) {
                item.setChecked(false);
                notifyChanged(item);
            }
            checkedCount = 0;
        }
    }

    public final boolean validateConfig(int minCount, int maxCount) {
        if (minCount >= 0) {
            if (checkedCount > maxCount) {
                throw new IllegalArgumentException("Current state does " +
                        "not allow changing to provided configuration.");
            }
        }
        return true;
    }

    public List<ItemViewModel.ItemHolder> getKeys() {
        return CollectionUtils.map(items, Ticket::keyOf);
    }

    public Collection<ItemViewModel.ItemHolder> getAllKeys() {

        return CollectionUtils.map(
                CollectionUtils.filterList(items, ItemViewModel::isChecked),
                Ticket::keyOfItem
        );
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    public ItemViewModel.ItemHolder getKey(int position) {
        return items.get(position).holder;
    }

    public boolean isWithinBounds() {
        // Both ends are inclusive: with bounds 1 and 6, counts 1 through 6 pass.
        return checkedCount >= minCount && checkedCount <= maxCount;
    }

    /** Reconfigures the ticket with new bounds, keeping its items. */
    public void reconfigure(int newMinCount, int newMaxCount) {
        configure(items, newMinCount, newMaxCount);
    }

    public int size() {
        return items.size();
    }

    public interface Listener {

        void onRejected(ItemViewModel.ItemHolder key, int newCheckCount);

        void onChanged(ItemViewModel.ItemHolder key, int newCheckCount);
    }
}
