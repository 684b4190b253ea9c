package mvvm.base;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

public final class CoreComponent implements t.b.b.c {
   private final Lazy ioContext;
   private final Lazy mainContext;

   /**
    * Neither context is resolved here; each is looked up on first access. Mode NONE uses no
    * locking, so a first access from two threads at once can resolve it twice.
    */
   public CoreComponent() {
      t.b.b.k.c mainQualifier = t.b.b.k.b.b("main");
      this.mainContext = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainContextLazy(this, mainQualifier, null));
      t.b.b.k.c ioQualifier = t.b.b.k.b.b("io");
      this.ioContext = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IoContextLazy(this, ioQualifier, null));
   }

   public final CoroutineContext getIoContext() {
      return (CoroutineContext) this.ioContext.getValue();
   }

   public final CoroutineContext getMainContext() {
      return (CoroutineContext) this.mainContext.getValue();
   }

   @Override
   public t.b.b.a h() {
      return t.b.b.c.a.a(this);
   }
}
