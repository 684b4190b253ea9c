// Holder of LocalizationProvider's loader.
package app.network2;

import kotlin.jvm.functions.Function1;

/**
 * Holder of a value loader (LocalizationProvider's localization loader); only its constructor is
 * used.
 */
public class WeakCache<T> {

    private final Function1<Object, T> loader;

    public WeakCache(Function1<Object, T> loader) {
        this.loader = loader;
    }
}
