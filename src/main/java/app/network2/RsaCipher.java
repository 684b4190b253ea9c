/*
 * Encrypts strings with RSA into Base64 text. The static encrypt parses the public key held in
 * TokenHolder and encrypts with PKCS#1 v1.5 padding through the "BC" provider. Each RsaCipher
 * instance also generates its own 2048-bit key pair, which encryptWith uses when no key is passed.
 * Caught failures in the static path yield null rather than an exception.
 */
package app.network2;

import android.util.Base64;

import data_managers.TokenHolder;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaCipher {

    KeyPairGenerator keyPairGenerator;
    KeyPair keyPair;
    PublicKey publicKey;
    byte[] encryptedBytes;
    Cipher cipher;

    /**
     * Each construction generates a fresh 2048-bit key pair, which is comparatively slow.
     */
    public RsaCipher() throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        generateKeys();
    }

    /**
     * Returns null if key parsing or encryption throws one of the caught exceptions.
     */
    public static String encrypt(String string) {

        try {
            return (new RsaCipher()).encryptWith(string, parsePublicKey(TokenHolder.getInstance().getToken()));
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ignored) {
        }
        return null;
    }


    private void generateKeys() throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {

        keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        keyPairGenerator.initialize(2048);
        keyPair = keyPairGenerator.genKeyPair();
        publicKey = keyPair.getPublic();
        keyPair.getPrivate();
    }

    /**
     * Accepts either bare Base64 of an X.509 SubjectPublicKeyInfo or the same data wrapped in PEM
     * header and footer lines. Returns null when the bytes are not a valid RSA key spec.
     */
    public static PublicKey parsePublicKey(String storedPublicKey) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        try {
            PublicKey publicKey;
            // Strips PEM armor and whitespace when present
            byte[] sigBytes = Base64.decode(!storedPublicKey.contains("-----BEGIN PUBLIC KEY-----") && !storedPublicKey.contains("-----END PUBLIC KEY-----") ? storedPublicKey : storedPublicKey.replace("-----BEGIN PUBLIC KEY-----","").replace("-----END PUBLIC KEY-----","").replaceAll("\\s", ""), Base64.DEFAULT);
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(sigBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
            return publicKey;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException ignored) {

        }
        return null;

    }


    /**
     * objects[0] must be the String to encrypt, and an optional objects[1] a PublicKey; with one
     * argument, the instance's own key is used. The UTF-8 plaintext must fit in one RSA block,
     * which is the key length in bytes minus 11, for example 245 bytes for a 2048-bit key.
     */
    public String encryptWith(Object... objects) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        String dataToEncrypt = (String) objects[0];
        PublicKey key = objects.length == 1 ? publicKey : (PublicKey) objects[1];
        byte[] dataToEncryptBytes = dataToEncrypt.getBytes(StandardCharsets.UTF_8);
        try {
            cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding", "BC");
        } catch (NoSuchProviderException ignored) {

        }
        cipher.init(Cipher.ENCRYPT_MODE, key);
        cipher.getProvider();
        encryptedBytes = cipher.doFinal(dataToEncryptBytes);
        // The line breaks that Base64.DEFAULT inserts are stripped, so the result is one unbroken
        // string.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT).replaceAll("\\s", "");
    }

}
