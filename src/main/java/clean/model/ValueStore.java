package clean.model;

import kotlin.h0.d.l_2;

public final class ValueStore {

    /**
     * Process-wide value shared through the single instance; it starts empty, never null.
     */
    private static String value = "";
    public static final ValueStore instance = new ValueStore();

    private ValueStore() {
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        l_2.f(value, "<set-?>");
        ValueStore.value = value;
    }
}
