/*
 * Shows toasts through the activity context from AppContextHolder and forwards debug text to
 * DebugLogger.
 */
package app.network2;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import data_managers.LocalizationData;

import global.AppContextHolder;

public class ToastHelper {

    /**
     * Builds the toast on the calling thread, which needs a Looper, unlike showToast, which posts
     * to the UI thread.
     */
    public static void showUnderDevelopmentToast() {
        Toast.makeText(AppContextHolder.getInstance().getCallback().getActivityContext(),
                LocalizationData.getInstance().getLocalization().getMobileFunctionalityIsUnderDevelopment(),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts to the UI thread, so any thread may call it; the context must be an Activity for the
     * cast. A null or empty message builds the toast but never shows it.
     */
    public static void showToast(String message) {
        ((Activity) AppContextHolder.getInstance().getCallback().getActivityContext()).runOnUiThread(() -> {
            Toast toast = Toast.makeText(AppContextHolder.getInstance().getCallback().getActivityContext(), message, Toast.LENGTH_LONG);
            // Centered, then shifted 150 pixels upward.
            toast.setGravity(Gravity.CENTER, 0, -150);
            if (message != null && !message.isEmpty()) toast.show();
        });
    }

    public static void logDebugMessage(boolean test, String action, String message) {
        // The output looks like "true -- action -- message".
        DebugLogger.log("RETROFIT DEBUGGER" , test + " -- " + action + " -- " + message);
    }

    public static void showMessage(String action, String type, Context context, String message) {
    }

    public static void showPermissionHint() {
        showToast("Разрешение не было получено.\nМожно включить разрешение в Настройках системы");
    }
}
