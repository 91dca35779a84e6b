/*
 * Shows location items in a list sorted by distance from the user, then street, then city, and
 * passes row clicks to a listener. setItems copies the incoming items into its own list, sorts it
 * and hands it to replaceItems. setLocation stores the user's location and re-sorts the current
 * items, and whether a location is set decides if rows show a formatted distance. Partial rebinds
 * with a payload refresh only the distance text, plus the address line when the payload Bundle
 * holds a location.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import co.taltevio.mloterija.R;

import com.google.common.collect.Ordering;

import kotlin.comparisons.ComparisonsKt;

public class LocationSortedAdapter extends ItemListAdapter<LocationItem> {
    /**
     * A working copy that setItems clears and refills on each call, so sorting never reorders the
     * caller's collection.
     */
    public final List<LocationItem> items2 = new ArrayList<>();
    /**
     * The comparators are listed in the order distance, street, city and combined by Ordering.compound.
     */
    public static final Comparator<LocationItem> COMPARATOR = Ordering.compound(
            Arrays.<Comparator<LocationItem>>asList(
                    (first, second) -> Float.compare(first.getDistanceFromUser(), second.getDistanceFromUser()),
                    (first, second) -> ComparisonsKt.compareValues(first.getStreet(), second.getStreet()),
                    (first, second) -> ComparisonsKt.compareValues(first.getCity(), second.getCity())
            )
    );

    /**
     * Passed to every view holder created by this adapter.
     */
    public final OnItemClickListener listener;
    /**
     * Checked only for null by the view holders, as the switch between the plain type and the
     * distance text.
     */
    public Location location;

    public LocationSortedAdapter(Collection<LocationItem> items, OnItemClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public void setItems(Collection<? extends LocationItem> items) {
        items2.clear();
        items2.addAll(items);

        // Ties fall through from distance to street to city, e.g. two items both 1.5 away are
        // ordered by street; compareValues places a null street or city before any non-null one.
        Collections.sort(items2, COMPARATOR);

        replaceItems(items2, null);
    }

    @Override
    public LocationSortedAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_location, parent, false);


        return (LocationSortedAdapter.ItemViewHolder) new LocationSortedAdapter.ItemViewHolder(itemView, listener);
    }

    public void setLocation(Location location) {
        this.location = location;

        // Runs setItems again on the current items so the list is re-sorted once the location
        // changes.
        setItems(getItems());
    }

    /**
     * An inner class, so that setDistanceText can read the adapter's location field.
     */
    public class ItemViewHolder extends ItemListAdapter<LocationItem>.ItemHolder {
        public final OnItemClickListener listener;
        public final LocationItemBinding binding;

        public ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            this.binding = LocationItemBinding.bind(itemView);
        }

        public void bind(final LocationItem item) {

            binding.icon.setImageResource(item.getCategory().getIconRes());

            binding.nameText.setText(item.getTitle());
            // The address has its own line; the type (with the distance) stays on the info line.
            showSubtitle(item);
            // The info line shows only the type until a location is set, and after that the type
            // together with the formatted distance.
            setDistanceText(item.getDistanceFromUser(), item.getType());


            // The click listener is set again on each bind, so a recycled row reports the item it
            // now shows.
            itemView.setOnClickListener(view -> onItemClicked(item, view));
        }

        @Override
        public void bind(final LocationItem item, List<Object> payloads) {
            if (!CollectionUtils.isNullOrEmpty(payloads)) {

                // Only the first payload is used, and any later payloads in the list are ignored.
                Object payload = payloads.get(0);


                setDistanceText(item.getDistanceFromUser(), item.getType());

                // When the payload holds a location, its address is shown again.
                if (LocationBundleCodec.hasLocation(payload)) {
                    // The address comes from the LocationItem carried in the payload, not from the
                    // bound item.
                    showSubtitle(LocationBundleCodec.getLocation(payload));
                }
            } else {
                // Without payloads the whole row is bound: icon, title, address, info text and
                // click listener.
                bind(item);
            }
        }

        public void setDistanceText(float distance, String type) {
            String value = type;

            // location only acts as a flag here; the distance value always comes from the item.
            if (location != null) {
                value = itemView.getContext().getString(R.string.distance_van, type, DistanceFormatter.formatDistance(itemView.getContext(), distance));
            }

            binding.infoText.setText(value);
        }

        private void onItemClicked(LocationItem item, View view) {
            listener.onItemClick(item);
        }

        public void showSubtitle(LocationItem item) {
            // Street and city are formatted into one line through the location_subtitle string
            // resource.
            binding.addressText.setText(
                    itemView.getContext().getString(R.string.location_subtitle,
                            item.getStreet(),
                            item.getCity())
            );
        }
    }

    public static class LocationBundleCodec extends DiffCallbackFactory {
        private static final String KEY = "Location";

        public static boolean hasLocation(Object bundle) {
            // The payload is cast to Bundle, so a payload of any other type throws
            // ClassCastException here.
            return ((Bundle) bundle).containsKey(KEY);
        }

        public static LocationItem getLocation(Object bundle) {
            // Reads the LocationItem stored as a Serializable under the same key that hasLocation
            // checks.
            return (LocationItem) ((Bundle) bundle).getSerializable(KEY);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(LocationItem item);
    }
}
