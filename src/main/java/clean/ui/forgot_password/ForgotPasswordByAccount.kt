/*
 * Mutable holder of cartNumber, phoneNumber and an isRestoringWithAccount flag, all initially
 * null.
 */
package clean.ui.forgot_password

import androidx.annotation.Keep

@Keep
class ForgotPasswordByAccount {
    var cartNumber: String? = null
    var phoneNumber: String? = null
    var isRestoringWithAccount: Boolean? = null
}
