package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error logger for one argument that FileSaverKt runs when copying fails.
 */
final class FileSaverKtErrorLoggerA extends Lambda implements Function1 {
   public static final FileSaverKtErrorLoggerA INSTANCE = new FileSaverKtErrorLoggerA();

   FileSaverKtErrorLoggerA() {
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
