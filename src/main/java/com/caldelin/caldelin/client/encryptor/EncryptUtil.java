/*
 * Keeps one shared instance whose key is loaded or made once. encryptText stores a fresh IV
 * followed by the GCM ciphertext and tag as one Base64 string, and decryptText splits that string
 * back at IV_LENGTH bytes and checks the tag.
 */
package com.caldelin.caldelin.client.encryptor;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts the tokens kept in the preferences (API 23 and up) with AES/GCM. The key lives in the
 * Android key store; where the platform has no key store, a key made for this process is used.
 * Text that is not ciphertext of this class (such as "---" or "" stored after sign-out) is
 * returned unchanged by decryptText.
 */
public class EncryptUtil {

    private static final String KEY_ALIAS = "CaldelinTokenKey";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * Length of the IV the GCM cipher picks for itself; decryptText assumes every stored value
     * starts with exactly this many bytes.
     */
    private static final int IV_LENGTH = 12;
    private static EncryptUtil instance;

    private final SecretKey key;

    private EncryptUtil() {
        key = loadKey();
    }

    /**
     * Synchronized so that two threads asking at the same time still share one instance and one
     * key.
     */
    public static synchronized EncryptUtil getInstance() {
        if (instance == null)
            instance = new EncryptUtil();
        return instance;
    }

    private static SecretKey loadKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // The first run generates the key under the alias, and later runs and later processes
            // reuse it.
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                // Block mode and padding must match TRANSFORMATION, or initialising the cipher
                // with this key fails.
                generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
                return generator.generateKey();
            }
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        } catch (Exception noKeyStore) {
            try {
                // The fallback key lives only in memory, so values encrypted by an earlier process
                // fail the tag check and decryptText returns them as stored.
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256, new SecureRandom());
                return generator.generateKey();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public String encryptText(String text) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed, so the cipher chooses a new random one on every call.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Layout: the IV bytes, then the ciphertext with the 16-byte tag at its end.
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String decryptText(String text) {
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception notCiphertext) {
            // Bad Base64, input shorter than the IV, and a failed tag check all end here.
            return text;
        }
    }
}
