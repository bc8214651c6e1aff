/*
 * Each encrypt call draws a fresh random IV, so the same text gives a different output every time.
 * decrypt finds that IV again in the first 16 decoded bytes, and both directions use the one fixed
 * key.
 */
package jp.or.tellalia.gcinquiry.model.Util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC encryption of the credentials stored on the device. The result is Base64 of the random
 * IV followed by the cipher text.
 */
public class Crypt {

    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";
    /**
     * AES accepts keys of 16, 24 or 32 bytes, and this string encodes to 16, so it is an AES-128
     * key; a key of any other length makes init throw.
     */
    private static final byte[] KEY = "GCInquiryCryptK1".getBytes(StandardCharsets.UTF_8);
    /**
     * Matches the AES block size, which CBC requires of the IV. The same constant splits IV from
     * cipher text in decrypt.
     */
    private static final int IV_LENGTH = 16;

    public static String encrypt(String value) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
        // PKCS5 padding always adds 1 to 16 bytes. A 5-byte input becomes one 16-byte block, and a
        // 16-byte input becomes 32 bytes.
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));

        // Example: a 5-byte value gives 16 IV bytes plus 16 cipher bytes, 32 in all, which Base64
        // turns into 44 characters.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String value) throws Exception {
        // Decoded input under 16 bytes makes the IV spec throw. An altered or wrongly keyed tail
        // most often fails in doFinal with a padding error, and the caller receives that as the
        // declared Exception.
        byte[] in = Base64.decode(value, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"),
                new IvParameterSpec(in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
