package unnamed;

/**
 * What a biometric prompt is for: plain authentication, or unlocking a key to encrypt or decrypt.
 */
public enum ConfigurationType {
    AUTHENTICATION,
    DECRYPTION,
    ENCRYPTION
}
