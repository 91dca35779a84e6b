/*
 * Fetcher that turns a DeleteTicketRequest into a Completable; its default helper null-checks both
 * arguments and delegates to Fetcher.Defaults.load.
 */
package unnamed;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public interface StatsReporter extends Fetcher<DeleteTicketRequest, Completable> {
   static final class RequestMapperDefaults {
      /**
       * Holds the interface's default body as a static method that takes the implementing instance
       * explicitly as its first argument.
       */
      public static Completable mapRequest(StatsReporter reporter, DeleteTicketRequest params) {
         Intrinsics.checkParameterIsNotNull(reporter, "this");
         Intrinsics.checkParameterIsNotNull(params, "params");
         return Fetcher.Defaults.load(reporter, params);
      }
   }
}
