package app.network2;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputErrorsKt {
    public static final void hideError(TextInputLayout $this$hideErrorMessage) {
        $this$hideErrorMessage.setErrorEnabled(false);
        $this$hideErrorMessage.setError(null);
    }

    /**
     * A null or empty message hides the error and disables the error area instead of showing a
     * blank error.
     */
    public static final void showError(TextInputLayout $this$setErrorMessage, String errorMessage) {
        if (errorMessage == null || errorMessage.length() == 0) {
            hideError($this$setErrorMessage);
            return;
        }
        $this$setErrorMessage.setErrorEnabled(true);
        $this$setErrorMessage.setError(errorMessage);
    }
}
