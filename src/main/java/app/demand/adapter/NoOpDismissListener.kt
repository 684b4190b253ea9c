/*
 * Dismiss handler that does nothing when a dialog closes.
 */
package app.demand.adapter

import android.content.DialogInterface

internal object NoOpDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
    }
}
