/*
 * Gson-mapped option entry with a key, a Long id and text under kk, ru, en and byLocale; absent
 * fields stay null.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Options (
    @SerializedName("kk")
    val kk: String? = null,
    @SerializedName("byLocale")
    val byLocale: String? = null,
    @SerializedName("ru")
    val ru: String? = null,
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("key")
    val key: String? = null
)
