/*
 * Holds one payment system entry that Gson maps from the id, label and value keys; any field may
 * be null.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PaymentSystemItem(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("value") val value: String? = null)
