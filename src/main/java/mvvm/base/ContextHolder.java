/*
 * Holder type built from an Android Context, with no fields or methods of its own.
 */
package mvvm.base;

import android.content.Context;

public final class ContextHolder {

   public ContextHolder(Context context) {
   }
}
