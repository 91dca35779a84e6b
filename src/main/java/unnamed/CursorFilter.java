/*
 * Bridges Android's Filter to a set of cursor callbacks. performFiltering runs the query on the
 * filter's worker thread and packs the cursor and its row count into the results. publishResults
 * then runs on the UI thread and swaps that cursor into the owner only when it is a new, non-null
 * cursor.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

/**
 * {@link Filter} subclass that calls back into the {@link CursorFilterCallbacks} in order
 * to run the charsequence->Cursor conversion in a background thread.
 */
public class CursorFilter extends Filter {
    public CursorFilter(CursorFilterCallbacks callback) {
        this.callback = callback;
    }

    public CursorFilter.CursorFilterCallbacks callback;

    public interface CursorFilterCallbacks {
        CharSequence convertToString(Cursor cursor);
        Cursor runQuery(CharSequence constraint);
        Cursor getCursor();
        void changeCursor(Cursor cursor);
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return callback.convertToString((Cursor) resultValue);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = callback.runQuery(constraint);
        FilterResults results = new FilterResults();

        // A null cursor gives a count of 0 and null values, and publishResults then leaves the
        // current cursor in place.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = callback.getCursor();

        // The identity check stops the owner from being handed the cursor it already holds, and a
        // null result never clears the existing cursor.
        if (results.values != null && results.values != oldCursor) {
            callback.changeCursor((Cursor) results.values);
        }
    }
}
