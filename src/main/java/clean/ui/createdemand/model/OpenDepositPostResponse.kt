/*
 * Gson-mapped response carrying a single integer id, null whenever the JSON omits it.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpenDepositPostResponse (
    @SerializedName("id")
    val id: Int? = null
)
