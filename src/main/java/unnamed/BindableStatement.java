package unnamed;

/**
 * A statement whose parameters are bound by index (a null binds SQL NULL) and which runs as a
 * query returning a cursor.
 */
public interface BindableStatement {
    void clearBindings();

    void close();

    QueryCursor executeQuery();

    void bindString(int index, String value);

    /**
     * A boxed Long, so that null can bind SQL NULL.
     */
    void bindLong(int index, Long value);

    void bindDouble(int index, Double value);
}
