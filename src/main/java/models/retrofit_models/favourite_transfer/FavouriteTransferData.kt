/*
 * Pairs an optional document id with an optional state flag.
 */
package models.retrofit_models.favourite_transfer

import androidx.annotation.Keep

@Keep
data class FavouriteTransferData(
    var docId: Int? = null,
    var state: Boolean? = null
)
