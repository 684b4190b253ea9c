package mvvm.base.extensions;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Reflection;

public final class DialogExtensionsKt {

    // Shows the dialog only if no fragment with its class name as tag is already added
    static public final void show(DialogFragment dialog, FragmentManager fm) {
        // Different instances of the same dialog class share one tag, so only the first of them is
        // shown.
        if (fm.findFragmentByTag(Reflection.getOrCreateKotlinClass(dialog.getClass()).getSimpleName()) == null)
            dialog.show(fm, Reflection.getOrCreateKotlinClass(dialog.getClass()).getSimpleName());
    }
}
