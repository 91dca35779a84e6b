package unnamed;

/** Defines database callbacks to define schema and perform migrations */
public final class LotteryDatabaseCallback extends SupportSQLiteOpenHelper.Callback {

  public LotteryDatabaseCallback() {
    // Current schema version; raising it needs a matching step in g.
    super(3);
  }

  @Override
  public void d(SupportSQLiteDatabase sqLiteDatabase) {
    AndroidSqliteDriver realSqliteDriver = new AndroidSqliteDriver(sqLiteDatabase, 0, 2, null);
    AuthStore.Companion afactory = AuthStore.factory;
    // Creates every table of the current schema directly, without running the per-version steps.
    afactory.getSchema().create(realSqliteDriver);
  }

  @Override
  public void f(SupportSQLiteDatabase sqLiteDatabase) {
    super.f(sqLiteDatabase);
    // SQLite enforces foreign keys per connection and leaves them off by default, so this is set
    // on every call.
    sqLiteDatabase.D("PRAGMA foreign_keys=ON");
  }

  @Override
  public void g(SupportSQLiteDatabase sqLiteDatabase, int old, int aNew) {
    // Steps are cumulative and ordered: a version 1 file runs both, a version 2 file only adds the
    // column.
    if (old < 2) LotteryDatabaseFactory.migrateToVersion2(LotteryDatabaseFactory.instance, sqLiteDatabase);
    if (old < 3) LotteryDatabaseFactory.migrateToVersion3(LotteryDatabaseFactory.instance, sqLiteDatabase);
  }
}
