package com.philips.digitalplus.purchaseinapp.billing;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks in-app purchase data against an RSA signature made with the matching private key.
 */
class BillingSecurity {

    public BillingSecurity() {
    }

    /**
     * hooks to get the public key
     * @param base64PublicKey public key retrieved
     * @return instance of PublicKey if the key is decoded
     * @throws IOException throws exception if there is conversion issue
     */
    public static PublicKey decodePublicKey(String base64PublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The decoded bytes must be an X.509 encoded RSA public key, or the invalid spec
            // becomes an IOException.
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // "RSA" is guaranteed to be available.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;
            throw new IOException(msg);
        }
    }

    /**
     * hooks to get the verification of the signature
     * @param publicKey public key used for verifying the signature
     * @param signedData data for which signature need to be verified
     * @param signature orignal signature
     * @return true/false weather the signature is verifed or not
     */
    public static Boolean verifySignature(PublicKey publicKey, String signedData, String signature) {

        Signature sig;
        byte[] signatureBytes;
        try {
            // A signature that is not valid Base64 counts as unverified instead of throwing.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        try {
            // The algorithm must match the one the data was signed with, or every check fails.
            sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(publicKey);
            // The bytes are encoded with the default charset (UTF-8 on Android), which must match
            // the signed bytes.
            sig.update(signedData.getBytes());
            if (!sig.verify(signatureBytes))
                return false;
            else
                return true;

        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm is treated as a platform failure, not as a failed check.
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            // An unusable key or a malformed signature is reported as unverified.
            return false;
        } catch (SignatureException e) {
            return false;
        }
    }

    /**
     Verifies that the data was signed with the given signature.
     * @param base64PublicKey the base64-encoded public key to use for verifying.
     * @param signedData the signed string (signed, not encrypted)
     * @param signature the signature for the data, signed with the private key
     * @return true if purchase is verified
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // Any empty or null input is rejected before key decoding.
        if (TextUtils.isEmpty(signedData) 
                || TextUtils.isEmpty(base64PublicKey) 
                || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key;
        try {
            key = BillingSecurity.decodePublicKey(base64PublicKey);
        } catch (IOException e) {

            new StringBuilder().append("Error generating PublicKey from encoded key: ")
            .append(e.getMessage());
            // A key that cannot be decoded counts as a failed verification.
            return false;
        }
        return BillingSecurity.verifySignature(key, signedData, signature);

    }
}
