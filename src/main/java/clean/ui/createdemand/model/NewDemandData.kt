/*
 * Gson-read demand with a nullable id and a customFields list, which has no default and so must be
 * passed when built in Kotlin.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewDemandData(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("customFields") val customFields: List<CustomFieldsItem>
)
