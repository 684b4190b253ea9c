/*
 * Holds one card limit: title, code, used amount and limit amount, each optional.
 */
package clean.ui.cardlimit.model

import androidx.annotation.Keep

@Keep
data class ResponseLimitItem(
    var cardLimitTitle: String? = null,
    var usedAmount: Double? = null,
    var limitAmount: Double? = null,
    var cardLimitCode: String? = null
)
