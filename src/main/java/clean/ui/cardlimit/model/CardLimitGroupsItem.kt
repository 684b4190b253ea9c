/*
 * Card limit group sent in a request: on/off flag, group code and its limits.
 */
package clean.ui.cardlimit.model

import androidx.annotation.Keep

@Keep
data class CardLimitGroupsItem(

	var limitIsOn: Boolean? = null,
	var cardLimitGroup: String? = null,
	var limits: List<LimitsItem>? = null
)
