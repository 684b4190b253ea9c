package mvvm.base.utils;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BundleKt {
    /**
     * Build a Bundle containing data added by `pairs`
     *
     * @param pairs [BundleAction]
     *
     * @return Bundle instance
     */
    public static final android.os.Bundle bundleOf(BundleAction... pairs) {
        Bundle bundle = new Bundle();
        // Actions run in argument order, so a later action using the same key overwrites an
        // earlier one; no actions yields an empty Bundle.
        for (BundleAction pair : pairs) {
            pair.applyTo(bundle);
        }
        return bundle;
    }

    /**
     * Data setter to a Bundle
     *
     * @param value can be any [object][Parcelable]
     *
     * @return a [BundleAction] which later used by [bundleOf]
     *
     */
    public static final BundleAction bundleTo(final String key, final Parcelable value) {
        // Captures key and value, so each invoke writes the same pair again and one action can
        // fill several Bundles.
        final class BundleSetAction extends Lambda<Unit> implements Function1<android.os.Bundle, Unit> {
            public final void set(android.os.Bundle it) {
                setParcelable(it, key, value);
            }

            @Override
            public Unit invoke(android.os.Bundle bundle) {
                set(bundle);
                return Unit.INSTANCE;
            }

            BundleSetAction() {
                // Arity 1 matches the single Bundle argument of Function1.
                super(1);
            }
        }
        return new BundleAction(new BundleSetAction());
    }

    public static final void setParcelable(android.os.Bundle bundle, String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }
}
