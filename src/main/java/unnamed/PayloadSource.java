/*
 * Source specialised to Payload values, with a matching callback interface.
 */
package unnamed;

public interface PayloadSource extends Source<Payload> {
    interface PayloadSourceCallback extends Source.Callback<Payload> {
    }
}
