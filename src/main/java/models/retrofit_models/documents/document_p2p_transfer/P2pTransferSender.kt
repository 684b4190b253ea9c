/*
 * Carries a transfer sender's two Card accounts plus commission and amount as text, all optional.
 */
package models.retrofit_models.documents.document_p2p_transfer

import androidx.annotation.Keep
import models.retrofit_models.documents.document_card_transfer.Card

@Keep
data class P2pTransferSender(

    var creditAccount: Card? = null,
    var commission: String? = null,
    var amount: String? = null,
    var account: Card? = null
)
