/*
 * Gson-read loan term choice: an id, a label and a value, each null when its key is absent.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoanTermOptionListItem(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null
)
