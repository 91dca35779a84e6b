package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResultConverter implements Provider {

    /**
     * Composes the two conversions: hb2.b is applied first, then checkNotNull is applied to its result.
     */
    public static kb2 convert(nb2 request) {
        return Preconditions.checkNotNull(hb2.b(request));
    }
}
