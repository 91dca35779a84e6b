/*
 * Acts as the open-helper callback for the lottery SQLite database. On first creation it builds
 * the full current schema through the generated AuthStore schema. On every open it enables
 * foreign-key enforcement. On upgrade it runs the versioned migrations kept in
 * LotteryDatabaseFactory.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.squareup.sqldelight.android.AndroidSqliteDriver;

/** Defines database callbacks to define schema and perform migrations */
public final class LotteryDatabaseCallback extends SupportSQLiteOpenHelper.Callback {

  public LotteryDatabaseCallback() {
    // Current schema version; raising it needs a matching step in onUpgrade.
    super(3);
  }

  @Override
  public void onCreate(SupportSQLiteDatabase sqLiteDatabase) {
    // The driver wraps the very connection the helper is creating, so the schema lands in this
    // database.
    AndroidSqliteDriver realSqliteDriver = new AndroidSqliteDriver(sqLiteDatabase);
    AuthStore.Factory afactory = AuthStore.Companion;
    afactory.getSchema().create(realSqliteDriver);
  }

  @Override
  public void onOpen(SupportSQLiteDatabase sqLiteDatabase) {
    super.onOpen(sqLiteDatabase);
    // SQLite turns foreign keys off for each new connection, so this has to run on every open and
    // not only once.
    sqLiteDatabase.execSQL("PRAGMA foreign_keys=ON");
  }

  @Override
  public void onUpgrade(SupportSQLiteDatabase sqLiteDatabase, int old, int aNew) {
    // The steps are cumulative and run in order. A database at version 1 gets both steps, while
    // one at version 2 gets only the version-3 step.
    if (old < 2) LotteryDatabaseFactory.migrateToVersion2(LotteryDatabaseFactory.instance, sqLiteDatabase);
    if (old < 3) LotteryDatabaseFactory.migrateToVersion3(LotteryDatabaseFactory.instance, sqLiteDatabase);
  }
}
