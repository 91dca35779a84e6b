/*
 * Query holder for the PickerCombination table. fetchByTicket builds a Query that, once executed,
 * runs a parameterized SELECT through the driver and maps each cursor row through
 * PickerCombinationRowMapper. The default row mapper PickerCombinationRowFactory yields
 * PickerCombination objects, and callers may supply their own four-argument mapper instead. Each
 * query is given the shared queries list, which the Query base class uses for listener
 * registration.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class PickerCombinationQueries extends TransacterImpl implements PickerCombinationQueryApi {
   public final AuthStoreImpl database;
   public final SqlDriver driver;
   public final List<Query<?>> queries;
   public final List<Query<?>> queryListeners;

   public PickerCombinationQueries(AuthStoreImpl database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkParameterIsNotNull(database, "database");
      Intrinsics.checkParameterIsNotNull(driver, "driver");
      this.database = database;
      this.driver = driver;
      // Copy-on-write lists allow iteration while queries register or unregister from other
      // threads.
      this.queries = FunctionsJvmKt.copyOnWriteList();
      this.queryListeners = FunctionsJvmKt.copyOnWriteList();
   }

   /**
    * Static accessors through which FetchByTicketQuery and PickerCombinationRowMapper read the
    * database and driver.
    */
   public static final AuthStoreImpl access$getDatabase$p(PickerCombinationQueries instance) {
      return instance.database;
   }

   public static final SqlDriver access$getDriver$p(PickerCombinationQueries instance) {
      return instance.driver;
   }

   @Override
   public Query<PickerCombination> fetchByTicket(long ticket) {
      return fetchByTicketWithMapper(ticket, PickerCombinationRowFactory.INSTANCE);
   }

   /**
    * The mapper receives id, ticket, decoded data and decoded createdAt for each row; no database
    * work happens until the returned query executes.
    */
   public <T> Query<T> fetchByTicketWithMapper(long ticket, Function4<? super Long, ? super Long, ? super Selection, ? super ZonedDateTime, ? extends T> mapper) {
      Intrinsics.checkParameterIsNotNull(mapper, "mapper");
      return new PickerCombinationQueries.FetchByTicketQuery<>(ticket, new PickerCombinationRowMapper(mapper, this));
   }

   public final List<Query<?>> getQueries() {
      return this.queries;
   }

   /**
    * Non-static inner class, so each query is bound to the PickerCombinationQueries that made it
    * and uses its driver.
    */
   public final class FetchByTicketQuery<T> extends Query<T> {
      public final long ticket;

      @Override
      public String toString() {
         return "PickerCombination.sq:fetchByTicket";
      }

      @Override
      public SqlCursor execute() {
         // Binds the ticket to the query's single parameter
         final class TicketBinder extends Lambda implements Function1 {
            public TicketBinder() {
               super(1);
            }

            @Override
            public Object invoke(Object statement) {
               this.bind((SqlPreparedStatement) statement);
               return Unit.INSTANCE;
            }

            public final void bind(SqlPreparedStatement statement) {
               Intrinsics.checkParameterIsNotNull(statement, "$this$executeQuery");
               // Statement parameters start at 1, so index 1 is the single ? placeholder.
               statement.bindLong(1, FetchByTicketQuery.this.getTicket());
            }
         }
         // Rows come back ordered by createdAt, so mapped results keep that order.
         return PickerCombinationQueries.access$getDriver$p(PickerCombinationQueries.this).executeQuery(1136201502, "SELECT * FROM PickerCombination WHERE ticket = ? ORDER BY createdAt", 1, new TicketBinder());
      }

      public final long getTicket() {
         return this.ticket;
      }

      public FetchByTicketQuery(long ticket, Function1<? super SqlCursor, ? extends T> mapper) {
         // Passing the outer queries list puts this query in the same listener registry as every
         // other query from this instance.
         super(PickerCombinationQueries.this.getQueries(), mapper);
         Intrinsics.checkParameterIsNotNull(PickerCombinationQueries.this, "");
         Intrinsics.checkParameterIsNotNull(mapper, "mapper");
         this.ticket = ticket;
      }
   }
}
