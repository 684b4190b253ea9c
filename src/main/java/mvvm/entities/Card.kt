/*
 * A card record in which every field has a default, so it can be built with no arguments.
 */
package mvvm.entities

import androidx.annotation.Keep

@Keep
data class Card(
        val actions: Any? = null,
        var alias: String? = null,
        val balance: Double? = 0.0,
        val cardProductType: String? = null,
        val cardUid: String? = null,
        val currency: String? = null,
        val displayOrder: String? = null,
        val finishDate: String? = null,
        val id: Int? = null,
        val maskedCardNumber: String? = null,
        val startDate: String? = null
)
