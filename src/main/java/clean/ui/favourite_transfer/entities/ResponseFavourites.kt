/*
 * Mutable holder for a list of rows plus a total, both null until assigned.
 */
package clean.ui.favourite_transfer.entities

import androidx.annotation.Keep

import mvvm.entities.Total
import models.retrofit_models.documents.documents_work.Row

@Keep
class ResponseFavourites {
    var rows: List<Row>? = null
    var total: Total? = null
}
