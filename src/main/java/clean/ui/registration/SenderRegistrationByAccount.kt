/*
 * Mutable holder of phone, account and tax code strings, all initially null.
 */
package clean.ui.registration

import androidx.annotation.Keep

@Keep
class SenderRegistrationByAccount {
    var phoneNumber: String? = null
    var accountNumber: String? = null
    var taxCode: String? = null
}
