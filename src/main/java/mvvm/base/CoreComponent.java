/*
 * Supplies the main and io coroutine contexts from the Koin container. Each one is looked up by
 * its named qualifier on first access and cached afterwards. The lazies use
 * LazyThreadSafetyMode.NONE, so concurrent first calls are not synchronized and may resolve twice.
 * Koin must be started before either getter is first called, though not before construction.
 */
package mvvm.base;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

public final class CoreComponent implements KoinComponent {
   private final Lazy ioContext;
   private final Lazy mainContext;

   public CoreComponent() {
      StringQualifier mainQualifier = QualifierKt.named("main");
      this.mainContext = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainContextLazy(this, mainQualifier, null));
      StringQualifier ioQualifier = QualifierKt.named("io");
      this.ioContext = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IoContextLazy(this, ioQualifier, null));
   }

   public final CoroutineContext getIoContext() {
      return (CoroutineContext) this.ioContext.getValue();
   }

   public final CoroutineContext getMainContext() {
      return (CoroutineContext) this.mainContext.getValue();
   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }
}
