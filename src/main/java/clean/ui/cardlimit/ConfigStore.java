package clean.ui.cardlimit;

import java.util.ArrayList;

import kotlin.h0.d.l_2;

public final class ConfigStore {

    /**
     * Process-wide cached string, empty until set and shared by every caller through instance.
     */
    private static String cachedValue = "";
    public static final ConfigStore instance = new ConfigStore();

    static {
        new ArrayList<>();
    }

    private ConfigStore() {
    }

    public final String getCachedValue() {
        return cachedValue;
    }

    public final void setCachedValue(String value) {
        l_2.f(value, "<set-?>");
        ConfigStore.cachedValue = value;
    }
}
