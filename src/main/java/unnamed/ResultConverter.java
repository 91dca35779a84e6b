package unnamed;

public final class ResultConverter implements oi2 {

    /**
     * Composes the two conversions: hb2.b is applied first, then zf2.d is applied to its result.
     */
    public static kb2 convert(nb2 request) {
        return zf2.d(hb2.b(request));
    }
}
