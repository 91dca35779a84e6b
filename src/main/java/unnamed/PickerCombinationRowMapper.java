/*
 * Turns one cursor row into the caller's type. It reads columns 0 to 3 as id, ticket, data and
 * createdAt, and decodes the last two through the database's PickerCombination column adapters.
 * All four values then go to the wrapped four-argument mapper.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickerCombinationRowMapper extends Lambda implements Function1 {
    public final Function4 $mapper;
    public final PickerCombinationQueries this$0;

    public PickerCombinationRowMapper(Function4 mapper, PickerCombinationQueries queries) {
        super(1);
        this.$mapper = mapper;
        this.this$0 = queries;
    }

    @Override
    public final Object invoke(Object value) {
        SqlCursor cursor = (SqlCursor)value;
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Function4 mapper = this.$mapper;
        // Columns are read by position, matching the column order that SELECT * returns for the
        // table.
        Long id = cursor.getLong(0);
        // Every column is treated as non-null; a SQL NULL fails Kotlin's checkNotNull before the
        // mapper runs.
        Intrinsics.checkNotNull(id);
        Long ticket = cursor.getLong(1);
        Intrinsics.checkNotNull(ticket);
        // The adapters are looked up from the database again for each row rather than cached here.
        ColumnAdapter<Selection, String> dataAdapter = PickerCombinationQueries.access$getDatabase$p(this.this$0).getPickerCombinationAdapter().getDataAdapter();
        String column = cursor.getString(2);
        Intrinsics.checkNotNull(column);
        // data is stored as text and turned into a Selection by the column adapter; createdAt is
        // decoded the same way inline below.
        Object data = dataAdapter.decode(column);
        ColumnAdapter createdAtAdapter = PickerCombinationQueries.access$getDatabase$p(this.this$0).getPickerCombinationAdapter().getCreatedAtAdapter();
        column = cursor.getString(3);
        Intrinsics.checkNotNull(column);
        return mapper.invoke(id, ticket, data, createdAtAdapter.decode(column));
    }
}
