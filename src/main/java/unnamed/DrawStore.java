package unnamed;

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

    /**
     * Both arguments are null-checked before delegating to LoaderDefaults.load.
     */
    public static ResultStream<Result<List<LotoResultsResponse>>> fetchResults(DrawStore loader,
        RequestParams params) {
      Preconditions.checkNotNull(loader, "this");
      Preconditions.checkNotNull(params, "params");
      return LoaderDefaults.load(loader, params);
    }

    /**
     * Rejects a null loader or response, then lets LoaderDefaults.applyServerTime build the
     * result.
     */
    public static Result<List<LotoResultsResponse>> parseResults(DrawStore loader,
        final ApiResponse<Result<List<LotoResultsResponse>>> response) {
      Preconditions.checkNotNull(loader, "this");
      Preconditions.checkNotNull(response, "response");
      return LoaderDefaults.applyServerTime(loader, response);
    }
  }
}
