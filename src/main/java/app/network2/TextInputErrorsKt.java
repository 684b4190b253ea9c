/*
 * Shows or hides an error on a TextInputLayout; showError with null or empty text hides the error
 * instead of showing a blank one.
 */
package app.network2;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputErrorsKt {
    public static final void hideError(TextInputLayout layout) {
        layout.setErrorEnabled(false);
        layout.setError(null);
    }

    public static final void showError(TextInputLayout layout, String errorMessage) {
        if (errorMessage == null || errorMessage.length() == 0) {
            hideError(layout);
            return;
        }
        layout.setErrorEnabled(true);
        layout.setError(errorMessage);
    }
}
