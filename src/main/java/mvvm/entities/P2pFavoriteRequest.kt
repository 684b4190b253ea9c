/*
 * A Gson body for a transfer's favourite flag and both card aliases. @SerializedName fixes each
 * JSON key, so renaming a property keeps the wire name.
 */
package mvvm.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class P2pFavoriteRequest(
    @SerializedName("documentId")
    val documentId: Int,
    @SerializedName("isTransferFavourite")
    val isTransferFavourite: Boolean,
    @SerializedName("recipientCardAlias")
    val recipientCardAlias: String,
    @SerializedName("senderCardAlias")
    val senderCardAlias: String
)
