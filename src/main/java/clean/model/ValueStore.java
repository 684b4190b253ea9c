/*
 * Keeps one process-wide string that starts empty and is read and replaced through the shared
 * INSTANCE. The field is static, and the setter rejects null.
 */
package clean.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValueStore {

    private static String value = "";
    public static final ValueStore INSTANCE = new ValueStore();

    private ValueStore() {
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        ValueStore.value = value;
    }
}
