/*
 * Holds a card-limit flag and its child entries, and compares two instances by the flag and by
 * each entry's limitAmount in list order.
 */
package clean.model

import androidx.annotation.Keep

@Keep
data class CardLimitJsonCustom(
    var limitIsOn: Boolean? = null,
    var limits: List<CardLimitJsonCustomChild>? = null
) : Comparable<CardLimitJsonCustom> {

    override fun compareTo(other: CardLimitJsonCustom): Int {

        if (limitIsOn == other.limitIsOn) {
            // A null list counts as empty. Any mismatch returns -1, so the result is never
            // positive.
            if ((this.limits?.size ?: 0) != (other.limits?.size ?: 0)) return -1
            this.limits?.forEachIndexed { index, cardLimitJsonCustomChild ->
                if (cardLimitJsonCustomChild.limitAmount != other.limits?.get(index)?.limitAmount) {
                    return -1
                }
            }
            return 0

        }
        return -1
    }
}
