/*
 * Holds a deposit type's id, label and value; id and value stay mutable.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep

@Keep
data class DepositTypeData(

    var id: String? = null,
    val label: String? = null,
    var value: String? = null
)
