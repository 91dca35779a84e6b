/*
 * A spinner for statistics options: setItems wraps the given values in an adapter that draws the
 * closed spinner as icon, title and current option, and dropdown rows as option text alone. Icon,
 * title and text colour come from XML attributes and are read from the spinner each time a row is
 * bound, so setTextColor only has to rebind rows. Each selection is forwarded as its position and
 * option object to one OnSelectionChangeListener.
 */
package co.taltevio.mloterija.ui.statistics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import co.taltevio.mloterija.R;

import java.util.Arrays;

import unnamed.AttrIds;

public class StatisticsSpinner extends AppCompatSpinner implements AdapterView.OnItemSelectedListener {

    public interface OnSelectionChangeListener {
        void onSelectionChanged(int index, Object option);
    }

    /**
     * Adapter holding its own copy of the array, so later changes to the caller's array do not
     * reach the rows; positions double as item ids.
     */
    public class OptionAdapter extends BaseAdapter {
        public final Object[] items;

        public OptionAdapter(Object[] items) {
            this.items = Arrays.copyOf(items, items.length);
        }

        @Override
        public View getDropDownView(int position, final View convertView, ViewGroup parent) {
            View rowView = convertView;

            // A recycled convertView is reused and a new row inflated only when none is given; the
            // dropdown row shows option text alone.
            if (rowView == null) {
                final LayoutInflater inflater = LayoutInflater.from(getContext());
                rowView = inflater.inflate(co.taltevio.mloterija.R.layout.spinner_statistics_dropdown, parent, false);
            }

            final Object item = getItem(position);

            final TextView text = rowView.findViewById(co.taltevio.mloterija.R.id.text);
            text.setTextColor(StatisticsSpinner.textColorOf(StatisticsSpinner.this));
            if (item != null) {
                text.setText(item.toString());
            }

            return rowView;
        }

        @Override
        public View getView(int position, final View convertView, ViewGroup parent) {
            View rowView = convertView;

            if (rowView == null) {
                final LayoutInflater inflater = LayoutInflater.from(getContext());
                rowView = inflater.inflate(co.taltevio.mloterija.R.layout.spinner_statistics, parent, false);
            }

            final Object item = getItem(position);

            final ImageView icon = rowView.findViewById(R.id.icon);
            final TextView title = rowView.findViewById(R.id.title);
            final TextView text = rowView.findViewById(R.id.text);

            // Icon and title are the same on every collapsed row; only the option text varies.
            icon.setImageDrawable(StatisticsSpinner.iconOf(StatisticsSpinner.this));
            title.setText(StatisticsSpinner.titleOf(StatisticsSpinner.this));
            if (item != null) {
                text.setText(item.toString());
            }
            text.setTextColor(StatisticsSpinner.textColorOf(StatisticsSpinner.this));

            return rowView;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    public Drawable icon = null;
    public String title = "";
    public int textColor = Color.BLACK;
    public int numberOfItems = 0;
    public OnSelectionChangeListener listener;

    public StatisticsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public final void readAttributes(AttributeSet attrs) {
        // remove background
        setBackground(null);

        // read styled attributes
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.StatisticsSpinner);
            try {
                icon = a.getDrawable(0);
                title = a.getString(2);
                textColor = a.getColor(1, Color.BLACK);

                // A missing title attribute becomes an empty string, so rows do not get null from
                // titleOf.
                if (title == null) {
                    title = "";
                }
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setClickable(true);
        // The selection listener is registered here, and onFinishInflate runs only after XML
        // inflation, so a spinner built in code would not forward selections.
        setOnItemSelectedListener(this);
    }

    public void setItems(Object[] values) {
        final OptionAdapter adapter = new OptionAdapter(values);
        // The count is recorded before the adapter is set; Spinner may then report the initial
        // position 0 to onItemSelected without user action.
        numberOfItems = values.length;
        setAdapter(adapter);
    }

    public void setTextColor(int color) {
        textColor = color;
        // Rebinding rows picks up the new colour because the adapter reads textColor through
        // textColorOf each time it builds a row.
        BaseAdapter adapter = (BaseAdapter) getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static Drawable iconOf(StatisticsSpinner view) {
        return view.icon;
    }

    public static String titleOf(StatisticsSpinner view) {
        return view.title;
    }

    public static int textColorOf(StatisticsSpinner view) {
        return view.textColor;
    }

    public int getNumberOfItems() {
        return numberOfItems;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener onItemSelected) {
        this.listener = onItemSelected;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        if (listener != null) {
            // Passes the adapter's item at that position, from the copy made in setItems.
            listener.onSelectionChanged(i, getAdapter().getItem(i));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Clearing the selection is not forwarded to the listener.
        return;
    }
}
