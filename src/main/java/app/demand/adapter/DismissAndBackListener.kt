/*
 * Dialog button handler that closes the dialog, then sends a back press to the activity held by
 * AppContextHolder's callback.
 */
package app.demand.adapter

import android.app.Activity
import android.content.DialogInterface
import global.AppContextHolder

internal object DismissAndBackListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        (AppContextHolder.getInstance()?.callback?.activityContext as Activity).onBackPressed()
    }
}
