/*
 * Gson-read bounds for an amount, minValue and maxValue, each null when the response omits it.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MaxAmountResponse(
    @SerializedName("minValue") val minValue: Long? = null,
    @SerializedName("maxValue") val maxValue: Long? = null
)
