package unnamed;

/** A use case run with its parameters, at once or in the background. */
public interface UseCase {

    Object invoke(Object params);

    Object invokeAsync(Object params, ResultContinuation callback);

    final class DefaultImpls {
        /** Running a use case starts its background form without a callback. */
        public static Object invoke(UseCase useCase, Object params) {
            // The callback is null, so the caller gets only what invokeAsync returns.
            return useCase.invokeAsync(params, null);
        }
    }
}
