/*
 * Extends c with a currency setting that drives a MoneyTextFormatter and an input filter of the
 * symbol's characters plus supportedSymbols. Digit formatting goes to the formatter, and each
 * amount change is reported with the currency.
 */
package moneyedittext

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import app.money.format.MoneyTextFormatter
import o.a.a.a.a.a.a.c

class MoneyEditText : c {

    var currency: String = "ZERO"
        set(value) {
            // Unsupported codes fall back to KZT, so "JPY" is stored as "KZT"; "ZERO" only clears
            // the field, leaving formatter and key listener unchanged.
            if (field != value) {
                if (value == "ZERO") field = "" else {
                    field = value
                    if (!supportedCurrencies.contains(value)) field = "KZT"
                    formatter.currency = field
                    if (!suppressFormatting) updateKeyListener(field)
                    reformat()
                }
            }
        }

    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With the initial "ZERO" the symbol lookup fails, so only supportedSymbols are accepted.
        updateKeyListener(currency)
    }

    private fun updateKeyListener(currency: String) {
        val accepted =
            CurrencyHelper.collectAcceptedChars(listOf(currency)) + supportedSymbols
        keyListener = CurrencyHelper.createKeyListener(accepted)
    }

    private val supportedCurrencies =
        listOf("KZT", "RUB", "USD", "EUR", "GBP", "CNY", "CHF", "ZERO")
    private val formatter = MoneyTextFormatter("ZERO")

    private var suppressFormatting = false

    private var valueChangedListener: ((value: Double, currency: String) -> Unit)? = null

    override fun formatDigits(editable: Editable, text: String, digits: Int) {
        formatter.format(editable, text, digits)
    }

    override fun onAmountChanged(value: Double?) {
        super.onAmountChanged(value)
        // Passes getAmount(), not the nullable value argument, so the listener always gets a
        // Double.
        valueChangedListener?.invoke(getAmount(), currency)
    }

    fun setOnValueChangedListener(listener: ((value: Double, currency: String) -> Unit)?) {
        this.valueChangedListener = listener
    }
}
