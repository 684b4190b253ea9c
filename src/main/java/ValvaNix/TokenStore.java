/*
 * Keeps one process-wide session token, held encrypted in memory by an AesCrypto helper that Koin
 * supplies under the "encryption" qualifier. setToken encrypts the plain value before storing it,
 * and getToken decrypts it again on each read. Both therefore need Koin started with that
 * definition before their first call.
 */
package ValvaNix;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.component.KoinComponent;

import app.network2.AesCrypto;

public final class TokenStore implements KoinComponent {
    public static final Companion Companion = new Companion();
    /**
     * Created eagerly at class load; the private constructor makes this the only instance.
     */
    public static final TokenStore instance = new TokenStore();
    /**
     * Resolved on first getEncryptor call only; SYNCHRONIZED locks, so concurrent first access
     * resolves it once.
     */
    private final Lazy tokenDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Initializer(this, org.koin.core.qualifier.QualifierKt.named("encryption"), null));
    // Kept in encrypted form; decrypted on read.
    private String token = "";

    private TokenStore() {
    }

    public static final TokenStore getInstance() {
        return instance;
    }

    public final AesCrypto getEncryptor() {
        return (AesCrypto) tokenDelegate.getValue();
    }

    public final String getToken() {
        AesCrypto encryptor = getEncryptor();
        // Throws NullPointerException if Koin resolved null, before decryptString is reached.
        Intrinsics.checkNotNull(encryptor);
        return encryptor.decryptString(token);
    }

    public final void setToken(String token) {
        // Rejects a null argument from Java callers with an exception before anything is
        // encrypted.
        Intrinsics.checkNotNullParameter(token, "token");
        AesCrypto encryptor = getEncryptor();
        Intrinsics.checkNotNull(encryptor);
        // The one-argument call leaves the second encryptString argument at its default.
        this.token = encryptor.encryptString(token);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Uses Koin's default global context, so the lookup in Initializer reads that context's
        // root scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public final TokenStore getInstance() {
            return TokenStore.getInstance();
        }
    }
}
