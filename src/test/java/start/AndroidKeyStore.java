// The phone's Android keystore, which Robolectric lacks: the "AndroidKeyStore" provider with its keys kept in memory
// (RSA key pairs made from a KeyPairGeneratorSpec, AES keys from a KeyGenParameterSpec, under the spec's alias) and the
// AES/CBC/PKCS7Padding cipher that the keystore's AES keys are used with.
package start;

import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * A JCA Provider that Security builds the service classes from by class name, which is why the
 * nested classes are public and static. Every instance shares the two static maps, so every
 * KeyStore, generator and provider sees the same entries until install() clears them.
 */
public final class AndroidKeyStore extends Provider {

    /** Keys by alias, and the certificate of each key pair. */
    private static final Map<String, Key> keys = new ConcurrentHashMap<>();
    /**
     * Only RSA pairs get a certificate here; AES aliases have a key but no certificate.
     */
    private static final Map<String, Certificate> certificates = new ConcurrentHashMap<>();

    private AndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "the phone's keystore");
        // Each entry maps "Type.Algorithm" to a class name, so
        // KeyStore.getInstance("AndroidKeyStore"), KeyPairGenerator RSA, KeyGenerator AES and this
        // one cipher transformation resolve to these classes.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", RsaPairs.class.getName());
        put("KeyGenerator.AES", AesKeys.class.getName());
        put("Cipher.AES/CBC/PKCS7Padding", Pkcs7.class.getName());
    }

    /** An empty keystore for a new phone. */
    static void install() {
        keys.clear();
        certificates.clear();
        // Security.addProvider does nothing when a provider of that name is already installed, so
        // the old one is removed first.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStore());
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
        /**
         * A one-certificate chain for an RSA alias, and null for an AES alias or an unknown one.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            return certificates.containsKey(alias) ? new Certificate[]{certificates.get(alias)} : null;
        }
        @Override public Certificate engineGetCertificate(String alias) { return certificates.get(alias); }
        /**
         * The date is taken when the call is made, not when the key was made.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        /**
         * The chain passed in is dropped; certificates come only from the RSA generator or
         * engineSetCertificateEntry.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { keys.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { certificates.put(alias, cert); }
        @Override public void engineDeleteEntry(String alias) { keys.remove(alias); certificates.remove(alias); }
        /**
         * Aliases, size and membership are read from the keys map only, so an alias holding only a
         * certificate is not listed.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
        @Override public int engineSize() { return keys.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * Loading and storing touch nothing, so load(null, null) works and the entries live only
         * in the static maps.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }

        /** The keystore's entries need no password. */
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Key key = keys.get(alias);
            // Pairs from RsaPairs always have their certificate, so the chain passed to
            // PrivateKeyEntry is not null for them.
            if (key instanceof PrivateKey) return new KeyStore.PrivateKeyEntry((PrivateKey) key, engineGetCertificateChain(alias));
            return key == null ? null : new KeyStore.SecretKeyEntry((SecretKey) key);
        }
    }

    /**
     * Must be initialized with a KeyPairGeneratorSpec before generateKeyPair. If it is not, the
     * alias stays null, and ConcurrentHashMap.put throws NullPointerException, rethrown as
     * IllegalStateException.
     */
    public static final class RsaPairs extends KeyPairGeneratorSpi {
        private String alias;

        @Override public void initialize(int keysize, SecureRandom random) { }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other spec type fails this cast with ClassCastException.
            alias = ((KeyPairGeneratorSpec) params).getKeystoreAlias();
        }

        @Override public KeyPair generateKeyPair() {
            try {
                // Asking SunRsaSign by name gets the JDK's generator rather than this provider's.
                // The pair is always 2048 bits, whatever the spec asks.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(2048);
                KeyPair pair = generator.generateKeyPair();
                keys.put(alias, pair.getPrivate());
                // The public key is reached later only through this certificate, as
                // KeyStore.getCertificate(alias).getPublicKey().
                certificates.put(alias, new SelfCertificate(pair.getPublic()));
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Key size and randomness passed to init are ignored, and the alias must come from a
     * KeyGenParameterSpec before engineGenerateKey.
     */
    public static final class AesKeys extends KeyGeneratorSpi {
        private String alias;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keysize, SecureRandom random) { }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override protected SecretKey engineGenerateKey() {
            // 32 random bytes make a 256-bit AES key.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            keys.put(alias, key);
            return key;
        }
    }

    /** PKCS#7 padding of AES blocks is the JDK's PKCS5Padding. */
    public static final class Pkcs7 extends CipherSpi {
        /**
         * The JDK cipher is made on first use and reused by every later call on this instance.
         */
        private Cipher cipher;

        private Cipher cipher() {
            try {
                if (cipher == null) cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
                return cipher;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Mode and padding are fixed by the registered transformation, so the values passed in are
         * ignored.
         */
        @Override protected void engineSetMode(String mode) { }
        @Override protected void engineSetPadding(String padding) { }
        @Override protected int engineGetBlockSize() { return 16; }
        @Override protected int engineGetOutputSize(int inputLen) { return cipher().getOutputSize(inputLen); }
        @Override protected byte[] engineGetIV() { return cipher().getIV(); }
        @Override protected AlgorithmParameters engineGetParameters() { return cipher().getParameters(); }

        /**
         * When encrypting without an IV, the JDK cipher makes a random one. The caller reads it
         * through getIV and must pass it back as an IvParameterSpec to decrypt.
         */
        @Override protected void engineInit(int opmode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            cipher().init(opmode, key, random);
        }

        @Override protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            cipher().init(opmode, key, params, random);
        }

        @Override protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            cipher().init(opmode, key, params, random);
        }

        @Override protected byte[] engineUpdate(byte[] input, int offset, int len) { return cipher().update(input, offset, len); }

        @Override protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException {
            return cipher().update(input, offset, len, output, outputOffset);
        }

        @Override protected byte[] engineDoFinal(byte[] input, int offset, int len)
                throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            // Errors such as BadPaddingException from the JDK cipher reach the caller unchanged.
            return cipher().doFinal(input, offset, len);
        }

        @Override protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return cipher().doFinal(input, offset, len, output, outputOffset);
        }
    }

    /** The certificate the keystore keeps with a key pair: what is read of it is its public key. */
    private static final class SelfCertificate extends Certificate {
        /**
         * getEncoded returns the public key's own encoding, not a certificate encoding, and both
         * verify methods return without checking.
         */
        private final PublicKey publicKey;

        SelfCertificate(PublicKey publicKey) {
            // "X.509" is what getType reports for this certificate.
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override public byte[] getEncoded() { return publicKey.getEncoded(); }
        @Override public void verify(PublicKey key) { }
        @Override public void verify(PublicKey key, String sigProvider) { }
        @Override public String toString() { return "certificate of " + publicKey; }
        @Override public PublicKey getPublicKey() { return publicKey; }
    }
}
