/*
 * Describes a bank branch read from JSON by Gson: names in several forms, codes, contact details
 * and a deleted flag, each nullable and matched to its JSON key by SerializedName.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Since every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can call before setting the fields found in the JSON.
 */
@Keep
data class BankBranch(

	@SerializedName("kkFullName")
	val kkFullName: Any? = null,

	@SerializedName("intFullName")
	val intFullName: String? = null,

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("bik")
	val bik: Any? = null,

	@SerializedName("externalId")
	val externalId: String? = null,

	@SerializedName("fullName")
	val fullName: String? = null,

	@SerializedName("mailAddress")
	val mailAddress: String? = null,

	@SerializedName("swiftCode")
	val swiftCode: Any? = null,

	@SerializedName("telephone")
	val telephone: Any? = null,

	@SerializedName("intShortName")
	val intShortName: String? = null,

	@SerializedName("intMailAddress")
	val intMailAddress: String? = null,

	@SerializedName("kkShortName")
	val kkShortName: Any? = null,

	@SerializedName("deleted")
	val deleted: Boolean? = null,

	@SerializedName("id")
	val id: Long? = null,

	@SerializedName("shortName")
	val shortName: String? = null,

	@SerializedName("fax")
	val fax: Any? = null
)
