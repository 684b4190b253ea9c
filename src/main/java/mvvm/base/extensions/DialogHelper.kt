// Dialogs, toasts and stored flags for the mvvm screens (BaseFragment, P2pMainFragment, AlviBexFragment) and
// WorkDocumentsFragment: a message dialog, a two-button dialog, a short toast, and string values kept in preferences.
package mvvm.base.extensions

import android.content.Context
import android.preference.PreferenceManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import kotlin.reflect.KClass

object DialogHelper {

    @JvmStatic
    fun showMessage(context: Context, message: String) {
        // The OK button has a null listener, so tapping it only dismisses the dialog.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * onClose runs on OK and onCancel on Cancel. When cancelable is true, back press or touching
     * outside dismisses the dialog without calling either callback.
     */
    @JvmStatic
    fun showDialog(context: Context, title: String, message: String, cancelable: Boolean, onClose: () -> Unit, onCancel: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ -> onClose() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .show()
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        // The toast shows for LENGTH_SHORT.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * This reads a string from the default shared preferences for the key and returns null when
     * the key was never stored.
     */
    @JvmStatic
    fun getValue(context: Context, type: KClass<String>, key: String): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, null)

    @JvmStatic
    fun setValue(context: Context, type: KClass<String>, key: String, value: String) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getValue already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
    }
}
