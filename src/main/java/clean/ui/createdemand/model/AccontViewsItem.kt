/*
 * Maps one account entry read from JSON by Gson, each field bound to its JSON key through
 * SerializedName and left null when that key is absent.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take whatever JSON value arrives, so Gson fills them with a String, a Double,
 * a Boolean, a map or a list.
 */
@Keep
data class AccontViewsItem(

	@SerializedName("plannedBalance")
	val plannedBalance: Any? = null,

	@SerializedName("number")
	val number: String? = null,

	@SerializedName("balance")
	val balance: Double? = null,

	@SerializedName("alias")
	val alias: String? = null,

	@SerializedName("currency")
	val currency: String? = null,

	@SerializedName("id")
	val id: Long? = null,

	@SerializedName("currencyDigital")
	val currencyDigital: Any? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("cardNumber")
	val cardNumber: Any? = null,

	@SerializedName("expirationDate")
	val expirationDate: Any? = null
)
