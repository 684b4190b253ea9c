/*
 * One limit in a request: an amount paired with its limit code.
 */
package clean.ui.cardlimit.model

import androidx.annotation.Keep

@Keep
data class LimitsItem(

	var limitAmount: Double? = null,
	var cardLimitCode: String? = null
)
