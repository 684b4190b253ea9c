/*
 * An immutable result of an approval with a document id, amounts, both card sides, and flags for
 * saving cards and marking as favourite.
 */
package mvvm.entities

import androidx.annotation.Keep

@Keep
data class ApproveResponse(
        val documentId: Long,
        val amount: Double,
        val commission: Double,
        val recipientCardId: String?,
        val recipientCardNumber: String,
        val senderCardId: String?,
        val senderCardNumber: String,
        val currency: String,
        val senderName: String?,
        val recipientName: String?,
        val senderCardSaveable: Boolean,
        val recipientCardSaveable: Boolean,
        val markableAsFavourite: Boolean
)
