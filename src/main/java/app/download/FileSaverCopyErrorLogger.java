/*
 * Stateless one-argument Kotlin function: invoke casts its argument to Exception, logs it through
 * Timber and returns Unit, so any other argument type throws ClassCastException.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error logger for one argument that FileSaver runs when copying fails.
 */
final class FileSaverCopyErrorLogger extends Lambda implements Function1 {
   /**
    * Single shared instance, since the object holds no state.
    */
   public static final FileSaverCopyErrorLogger INSTANCE = new FileSaverCopyErrorLogger();

   FileSaverCopyErrorLogger() {
      super(1);
   }

   public final void logError(Exception it) {
      timber.log.Timber.e(it);
   }

   @Override
   public Object invoke(Object o) {
      logError((Exception) o);
      return Unit.INSTANCE;
   }
}
