/*
 * Pairs a document id with a URL; @Keep guards the class against shrinking.
 */
package mvvm.entities

import androidx.annotation.Keep

@Keep
data class CreateOrderResponse(
    val documentId: Int,
    val url : String
)
