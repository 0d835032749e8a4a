package com.hp.pregnancy.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One AES/CBC/PKCS5Padding cipher plus key and IV buffers that every crypt call overwrites and
 * reinitialises, so one instance must not serve two threads at once.
 */
public class CryptLib {
    public final Cipher cipher; // cipher is not thread safe
    public final byte[] key = new byte[32]; //256 bit key space
    public final byte[] iv = new byte[16]; //128 bit IV

    /**
     * Creates an AES/CBC/PKCS5Padding cipher.
     *
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     */
    public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
        this.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    /**
     * Returns at most 32 lowercase hex characters from 16 random bytes. For example, digit 8 gives
     * the first 8 characters and digit 40 gives all 32. A negative digit makes substring throw.
     */
    public static String generateRandomString(int digit) {
        SecureRandom random = new SecureRandom();
        byte[] seed = new byte[16];
        random.nextBytes(seed);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 16; i++) {
            sb.append(String.format("%02x", seed[i]));
        }
        return digit > sb.toString().length() ? sb.toString() : sb.toString().substring(0, digit);
    }

    public String decrypt(String cryptText, String key, String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return crypt(cryptText, key, EncryptMode.DECRYPT, iv);
    }

    public String encrypt(String data, String key, String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return crypt(data, key, EncryptMode.ENCRYPT, iv);
    }

    public final String crypt(String data, String secret, EncryptMode mode, String vector) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Secret and vector bytes are copied into the fixed 32-byte key and 16-byte IV. Longer
        // input is cut, so a 40-byte secret uses only its first 32 bytes. Shorter input overwrites
        // only its own length, and the remaining buffer bytes are zero.
        int len = secret.getBytes("UTF-8").length; // length of the key	provided
        if (secret.getBytes("UTF-8").length > key.length) {
            len = key.length;
        }
        int ivlen = vector.getBytes("UTF-8").length;
        if (vector.getBytes("UTF-8").length > iv.length) {
            ivlen = iv.length;
        }
        Arrays.fill(key, (byte) 0);
        Arrays.fill(iv, (byte) 0);
        System.arraycopy(secret.getBytes("UTF-8"), 0, key, 0, len);
        System.arraycopy(vector.getBytes("UTF-8"), 0, iv, 0, ivlen);
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES"); // Create a new SecretKeySpec for the specified key data and algorithm name.
        IvParameterSpec ivSpec = new IvParameterSpec(iv); // Create a new IvParameterSpec instance with the bytes from the specified buffer iv used as initialization vector.
        // encryption
        String plainText = "";
        if (mode.equals(EncryptMode.ENCRYPT)) {
            this.cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] encrypted = this.cipher.doFinal(data.getBytes("UTF-8"));
            // Base64.DEFAULT wraps lines and adds a trailing newline. The decrypt branch decodes
            // that same form.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        }
        if (mode.equals(EncryptMode.DECRYPT)) {
            this.cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // decryption
            byte[] decrypted = Base64.decode(data.getBytes(), Base64.DEFAULT);
            // A wrong key, a wrong IV or altered text usually surfaces here as
            // BadPaddingException.
            return new String(this.cipher.doFinal(decrypted));
        }
        // Both enum values return above, so this empty result is only reached when mode is
        // neither; a null mode already throws at mode.equals.
        return plainText;
    }

    public enum EncryptMode {ENCRYPT,DECRYPT};
}
