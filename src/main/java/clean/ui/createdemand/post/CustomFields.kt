// The deposit demand's custom fields that DepositMapper fills from the form and DepositPostData posts.
package clean.ui.createdemand.post

import androidx.annotation.Keep

@Keep
data class CustomFields(
    val depositAmount: String? = null,
    val rewardAccount: String? = null,
    var debitAccount: String? = null,
    val filial: String? = null,
    val depositCurrency: String? = null,
    val depositTerm: String? = null,
    val isCapitalization: String? = null,
    val depositType: String? = null,
    val agreementOpenDeposit: String? = null
)
