/*
 * Holds one currency record read by Gson from JSON, each property filled from the key named in its
 * annotation.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an absent key leaves it null rather than
 * failing the parse.
 */
@Keep
data class CurrencyViewResponseDTOSItem(

	@field:SerializedName("symbol")
	val symbol: String? = null,

	@field:SerializedName("digitalCode")
	val digitalCode: String? = null,

	@field:SerializedName("isoCode")
	val isoCode: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("fullName")
	val fullName: String? = null
)
