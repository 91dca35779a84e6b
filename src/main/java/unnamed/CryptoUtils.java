package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Byte helpers of the encrypted preferences: XOR with a secret, Base64 text, SHA-256 key names.
 */
public final class CryptoUtils {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private CryptoUtils() {
    }

    /** XORs each byte with the secret's bytes in turn; applied twice it gives the input back. */
    public static byte[] scramble(byte[] data, byte[] secret) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // An empty secret leaves the bytes unchanged instead of reaching i % 0, which would
            // throw. With a 3-byte secret, byte 4 is XORed with secret[1].
            result[i] = secret.length == 0 ? data[i] : (byte) (data[i] ^ secret[i % secret.length]);
        }
        return result;
    }

    public static String encode(byte[] data) {
        // NO_WRAP puts the whole text on one line, with no line breaks.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /** The SHA-256 digest of the text, in lower-case hex. */
    public static String digest(String text) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(CHARSET));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // Two zero-padded hex digits per byte, so 32 bytes give 64 characters; a negative byte
            // such as -1 prints as ff.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
