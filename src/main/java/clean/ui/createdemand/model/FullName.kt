/*
 * Holds a name in kk, ru and en variants with byLocale, an id and a String key.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FullName(
    @field:SerializedName("kk")
    val kk: String? = null,
    @field:SerializedName("byLocale")
    val byLocale: String? = null,
    @field:SerializedName("ru")
    val ru: String? = null,
    @field:SerializedName("en")
    val en: String? = null,
    @field:SerializedName("id")
    val id: Long? = null,
    @field:SerializedName("key")
    val key: String? = null
)
