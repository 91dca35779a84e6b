/*
 * Converts MiscArgs with ScanMapper.toResponse and wraps the result through ProviderOfInstance.
 */
package unnamed;

public final class ResponseMapper2 implements Factory {

    public static Wrapper map(MiscArgs miscArgs) {
        return ProviderOfInstance.wrap(ScanMapper.toResponse(miscArgs));
    }
}
