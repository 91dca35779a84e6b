/*
 * Subclasses Retrofit's HttpException and passes the response straight to the parent constructor.
 */
package unnamed;

import retrofit2.HttpException;
import retrofit2.Response;

@Deprecated
public final class LegacyRequestAdapter extends HttpException {
    public LegacyRequestAdapter(Response<?> response) {
        super(response);
    }
}
