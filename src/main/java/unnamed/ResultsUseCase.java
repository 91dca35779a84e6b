/*
 * Fetcher of list results whose defaults load through Fetcher.Defaults and turn a Retrofit
 * response into a Result, setting its expiry from the server time plus the body's max age.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Single;
import retrofit2.Response;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface ResultsUseCase<T> extends Fetcher<Unit, Single<Result<List<T>>>> {

    public static final class LoaderDefaults {
        public static <T> Single<Result<List<T>>> load(ResultsUseCase<T> useCase, Unit params) {
            return Fetcher.Defaults.load(useCase, params);
        }

        public static <T> Result<List<T>> applyServerTime(ResultsUseCase<T> useCase, Response<Result<List<T>>> response) {
            Result<List<T>> result = response.body();
            ZonedDateTime serverTime = ServerTimes.getServerTime(response);
            if (result != null) {
                Integer maxAge = result.getMaxAge();
                if (maxAge != null) {
                    long seconds = (long) maxAge;
                    // Expiry is set only when both max age and server time are present; e.g.
                    // maxAge 300 gives server time plus 300 seconds, and otherwise expiresAt is
                    // left untouched.
                    if (serverTime != null) {
                        result.setExpiresAt(serverTime.plusSeconds(seconds));
                    }
                }
            }
            if (result != null) {
                return result;
            } else {
                // A missing body is treated as an error here, not as an empty result.
                throw new IllegalArgumentException("Result is not valid");
            }
        }
    }
}
