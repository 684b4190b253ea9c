package app.ui.image

import android.widget.ImageView

fun ImageView.setImageResourceByName(name: String?) {
    try {
        // Example: name "Visa" looks up the drawable icon_transfer_visa.
        val resourceId =
            context.resources.getIdentifier(
                "icon_transfer_${(name ?: "").toLowerCase()}",
                "drawable",
                context.packageName
            )
        setImageResource(resourceId)
    } catch (e: Exception) {
        w.a.a.b(e)
    }
}
