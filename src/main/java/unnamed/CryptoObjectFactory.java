/*
 * Builds a BiometricPrompt.CryptoObject that wraps a Cipher, Mac or Signature for a named key, so
 * a biometric prompt can authorize that crypto operation. createCrypto uses the first non-null
 * factory, in the order cipher, mac, signature, and delegates to the matching create method. Each
 * of those asks its factory for the encryption-side object when the configuration type is
 * ENCRYPTION, and for the decryption-side one otherwise.
 */
package unnamed;

import androidx.biometric.BiometricPrompt;

import co.infinum.goldfinger.crypto.CipherFactory;
import co.infinum.goldfinger.crypto.MacFactory;
import co.infinum.goldfinger.crypto.SignatureFactory;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class CryptoObjectFactory {

    public final CipherFactory cipherFactory;

    public final MacFactory macFactory;

    public final SignatureFactory signatureFactory;

    public CryptoObjectFactory(CipherFactory cipherFactory, MacFactory macFactory, SignatureFactory signatureFactory) {
        this.cipherFactory = cipherFactory;
        this.macFactory = macFactory;
        this.signatureFactory = signatureFactory;
    }

    /**
     * Returns null when all three factories are null; a non-null cipherFactory wins even if the
     * other two are also set.
     */
    public BiometricPrompt.CryptoObject createCrypto(String keyName, ConfigurationType configurationType) {
        if (cipherFactory != null) {
            return createCipher(keyName, configurationType);
        } else if (macFactory != null) {
            return createMac(keyName, configurationType);
        } else if (signatureFactory != null) {
            return createSignature(keyName, configurationType);
        }

        return null;
    }

    public final BiometricPrompt.CryptoObject createCipher(String keyName, ConfigurationType configurationType) {
        Cipher cipher = (ConfigurationType.ENCRYPTION == configurationType)
                ? cipherFactory.createEncryptionCrypter(keyName) : cipherFactory.createDecryptionCrypter(keyName);

        // A null from the factory yields a null CryptoObject rather than an exception, so callers
        // of createCrypto must check the result for null.
        return (cipher != null) ? new BiometricPrompt.CryptoObject(cipher) : null;
    }

    public final BiometricPrompt.CryptoObject createMac(String keyName, ConfigurationType configurationType) {
        Mac mac = (ConfigurationType.ENCRYPTION == configurationType)
                ? macFactory.createEncryptionCrypter(keyName) : macFactory.createDecryptionCrypter(keyName);

        return (mac != null) ? new BiometricPrompt.CryptoObject(mac) : null;
    }

    public final BiometricPrompt.CryptoObject createSignature(String keyName, ConfigurationType configurationType) {
        Signature signature = (ConfigurationType.ENCRYPTION == configurationType)
                ? signatureFactory.createEncryptionCrypter(keyName) : signatureFactory.createDecryptionCrypter(keyName);

        return (signature != null) ? new BiometricPrompt.CryptoObject(signature) : null;
    }

}
