/*
 * Wraps a function that writes into a Bundle, so the write can be applied to any bundle later
 * through applyTo.
 */
package mvvm.base.utils;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BundleAction {

    private final Function1<Bundle, Unit> block;

    public BundleAction(Function1<? super Bundle, Unit> block) {
        this.block = (Function1<Bundle, Unit>) block;
    }

    public final void applyTo(Bundle bundle) {
        block.invoke(bundle);
    }
}
