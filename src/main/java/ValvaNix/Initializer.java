package ValvaNix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import t.b.b.c;

import app.network2.AesCrypto;

// Lazily resolves the encryption helper from the Koin root scope.
public final class Initializer extends Lambda implements Function0 {
    final Function0 $parameters;
    final t.b.b.k.a $qualifier;
    final c $this_inject;

    public Initializer(c component, t.b.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    /**
     * Run by TokenStore's Lazy on first access, not at construction.
     */
    @Override
    public final Object invoke() {
        t.b.b.a koin = this.$this_inject.h();
        t.b.b.k.a qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // Looks up AesCrypto by its class and the qualifier; parameters stays null when built by
        // TokenStore.
        return koin.e().j().g(Reflection.getOrCreateKotlinClass(AesCrypto.class), qualifier, parameters);
    }
}
