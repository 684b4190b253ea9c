/*
 * Wraps a Koin lookup of AesCrypto in a no-argument Kotlin function so it can feed a lazy
 * delegate. The component, qualifier and parameter supplier are captured once at construction and
 * reused on every invoke.
 */
package ValvaNix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

import app.network2.AesCrypto;

// Lazily resolves the encryption helper from the Koin root scope.
public final class Initializer extends Lambda implements Function0 {
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final KoinComponent $this_inject;

    public Initializer(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity zero matches Function0.
        super(0);
        this.$this_inject = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        org.koin.core.Koin koin = this.$this_inject.getKoin();
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // Each call performs a fresh lookup; caching is left to the caller, such as a Lazy
        // wrapper.
        return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AesCrypto.class), qualifier, parameters);
    }
}
