/*
 * Keeps one process-wide cached string that starts empty. Reads go through the shared INSTANCE,
 * while the setter is static and rejects null.
 */
package clean.ui.cardlimit;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigStore {

    private static String cachedValue = "";
    public static final ConfigStore INSTANCE = new ConfigStore();

    static {
        new ArrayList<>();
    }

    private ConfigStore() {
    }

    public final String getCachedValue() {
        return cachedValue;
    }

    public static void setCachedValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        ConfigStore.cachedValue = value;
    }
}
