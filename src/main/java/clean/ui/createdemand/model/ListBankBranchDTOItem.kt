/*
 * Describes one bank branch read from JSON by Gson, with its codes, names, contact details and id.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys stay
 * null. The Any? fields take whatever JSON shape arrives, such as a String, Double, map or list.
 */
@Keep
data class ListBankBranchDTOItem(
    @field:SerializedName("intFullName")
    val intFullName: Any? = null,
    @field:SerializedName("code")
    val code: String? = null,
    @field:SerializedName("bik")
    val bik: Any? = null,
    @field:SerializedName("externalId")
    val externalId: Any? = null,
    @field:SerializedName("fullName")
    val fullName: String? = null,
    @field:SerializedName("mailAddress")
    val mailAddress: String? = null,
    @field:SerializedName("swiftCode")
    val swiftCode: Any? = null,
    @field:SerializedName("telephone")
    val telephone: Any? = null,
    @field:SerializedName("intShortName")
    val intShortName: Any? = null,
    @field:SerializedName("intMailAddress")
    val intMailAddress: Any? = null,
    @field:SerializedName("id")
    val id: Long? = null,
    @field:SerializedName("shortName")
    val shortName: String? = null,
    @field:SerializedName("fax")
    val fax: Any? = null
)
