package unnamed;

/**
 * A use case that loads R for params P, optionally one page at a time.
 */
public interface UseCase<P, R> {

    R fetchResults(P params, Pagination pagination);

    /** Loads without a page. */
    default R execute(P params) {
        return Defaults.fetch(this, params);
    }

    final class Defaults {
        public static <P, R> R fetch(UseCase<P, R> useCase, P params) {
            return useCase.fetchResults(params, null);
        }
    }
}
