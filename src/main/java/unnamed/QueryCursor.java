/*
 * Adapts an Android Cursor to SQLDelight's SqlCursor so generated queries can read rows. Each
 * getter checks isNull first, because Android's own getters give an implementation-defined result
 * for SQL NULL.
 */
package unnamed;

import android.database.Cursor;

import com.squareup.sqldelight.db.SqlCursor;

/**
 * SqlCursor over an Android cursor; a null column reads as null.
 */
public final class QueryCursor implements SqlCursor {

    public final Cursor cursor;

    public QueryCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public boolean next() {
        // The first call moves to the first row; returns false once past the last.
        return cursor.moveToNext();
    }

    @Override
    public String getString(int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Long getLong(int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    @Override
    public byte[] getBytes(int index) {
        return cursor.isNull(index) ? null : cursor.getBlob(index);
    }

    @Override
    public Double getDouble(int index) {
        return cursor.isNull(index) ? null : cursor.getDouble(index);
    }

    @Override
    public void close() {
        // Closes the wrapped Android cursor; this adapter owns it.
        cursor.close();
    }
}
