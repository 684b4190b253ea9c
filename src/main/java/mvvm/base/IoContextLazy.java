/*
 * Function object behind CoreComponent's io lazy. Each invoke fetches the Koin instance from the
 * component, then asks the root scope for a CoroutineContext under the stored qualifier, passing
 * along the optional parameters supplier. It caches nothing itself; the wrapping Lazy makes the
 * lookup happen once.
 */
package mvvm.base;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

// Resolves the "io" coroutine context from the dependency container.
public final class IoContextLazy extends Lambda implements Function0 {
   final KoinComponent koinComponent;

   final Qualifier qualifier;

   final Function0 parameters;

   public IoContextLazy(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.koinComponent = koinComponent;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      Koin koin = this.koinComponent.getKoin();
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // The lookup key is the Kotlin class of CoroutineContext, so only the qualifier tells the io
      // binding apart from the main one.
      KClass kClass = Reflection.getOrCreateKotlinClass(CoroutineContext.class);
      return koin.getScopeRegistry().getRootScope().get(kClass, qualifier, parameters);
   }
}
