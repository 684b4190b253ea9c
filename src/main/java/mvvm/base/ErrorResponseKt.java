/*
 * Returns the message that ErrorResponse.print gives for the default, and falls back to the
 * default when the response or that result is null.
 */
package mvvm.base;

public final class ErrorResponseKt {

   public static final String messageOrDefault(ErrorResponse response, String defaultMessage) {
      if (response != null) {
         String message = response.print(defaultMessage);
         if (message != null) {
            defaultMessage = message;
         }

         return defaultMessage;
      } else {
         return defaultMessage;
      }
   }
}
