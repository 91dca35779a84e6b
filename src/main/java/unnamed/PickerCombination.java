/*
 * One row of the PickerCombination table: its id, the id of the ticket row it belongs to, the
 * picked Selection and the time it was created. The nested Adapter carries the two column adapters
 * that convert the Selection and createdAt to their stored strings and back.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

/** A row of PickerCombination: one picked combination of a PickerTicket. */
public final class PickerCombination {
    public final long id;
    public final long ticket;
    public final Selection data;
    public final ZonedDateTime createdAt;

    public PickerCombination(long id, long ticket, Selection data, ZonedDateTime createdAt) {
        // Only data and createdAt are checked, because id and ticket are primitives and cannot be
        // null.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.ticket = ticket;
        this.data = data;
        this.createdAt = createdAt;
    }

    /**
     * Returns the data field under the name callers use for a pick.
     */
    public final Selection getSelection() {
        return data;
    }

    /** Column adapters of PickerCombination: the selection as JSON, createdAt as text. */
    public static final class Adapter {
        /**
         * Encodes the whole Selection into one string column and decodes it back.
         */
        public final ColumnAdapter<Selection, String> dataAdapter;
        public final ColumnAdapter<ZonedDateTime, String> createdAtAdapter;

        public Adapter(ColumnAdapter<Selection, String> dataAdapter,
                ColumnAdapter<ZonedDateTime, String> createdAtAdapter) {
            Intrinsics.checkNotNullParameter(dataAdapter, "dataAdapter");
            Intrinsics.checkNotNullParameter(createdAtAdapter, "createdAtAdapter");
            this.dataAdapter = dataAdapter;
            this.createdAtAdapter = createdAtAdapter;
        }

        public final ColumnAdapter<Selection, String> getDataAdapter() {
            return dataAdapter;
        }

        public final ColumnAdapter<ZonedDateTime, String> getCreatedAtAdapter() {
            return createdAtAdapter;
        }
    }
}
