package ValvaNix;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import t.b.b.c;

import app.network2.AesCrypto;

public final class TokenStore implements c {
    public static final Companion companion = new Companion(null);
    private static final TokenStore instance = new TokenStore();
    /**
     * Resolved on first getEncryptor call only; NONE means no locking, so concurrent first access
     * may resolve it more than once.
     */
    private final Lazy tokenDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Initializer(this, t.b.b.k.b.b("encryption"), null));
    // Kept in encrypted form; decrypted on read.
    private String token = "";

    private TokenStore() {
    }

    /**
     * Constructor is private, so this one instance is shared by all callers.
     */
    public static final TokenStore getInstance() {
        return instance;
    }

    public final AesCrypto getEncryptor() {
        return (AesCrypto) tokenDelegate.getValue();
    }

    public final String getToken() {
        AesCrypto encryptor = getEncryptor();
        Intrinsics.checkNotNull(encryptor);
        return encryptor.decryptString(token);
    }

    public final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        AesCrypto encryptor = getEncryptor();
        Intrinsics.checkNotNull(encryptor);
        // Mask 2 leaves the second encryptString argument at its default instead of null.
        this.token = AesCrypto.encryptString$default(encryptor, token, null, 2, null);
    }

    /**
     * Supplies the object that Initializer queries for AesCrypto.
     */
    @Override // t.b.b.c
    public t.b.b.a h() {
        return c.a.a(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TokenStore getInstance() {
            return TokenStore.getInstance();
        }
    }
}
