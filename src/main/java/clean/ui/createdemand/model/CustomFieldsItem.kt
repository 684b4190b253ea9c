/*
 * Carries one element of the customFields array in CustomRequestTypeForPreFill as Gson reads it
 * from JSON. Flags, lists and identifiers get concrete types, while several values are left
 * untyped.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomFieldsItem(

    @field:SerializedName("renderDependentFrom")
	val renderDependentFrom: List<String>? = null,

    @field:SerializedName("validationRules")
	val validationRules: String? = null,

    @field:SerializedName("editable")
	val editable: Boolean? = null,

    @field:SerializedName("prefill")
	val prefill: Boolean? = null,

    @field:SerializedName("accountType")
	val accountType: Any? = null,

    @field:SerializedName("fullName")
	val fullName: FullName? = null,

    @field:SerializedName("source")
	val source: String? = null,

    @field:SerializedName("optionsForCustomer")
	val optionsForCustomer: Any? = null,

    @field:SerializedName("required")
	val required: Boolean? = null,

    @field:SerializedName("sourceCode")
	val sourceCode: String? = null,

    @field:SerializedName("autoFilling")
	val autoFilling: Any? = null,

    @field:SerializedName("size")
	val size: Int? = null,

    @field:SerializedName("name")
	val name: String? = null,

    @field:SerializedName("options")
	val options: Options? = null,

    @field:SerializedName("translation")
	val translation: String? = null,

    @field:SerializedName("fieldsReference")
	val fieldsReference: String? = null,

    @field:SerializedName("id")
	val id: Long? = null,

    @field:SerializedName("valueDependentFrom")
	val valueDependentFrom: List<String>? = null,

    @field:SerializedName("fieldType")
	val fieldType: String? = null,

    @field:SerializedName("value")
    val value: Any? = null
)
