/*
 * Supplies encryption and decryption Cipher objects for Goldfinger's CipherFactory, using AES keys
 * kept in the Android keystore under an alias and set to require user authentication. Encryption
 * generates a key for the alias, starts the cipher and saves its IV Base64-encoded in private
 * SharedPreferences under the same alias. Decryption reads the stored key and IV back. For an
 * alias, decryption therefore depends on an earlier encryption call. Both paths return null
 * instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.Key;
import java.security.KeyStore;

import co.infinum.goldfinger.crypto.CipherFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

public class CipherHelper implements CipherFactory {
    
    public static final String TRANSFORMATION = String.format("", KeyProperties.KEY_ALGORITHM_AES, KeyProperties.BLOCK_MODE_CBC, KeyProperties.ENCRYPTION_PADDING_PKCS7);
    
    public final SharedPreferences ivPreferences;
    public KeyStore keyStore;
    public KeyGenerator keyGenerator;
    
    /**
     * This flag is fed to setUserAuthenticationRequired and, on API 24 (N) and later, to
     * setInvalidatedByBiometricEnrollment, so a subclass that overrides it changes both settings
     * together.
     */
    public boolean isUserAuthenticationRequired() {
        return true;
    }
    
    /**
     * The key is generated by the shared KeyGenerator and then read back from the keystore through
     * getKey, instead of using the value generateKey returns.
     */
    public final Key createKey(String alias) throws Exception {
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).setUserAuthenticationRequired(isUserAuthenticationRequired());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            boolean invalidated = isUserAuthenticationRequired();
            builder.setInvalidatedByBiometricEnrollment(invalidated);
        }
        keyGenerator.init(builder.build());
        keyGenerator.generateKey();
        return getKey(alias);
    }
    
    public final Key getKey(String alias) throws Exception {
        // The Android keystore must be loaded before getKey, and it takes no password, hence
        // load(null) and the null key password.
        keyStore.load(null);
        return keyStore.getKey(alias, null);
    }
    
    public final byte[] getIv(String alias) {
        // Each alias has its own IV entry, written by saveIv when an encryption cipher is created
        // for that alias.
        String encodedIv = ivPreferences.getString(alias, "");
        byte[] iv = Base64.decode(encodedIv, Base64.DEFAULT);
        return iv;
    }
    
    public final void saveIv(String alias, byte[] iv) {
        String encodedIv = Base64.encodeToString(iv, Base64.DEFAULT);
        ivPreferences.edit().putString(alias, encodedIv).apply();
    }
    
    @Override
    public Cipher createEncryptionCrypter(String alias) {
        // Both fields stay null when the constructor's keystore setup threw, and then no cipher is
        // offered.
        if ((keyStore != null) && (keyGenerator != null)) {
            Cipher cipher;
            try {
                Key key = createKey(alias);
                Cipher instance = Cipher.getInstance(TRANSFORMATION);
                instance.init(Cipher.ENCRYPT_MODE, key);
                // The cipher picks its IV at init; saving it lets a later createDecryptionCrypter
                // for this alias start with the same parameters.
                byte[] iv = instance.getIV();
                saveIv(alias, iv);
                cipher = instance;
            } catch (Exception e) {
                cipher = null;
            }
            return cipher;
        } else {
            return null;
        }
    }
    
    @Override
    public Cipher createDecryptionCrypter(String alias) {
        if ((keyStore != null) && (keyGenerator != null)) {
            byte[] iv;
            Cipher cipher;
            try {
                Key key = getKey(alias);
                Cipher instance = Cipher.getInstance(TRANSFORMATION);
                // The IV must come from the earlier encryption for this alias, or decryption with
                // this key will not match what was encrypted.
                iv = getIv(alias);
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                instance.init(Cipher.DECRYPT_MODE, key, ivSpec);
                cipher = instance;
            } catch (Exception e) {
                cipher = null;
            }
            return cipher;
        } else {
            return null;
        }
    }
    
    public CipherHelper(Context context) {
        // IVs live in a private preferences file, apart from the keystore that holds the keys.
        SharedPreferences sharedPreferences = context.getSharedPreferences("<Goldfinger IV>", Context.MODE_PRIVATE);
        ivPreferences = sharedPreferences;
        // If the keystore or the AES generator cannot be obtained, the exception is dropped and
        // the fields it did not reach stay null, which both crypter methods check.
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            keyStore = store;
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator = generator;
        } catch (Exception e) {
            
        }
    }
    
}
