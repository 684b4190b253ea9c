/*
 * Commission request whose fields, amount included, are nullable strings assigned after
 * construction.
 */
package clean.model

import androidx.annotation.Keep

@Keep
class ComissionRequest {
    var amount: String? = null
    var creditAccount: String? = null
    var currency: String? = null
    var debitAccount: String? = null
    var serviceId: String? = null
    var type: String? = null
}
