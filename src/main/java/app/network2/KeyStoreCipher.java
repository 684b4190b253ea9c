/*
 * Keeps short strings in the app preferences, encrypted with an RSA key pair held in the Android
 * keystore. One alias serves both as the keystore entry name and as the preference key.
 * putEncrypted creates the key pair on first use, encrypts with the public key, Base64-encodes the
 * result and stores it; getDecrypted reads that Base64 text back and decrypts it with the private
 * key. The keystore is loaded once in the static initializer and shared by every call, and
 * failures are absorbed by returning null or writing nothing instead of throwing.
 */
package app.network2;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import global.AppContextHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

@TargetApi(Build.VERSION_CODES.M)
public class KeyStoreCipher {
    /**
     * Stays null if loading fails, and every method then returns null or does nothing.
     */
    private static KeyStore keyStore;

    static {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore takes no input stream, but load must still be called before it
            // can be queried.
            keyStore.load(null);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            DebugLogger.log("KeyStore", e.getMessage());
        }
    }

    private static void ensureKeyPair(String alias) {
        try {
            // Generation is skipped when the alias already exists, so an existing pair, and the
            // data it encrypted, is kept.
            if (keyStore != null && !keyStore.containsAlias(alias)) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The self-signed certificate is valid from now until one year ahead, with serial
                // number 1.
                end.add(Calendar.YEAR, 1);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(
                        AppContextHolder.getInstance().getCallback().getActivityContext())
                        .setAlias(alias)
                        .setSubject(new X500Principal("CN=SampleBank, O=SampleDev, C=KZ"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(spec);
                // Generating with the AndroidKeyStore provider stores the pair under the alias, so
                // the returned pair is not needed here.
                generator.generateKeyPair();
            }
        } catch (Exception e) {
        }
    }

    private static String decrypt(String alias, String encoded) {
        if (keyStore == null) return null;
        try {
            KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, entry.getPrivateKey());
            CipherInputStream cis = new CipherInputStream(
                    new ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT)), cipher);
            ArrayList<Byte> bytesList = new ArrayList<>();
            int b;
            // Reads the decrypted stream one byte at a time until end of stream, then copies the
            // bytes into an array for UTF-8 decoding.
            while ((b = cis.read()) != -1) {
                bytesList.add((byte) b);
            }
            byte[] bytes = new byte[bytesList.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = bytesList.get(i);
            }
            return new String(bytes, 0, bytes.length, "UTF-8");
        } catch (Exception e) {
            // Any failure, such as a missing entry or stored text that does not decode, yields
            // null.
            return null;
        }
    }

    private static byte[] encrypt(String alias, String value) {
        if (keyStore == null) return null;
        try {
            KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
            RSAPublicKey publicKey = (RSAPublicKey) entry.getCertificate().getPublicKey();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            CipherOutputStream cos = new CipherOutputStream(baos, cipher);
            cos.write(value.getBytes("UTF-8"));
            // close() finishes the cipher and flushes the last block into baos; reading baos
            // before it would lose ciphertext.
            cos.close();
            return baos.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDecrypted(String alias) {
        // The alias doubles as the preference key that putEncrypted writes.
        String enc = AppPrefs.getString(alias);
        return decrypt(alias, enc);
    }

    public static void putEncrypted(String alias, String value) {
        ensureKeyPair(alias);
        byte[] encrypted = encrypt(alias, value);
        // A failed encryption writes nothing, leaving any earlier stored value in place.
        if (encrypted != null)
            AppPrefs.putString(alias, Base64.encodeToString(encrypted, Base64.DEFAULT));
    }
}
