/*
 * Static bridge from Java to SQLDelight's Kotlin Query factory function. createQuery passes every
 * argument in the same order to QueryKt.Query and returns its result. No SQL runs here; mapper
 * turns each cursor row into a RowType only when the query is executed.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.functions.Function1;


import java.util.List;

public final class QueryFactory {
    public static <RowType> Query<RowType> createQuery(int cacheKey,
                                                       List<Query<?>> tables,
                                                       SqlDriver sqlDriver,
                                                       String file,
                                                       String label,
                                                       String query,
                                                       Function1<? super SqlCursor, ? extends RowType> mapper) {
        return QueryKt.Query(cacheKey, tables, sqlDriver, file, label, query, mapper);
    }
}
