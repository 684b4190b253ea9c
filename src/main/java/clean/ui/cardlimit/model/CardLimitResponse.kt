/*
 * One card limit group from the server, with its flag, titles and limits, comparable by flag and
 * amounts.
 */
package clean.ui.cardlimit.model

import androidx.annotation.Keep

@Keep
data class CardLimitResponse(

    var limitIsOn: Boolean? = null,
    var groupTitle: String? = null,
    var cardLimitGroup: String? = null,
	var limits: List<ResponseLimitItem>? = null
): Comparable<CardLimitResponse> {
    /**
     * Returns 0 when the flags match and each of this group's amounts equals the other's at the
     * same index, and -1 otherwise. It never returns a positive value. Extra limits in other are
     * ignored: [100.0] against [100.0, 50.0] gives 0.
     */
    override fun compareTo(other: CardLimitResponse): Int {
        return if(limitIsOn == other.limitIsOn){
            limits?.forEachIndexed{ index, d -> if(d.limitAmount!=other.limits?.getOrNull(index)?.limitAmount) return -1}
            0
        } else {
            -1
        }

    }
}
