/*
 * Holds one card lock reason option read from JSON by Gson: id, label and value, each nullable.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardLockReasonOptionListItem(

	@SerializedName("id")
	val id: Long? = null,

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("value")
	val value: String? = null
)
