/*
 * Gson-mapped description of an organization: names, address parts, tax, ownership and residency
 * codes, a blocked flag, nested Country and BankBranch objects, and person document and birth
 * fields. Every property is nullable and defaults to null, so an empty or partial JSON object
 * still deserializes, and callers must null-check each read.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import models.retrofit_models.___global.Country

@Keep
data class Organization(
    @SerializedName("country")
    val country: Country? = null,
    @SerializedName("personPassportNumber")
    val personPassportNumber: Any? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("personBirthPlace")
    val personBirthPlace: Any? = null,
    @SerializedName("registered")
    val registered: Any? = null,
    @SerializedName("intlDistrict")
    val intlDistrict: Any? = null,
    @SerializedName("personPassportIssuePlace")
    val personPassportIssuePlace: Any? = null,
    @SerializedName("blocked")
    val blocked: Boolean? = null,
    @SerializedName("personBirthDate")
    val personBirthDate: Any? = null,
    @SerializedName("intlName")
    val intlName: String? = null,
    @SerializedName("zip")
    val zip: Any? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("intlCity")
    val intlCity: Any? = null,
    @SerializedName("bankBranch")
    val bankBranch: BankBranch? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("personGender")
    val personGender: Any? = null,
    @SerializedName("taxCode")
    val taxCode: String? = null,
    @SerializedName("personPassportEndDate")
    val personPassportEndDate: Any? = null,
    @SerializedName("personPassportStartDate")
    val personPassportStartDate: Any? = null,
    @SerializedName("ownership")
    val ownership: String? = null,
    @SerializedName("district")
    val district: Any? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("intlAddress")
    val intlAddress: Any? = null,
    @SerializedName("personDocumentType")
    val personDocumentType: Any? = null,
    @SerializedName("region")
    val region: Any? = null,
    @SerializedName("intlZip")
    val intlZip: Any? = null,
    @SerializedName("residencyAndEconomicCode")
    val residencyAndEconomicCode: String? = null
)
