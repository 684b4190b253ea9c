/*
 * Sets an ImageView's picture from a drawable found by name, logging any failure instead of
 * throwing.
 */
@file:JvmName("ImageViewKt")

package app.ui.image

import android.widget.ImageView

fun ImageView.setTransferIcon(name: String?) {
    try {
        // A null name looks up the bare prefix.
        val resourceId =
            context.resources.getIdentifier(
                "icon_transfer_${(name ?: "").lowercase()}",
                "drawable",
                context.packageName
            )
        setImageResource(resourceId)
    } catch (e: Exception) {
        timber.log.Timber.e(e)
    }
}
