/*
 * Finds a currency's symbol, and whether it comes before or after the amount, by formatting 1 with
 * no decimals in the ru-KZ locale and parsing the text. collectAcceptedChars merges such symbols
 * for several currencies, and createKeyListener turns them into a decimal-keyboard input filter.
 */
package moneyedittext

import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyHelper {

    fun createKeyListener(acceptedChars: CharArray): KeyListener {
        return AcceptedCharsKeyListener(acceptedChars)
    }

    /**
     * Each distinct symbol character appears once, in first-seen order; an unknown code adds
     * nothing because its symbol is empty.
     */
    fun collectAcceptedChars(currencies: List<String>): CharArray {
        val result = mutableListOf<Char>()

        val chars = currencies.map { getCurrencySymbol(it).formattedSymbol.toCharArray() }

        chars.forEach { item -> item.forEach { symbol -> result.add(symbol) } }

        return result.distinct().toCharArray()
    }

    private fun parseSymbol(string: String): CurrencySymbol {
        // With zero decimals the amount is the single digit 1, so a leading 1 means the symbol
        // trails; for "1 $" the scan takes "$" and the space, stops at 1, then trims to "$".
        if (string.indexOf("1") == 0) {
            // Symbol follows the amount: collect trailing non-digit characters
            var formattedSymbol = ""
            for (i in string.length - 1 downTo 0) {
                if (Character.isDigit(string[i])) break
                formattedSymbol = string[i].toString() + formattedSymbol
            }
            formattedSymbol = formattedSymbol.trim()
            return CurrencySymbol(CurrencySymbol.endPosition, formattedSymbol)
        } else {
            var formattedSymbol = ""
            // Leading non-digits form the symbol, untrimmed; "$1" gives "$", and an empty input
            // gives an empty symbol.
            for (i in string.indices) {
                if (Character.isDigit(string[i])) {
                    break
                } else {
                    formattedSymbol += string[i]
                }
            }
            return CurrencySymbol(CurrencySymbol.startPosition, formattedSymbol)
        }
    }

    private fun formatAmount(amount: Double, currency: String, minimumFractionDigits: Int): String {
        var string = ""

        val format: NumberFormat

        // If any step throws, such as Currency.getInstance rejecting an unknown code, the empty
        // string is returned.
        try {
            format = NumberFormat.getCurrencyInstance(kzLocale)
            format.currency = Currency.getInstance(currency.uppercase(Locale.getDefault()))
            format.minimumFractionDigits = minimumFractionDigits
            format.maximumFractionDigits = minimumFractionDigits

            string = format.format(amount)
            string = replaceRubleSign(string)
        } catch (e: Exception) {

        }

        return string
    }

    private val kzLocale = Locale("ru", "kz")

    /**
     * Replaces the code RUB, or else the local abbreviation, with the ruble sign.
     */
    private fun replaceRubleSign(formatted: String): String {
        val finalString = formatted

        val rubIndex = finalString.indexOf("RUB")
        val rubLocalIndex = finalString.indexOf("руб.")
        if (rubIndex >= 0) return finalString.replace(
            "RUB", "\u20BD"
        )
        if (rubLocalIndex >= 0) return finalString.replace("руб.", "\u20BD")


        return finalString
    }

    fun getCurrencySymbol(currency: String): CurrencySymbol {
        return parseSymbol(formatAmount(1.0, currency, 0))
    }

    /**
     * Accepts only the supplied characters; digits are not added here, so callers must pass any
     * they want typed.
     */
    internal class AcceptedCharsKeyListener(private val chars: CharArray) : DigitsKeyListener() {

        override fun getAcceptedChars(): CharArray {
            return chars
        }

        override fun getInputType(): Int {
            return InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }
}
