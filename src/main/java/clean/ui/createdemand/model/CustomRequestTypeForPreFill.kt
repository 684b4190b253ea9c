/*
 * Holds one request-type record parsed by Gson, including its nested list of custom fields, each
 * parsed into a CustomFieldsItem.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key category_id maps to categoryId. customFields stays null when the key is absent but
 * becomes an empty list for an empty JSON array.
 */
@Keep
data class CustomRequestTypeForPreFill(

        @field:SerializedName("relatedButton")
    val relatedButton: String? = null,

        @field:SerializedName("category_id")
    val categoryId: Long? = null,

        @field:SerializedName("documentType")
    val documentType: String? = null,

        @field:SerializedName("customFields")
    val customFields: List<CustomFieldsItem>? = null,

        @field:SerializedName("description")
    val description: String? = null,

        @field:SerializedName("id")
    val id: Long? = null,

        @field:SerializedName("published")
    val published: Boolean? = null,

        @field:SerializedName("documentTypeName")
    val documentTypeName: DocumentTypeName? = null,

        @field:SerializedName("category")
    val category: String? = null,

        @field:SerializedName("isComplex")
    val isComplex: Boolean? = null
)
