/*
 * Holds one deposit product type option that Gson reads from JSON into nullable id, label and
 * value fields.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DepositeProductTypeOptionListItem(
    @field:SerializedName("id")
val id: Long? = null,
    @field:SerializedName("label")
val label: String? = null,
    @field:SerializedName("value")
val value: String? = null
)
