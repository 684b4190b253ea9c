/*
 * Stores a symbol's text and its placement: 0 before the amount, 1 after.
 */
package moneyedittext

class CurrencySymbol(val position: Int, val formattedSymbol: String) {

    companion object {
        val startPosition = 0
        val endPosition = 1
    }
}
