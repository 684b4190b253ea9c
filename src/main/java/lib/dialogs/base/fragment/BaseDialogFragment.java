package lib.dialogs.base.fragment;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: a subclass describes its dialog through these values
 * (SessionExpiredDialogFragment is the only one).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract int getPositiveButtonTextRes();

    protected abstract float getDimAmount();

    protected abstract boolean isCancelableOnTouch();

    protected abstract boolean isFullScreen();

    protected abstract boolean isDismissable();
}
