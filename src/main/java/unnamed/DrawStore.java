/*
 * Static default bodies for DrawStore's results loading, which take the loader as an explicit
 * first argument. fetchResults and parseResults null-check their arguments and then delegate to
 * LoaderDefaults: load for fetching, and applyServerTime for turning a response into a result.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Single;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;

import java.util.List;

/**
 * @see ResultsUseCase
 */
public interface DrawStore extends ResultsUseCase<LotoResultsResponse> {

  /**
   * Default implementations for {@link DrawStore}.
   */
  final class Defaults {

    public static Single<Result<List<LotoResultsResponse>>> fetchResults(DrawStore loader,
        Unit params) {
      Intrinsics.checkNotNull(loader, "this");
      // params is a Kotlin Unit and carries no data; this check only rejects null.
      Intrinsics.checkNotNull(params, "params");
      return LoaderDefaults.load(loader, params);
    }

    public static Result<List<LotoResultsResponse>> parseResults(DrawStore loader,
        final Response<Result<List<LotoResultsResponse>>> response) {
      Intrinsics.checkNotNull(loader, "this");
      Intrinsics.checkNotNull(response, "response");
      return LoaderDefaults.applyServerTime(loader, response);
    }
  }
}
