package unnamed;

/**
 * A use case that fetches with its parameters and, where it pages, a page; the one-argument form
 * fetches without a page.
 */
public interface Fetcher<P, R> {
    R fetchResults(P params);

    R fetchResults(P params, Pagination pagination);

    final class Defaults {
        public static <P, R> R load(Fetcher<P, R> fetcher, P params) {
            // Passes a null pagination, so implementations must accept null.
            return fetcher.fetchResults(params, null);
        }
    }
}
