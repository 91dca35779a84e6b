/*
 * Holds a SQL string plus pending parameter bindings, each stored as a small function keyed by its
 * parameter index, and runs it as a query. executeQuery passes this object to database.query,
 * which reads getSql and calls bindTo. bindTo then replays every stored binding onto SQLite's
 * program in the order the indexes were first bound. Binding an index again replaces its function
 * but keeps its original position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SqlStatement implements SupportSQLiteQuery, BindableStatement {
    public final int bindCount;
    public final SupportSQLiteDatabase database;

    /**
     * Keyed by 1-based parameter index; the LinkedHashMap keeps first-insertion order, which is
     * the order bindTo applies the bindings in.
     */
    public final Map<Integer, Function1<SupportSQLiteProgram, Unit>> bindings;

    public final String sql;

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void clearBindings() {
        // Recorded bindings can't be cleared; every call throws UnsupportedOperationException.
        throwUnsupported();
    }

    /**
     * Never returns normally; each call throws.
     */
    public Void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Releases nothing; the recorded bindings stay in place after close.
     */
    @Override
    public void close() {
        /* intentionally left blank */
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        Intrinsics.checkNotNull(statement, "statement");
        // Bindings are applied in map order, e.g. bindString(2, x) followed by bindLong(1, y)
        // applies index 2 first; each index still receives its own value.
        for (Function1<SupportSQLiteProgram, Unit> binding : this.bindings.values()) {
            binding.invoke(statement);
        }

    }

    @Override
    public QueryCursor executeQuery() {
        // The database calls getSql and bindTo on this object before running it; a null cursor
        // fails the check below.
        Cursor cursor = this.database.query(this);
        Intrinsics.checkNotNullExpressionValue(cursor, "database.query(this)");
        return new QueryCursor(cursor);
    }

    @Override
    public void bindString(int index, String value) {
        // The value is stored now but bound only when bindTo runs, so a later bind call for the
        // same index overwrites it.
        this.bindings.put(index, new StringBinder(value, index));
    }

    @Override
    public void bindLong(int index, Long value) {
        this.bindings.put(index, new LongBinder(value, index));
    }

    @Override
    public void bindDouble(int index, Double value) {
        this.bindings.put(index, new DoubleBinder(value, index));
    }

    @Override
    public int getArgCount() {
        // Reports the count given to the constructor, however many bind calls were made.
        return this.bindCount;
    }

    @Override
    public String toString() {
        // Gives only the SQL text, without the bound values.
        return this.sql;
    }

    public SqlStatement(String sql, SupportSQLiteDatabase database, int bindCount) {
        super();
        Intrinsics.checkNotNull(sql, "sql");
        Intrinsics.checkNotNull(database, "database");

        this.sql = sql;
        this.database = database;
        this.bindCount = bindCount;
        this.bindings = new LinkedHashMap<>();
    }

    /**
     * Deferred binding of a nullable Double; a null value binds SQL NULL at its index.
     */
    public static final class DoubleBinder extends Lambda implements Function1 {
        public final Double value;
        public final int index;

        public final void bind(SupportSQLiteProgram it) {
            Intrinsics.checkNotNull(it, "it");
            if (this.value == null) {
                it.bindNull(this.index);
            } else {
                it.bindDouble(this.index, this.value.doubleValue());
            }
        }

        @Override
        public Object invoke(Object o) {
            // The cast assumes invoke receives a SupportSQLiteProgram; returning Unit.INSTANCE
            // satisfies Function1's return type.
            this.bind((SupportSQLiteProgram) o);
            return Unit.INSTANCE;
        }

        public DoubleBinder(Double value, int index) {
            super(1);
            this.value = value;
            this.index = index;
        }
    }

    public static final class LongBinder extends Lambda implements Function1 {
        public final Long value;
        public final int index;

        public final void bind(SupportSQLiteProgram it) {
            Intrinsics.checkNotNull(it, "it");
            if (this.value == null) {
                it.bindNull(this.index);
            } else {
                it.bindLong(this.index, this.value.longValue());
            }
        }

        @Override
        public Object invoke(Object o) {
            this.bind((SupportSQLiteProgram) o);
            return Unit.INSTANCE;
        }

        public LongBinder(Long value, int index) {
            super(1);
            this.value = value;
            this.index = index;
        }
    }

    public static final class StringBinder extends Lambda implements Function1 {
        public final String value;
        public final int index;

        public final void bind(SupportSQLiteProgram it) {
            Intrinsics.checkNotNull(it, "it");
            if (this.value == null) {
                it.bindNull(this.index);
            } else {
                it.bindString(this.index, this.value);
            }
        }

        @Override
        public Object invoke(Object o) {
            this.bind((SupportSQLiteProgram) o);
            return Unit.INSTANCE;
        }

        public StringBinder(String value, int index) {
            super(1);
            this.value = value;
            this.index = index;
        }
    }
}
