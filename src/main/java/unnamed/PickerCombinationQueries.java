package unnamed;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class PickerCombinationQueries extends QueryTransacter implements PickerCombinationQueryApi {
   public final PickerDatabase database;
   public final DatabaseDriver driver;
   public final List<ObservableQuery<?>> queries;
   public final List<ObservableQuery<?>> queryListeners;

   public PickerCombinationQueries(PickerDatabase database, DatabaseDriver driver) {
      super(driver);
      NullChecks.checkParameterIsNotNull(database, "database");
      NullChecks.checkParameterIsNotNull(driver, "driver");
      this.database = database;
      this.driver = driver;
      this.queries = ConcurrentLists.newCopyOnWriteList();
      this.queryListeners = ConcurrentLists.newCopyOnWriteList();
   }

   public static final PickerDatabase access$getDatabase$p(PickerCombinationQueries instance) {
      return instance.database;
   }

   public static final DatabaseDriver access$getDriver$p(PickerCombinationQueries instance) {
      return instance.driver;
   }

   @Override
   public ObservableQuery<PickerCombination> fetchByTicket(long ticket) {
      return fetchByTicketWithMapper(ticket, PickerCombinationRowFactory.INSTANCE);
   }

   public <T> ObservableQuery<T> fetchByTicketWithMapper(long ticket, QuadFunction<? super Long, ? super Long, ? super Selection, ? super ZonedDateTime, ? extends T> mapper) {
      NullChecks.checkParameterIsNotNull(mapper, "mapper");
      return new PickerCombinationQueries.FetchByTicketQuery<>(ticket, new PickerCombinationRowMapper(mapper, this));
   }

   public final List<ObservableQuery<?>> getQueries() {
      return this.queries;
   }

   public final class FetchByTicketQuery<T> extends ObservableQuery<T> {
      public final long ticket;

      @Override
      public String toString() {
         return "PickerCombination.sq:fetchByTicket";
      }

      @Override
      public DatabaseCursor execute() {
         // Binds the ticket to the query's single parameter
         final class TicketBinder extends ArityLambda implements UnaryFunction {
            public TicketBinder() {
               super(1);
            }

            @Override
            public Object invoke(Object statement) {
               this.bind((StatementBinder) statement);
               return VoidResult.INSTANCE;
            }

            public final void bind(StatementBinder statement) {
               NullChecks.checkParameterIsNotNull(statement, "$this$executeQuery");
               statement.bindLong(1, FetchByTicketQuery.this.getTicket());
            }
         }
         return PickerCombinationQueries.access$getDriver$p(PickerCombinationQueries.this).executeQuery(1136201502, "SELECT * FROM PickerCombination WHERE ticket = ? ORDER BY createdAt", 1, new TicketBinder());
      }

      public final long getTicket() {
         return this.ticket;
      }

      public FetchByTicketQuery(long ticket, UnaryFunction<? super DatabaseCursor, ? extends T> mapper) {
         super(PickerCombinationQueries.this.getQueries(), mapper);
         NullChecks.checkParameterIsNotNull(PickerCombinationQueries.this, "");
         NullChecks.checkParameterIsNotNull(mapper, "mapper");
         this.ticket = ticket;
      }
   }
}
