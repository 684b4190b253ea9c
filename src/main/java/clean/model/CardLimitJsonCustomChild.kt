/*
 * One card limit entry; CardLimitJsonCustom compares entries only by limitAmount.
 */
package clean.model

import androidx.annotation.Keep

@Keep
data class CardLimitJsonCustomChild(
    var cardLimitTitle: String? = null,
    var usedAmount: Double? = null,
    var limitAmount: Double? = null,
    var cardLimitCode: String? = null
)
