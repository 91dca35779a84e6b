package unnamed;

public interface StatsReporter extends UseCase<ReportParams, ReportResult> {
   static final class RequestMapperDefaults {
      public static ReportResult mapRequest(StatsReporter reporter, ReportParams params) {
         NullChecks.checkParameterIsNotNull(reporter, "this");
         NullChecks.checkParameterIsNotNull(params, "params");
         return UseCase.DefaultImpls.mapRequest(reporter, params);
      }
   }
}
