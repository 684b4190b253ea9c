/*
 * Immutable request body whose fields, even the capitalization flag, are non-null strings.
 */
package clean.model

import androidx.annotation.Keep

@Keep
data class DepositConstraintRequestBody(
    val depositCurrency: String,
    val depositTerm: String,
    val depositType: String,
    val isCapitalization: String
)
