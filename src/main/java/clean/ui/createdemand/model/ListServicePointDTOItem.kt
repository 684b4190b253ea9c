/*
 * Describes one service point as Gson reads it from JSON. Each property is bound to its JSON key
 * by @SerializedName, so Kotlin names can change without altering the wire format. Every property
 * is nullable with a null default, so an absent key leaves null. Properties typed Any? accept
 * whatever shape arrives, and Gson fills them with its generic maps, lists, strings, numbers or
 * booleans. Callers must therefore check the runtime type before using them.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListServicePointDTOItem(
    @SerializedName("kkFullName") val kkFullName: Any? = null,
    @SerializedName("inoperability") val inoperability: Boolean? = null,
    @SerializedName("ruAddress") val ruAddress: Any? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("timezone") val timezone: Any? = null,
    @SerializedName("geoposition") val geoposition: Any? = null,
    @SerializedName("cityId") val cityId: Long? = null,
    @SerializedName("type") val type: Any? = null,
    @SerializedName("enFullName") val enFullName: Any? = null,
    @SerializedName("phoneNumbers") val phoneNumbers: Any? = null,
    @SerializedName("warning") val warning: Any? = null,
    @SerializedName("enAddress") val enAddress: Any? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("roundTheClock") val roundTheClock: Any? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("localBank") val localBank: Any? = null,
    @SerializedName("externalId") val externalId: Any? = null,
    @SerializedName("currencyIssuance") val currencyIssuance: List<Any?>? = null,
    @SerializedName("addInfo") val addInfo: Any? = null,
    @SerializedName("localName") val localName: Any? = null,
    @SerializedName("ruFullName") val ruFullName: Any? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("fullNameId") val fullNameId: Any? = null,
    @SerializedName("currencyReception") val currencyReception: List<Any?>? = null,
    @SerializedName("region") val region: Any? = null,
    @SerializedName("kkAddress") val kkAddress: Any? = null,
    @SerializedName("adressId") val adressId: Any? = null
)
