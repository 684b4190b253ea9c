// Abstract dialog base of SessionExpiredDialogFragment (its only subclass).
package lib.dialogs.base.fragment;

import androidx.fragment.app.DialogFragment;

/**
 * Every hook below is abstract, so each subclass must supply all five dialog settings.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Returns a string resource id, not the text itself.
     */
    protected abstract int getPositiveButtonTextRes();

    protected abstract float getDimAmount();

    protected abstract boolean isCancelableOnTouch();

    protected abstract boolean isFullScreen();

    protected abstract boolean isDismissable();
}
