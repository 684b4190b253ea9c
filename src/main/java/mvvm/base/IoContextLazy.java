package mvvm.base;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Resolves the "io" coroutine context from the dependency container.
public final class IoContextLazy extends Lambda implements Function0 {
   final t.b.b.c koinComponent;

   final t.b.b.k.a qualifier;

   final Function0 parameters;

   public IoContextLazy(t.b.b.c koinComponent, t.b.b.k.a qualifier, Function0 parameters) {
      super(0);
      this.koinComponent = koinComponent;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      t.b.b.a koin = this.koinComponent.h();
      t.b.b.k.a qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      KClass kClass = Reflection.getOrCreateKotlinClass(CoroutineContext.class);
      return koin.e().j().g(kClass, qualifier, parameters);
   }
}
