/*
 * RecyclerView adapter over its own ArrayList copy of the items, with one optional header row at
 * position 0 when a subclass makes hasHeader return true. Adapter positions are shifted by
 * headerCount(). View type 1 is the header and is bound with a null item; view type 0 rows map to
 * items at position minus headerCount. Subclasses supply concrete ItemHolder classes that bind an
 * item with its payloads.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Adapter backed by a list of items, optionally preceded by a header row (view type 1).
 */
public abstract class ItemListAdapter<E> extends RecyclerView.Adapter<ItemListAdapter<E>.ItemHolder> {
  public final List<E> items;

  public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
      super(itemView);
    }

    public abstract void bind(E item, List<Object> payloads);
  }

  public ItemListAdapter(Collection<E> items) {
    this.items = new ArrayList<>(items);
  }

  /**
   * Both branches replace the list wholesale and notify the whole adapter, so every change causes
   * a full rebind.
   */
  public void replaceItems(final Collection<? extends E> newItems, DiffCallbackFactory differGenerator) {
    if (!items.isEmpty() && !newItems.isEmpty()) {
      items.clear();
      items.addAll(newItems);
      notifyDataSetChanged();
    } else {
      items.clear();
      items.addAll(newItems);
      notifyDataSetChanged();
    }
  }

  @Override
  public int getItemCount() {
    // Example: 3 items with a header give 4 rows.
    return items.size() + headerCount();
  }

  @Override
  public int getItemViewType(int position) {
    if (position < headerCount()) {
      return 1;
    }
    return 0;
  }

  @Override public void onBindViewHolder(ItemHolder holder, int position) {
    onBindViewHolder(holder, position, Collections.emptyList());
  }

  @Override public void onBindViewHolder(ItemHolder holder, int position, List<Object> payloads) {
    switch (getItemViewType(position)) {
      case 0:
        // With a header, position 1 binds items.get(0).
        holder.bind(getItem(position - headerCount()), payloads);
        break;
      case 1:
        holder.bind(null, payloads);
        break;
      default:
        throw new IllegalArgumentException("Unknown view type: " + getItemViewType(position));
    }
  }

  public E getItem(int position) {
    return items.get(position);
  }

  public void setItems(Collection<? extends E> items) {
    replaceItems(items, null);
  }

  public boolean hasHeader() {
    return false;
  }

  public List<E> getItems() {
    // Returns a copy, so callers that mutate it do not change the adapter's list.
    return new ArrayList<>(items);
  }

  public final int headerCount() {
    return hasHeader() ? 1 : 0;
  }
}
