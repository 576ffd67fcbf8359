package passwordmanager;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC text helpers for strings; decrypt must get the same key and IV strings that encrypt was
 * given.
 */
public class AESencrp {

    /*********************** Encrypts the value , returns the cipher text as Base64 text ********************/
    public static String encrypt(String key, String initVector, String value) {
        try {
            // The IV is fixed per call, so the same value with the same key and IV always gives
            // the same Base64 text.
            byte[] encrypted = Function_InitCipher(Cipher.ENCRYPT_MODE, key, initVector).doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(encrypted);
        } catch (GeneralSecurityException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /*********************** Decrypts the Base64 cipher text made by encrypt ********************/
    public static String decrypt(String key, String initVector, String encrypted) {
        try {
            // A wrong key or IV usually fails on the padding and comes out as
            // IllegalArgumentException, as malformed Base64 does.
            byte[] original = Function_InitCipher(Cipher.DECRYPT_MODE, key, initVector).doFinal(Base64.getDecoder().decode(encrypted));
            return new String(original, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    // AES in CBC mode with PKCS5 padding , key and IV from the strings' UTF-8 bytes
    private static Cipher Function_InitCipher(int P_Mode, String P_Key, String P_InitVector) throws GeneralSecurityException {
        // The key's UTF-8 bytes must be 16, 24 or 32 long and the IV's 16, or init throws.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(P_Mode, new SecretKeySpec(P_Key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(P_InitVector.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
