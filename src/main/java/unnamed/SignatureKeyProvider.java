/*
 * Supplies java.security.Signature instances through the javax.inject Provider contract.
 */
package unnamed;

import java.security.Signature;
import javax.inject.Provider;

public interface SignatureKeyProvider
    extends Provider<Signature> {
}
