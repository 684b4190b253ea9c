/*
 * Gson-mapped pair of custom fields and a custom request type id, each null when absent.
 */
package clean.ui.createdemand.post

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DepositPostData(
        @SerializedName("customFields") val customFields: CustomFields? = null,
        @SerializedName("customRequestTypeId") val customRequestTypeId: Long? = null)
