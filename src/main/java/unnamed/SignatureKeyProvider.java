package unnamed;

import java.security.Signature;

/**
 * Supplies java.security.Signature instances through the generic Provider contract.
 */
public interface SignatureKeyProvider
    extends Provider<Signature> {
}
