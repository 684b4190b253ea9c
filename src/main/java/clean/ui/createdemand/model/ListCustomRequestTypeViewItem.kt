/*
 * Describes one custom request type read from JSON, with its category, document type, related
 * button and published flag, all nullable.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the JSON key category_id to categoryId. documentTypeName stays untyped as
 * Any?, so callers must check its runtime type.
 */
@Keep
data class ListCustomRequestTypeViewItem(
    @field:SerializedName("relatedButton")
    val relatedButton: String? = null,
    @field:SerializedName("category_id")
    val categoryId: Long? = null,
    @field:SerializedName("documentType")
    val documentType: String? = null,
    @field:SerializedName("id")
    val id: Long? = null,
    @field:SerializedName("documentTypeName")
    val documentTypeName: Any? = null,
    @field:SerializedName("published")
    val published: Boolean? = null,
    @field:SerializedName("category")
    val category: String? = null
)
