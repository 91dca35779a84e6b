package unnamed;

import java.util.List;

/**
 * Builds queries; every argument is passed unchanged to the query implementation.
 */
public final class QueryFactory {
    public static <RowType> Query<RowType> createQuery(int cacheKey,
                                                       List<Query<?>> tables,
                                                       SqlDriver sqlDriver,
                                                       String file,
                                                       String label,
                                                       String query,
                                                       RowMapper<? super SqlCursor, ? extends RowType> mapper) {
        // cacheKey and tables identify the query, and mapper turns each cursor row into a RowType.
        return new QueryImpl<>(cacheKey, tables, sqlDriver, file, label, query, mapper);
    }
}
