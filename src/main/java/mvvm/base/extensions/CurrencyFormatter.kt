/*
 * Formats amounts as two-decimal strings with space-grouped thousands, optionally followed by a
 * currency symbol; every function ends in the one shared formatter.
 */
@file:JvmName("CurrencyFormatter")

package mvvm.base.extensions

import app.network2.CurrencyUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Locale.ENGLISH fixes the decimal point as '.', and the replaced grouping separator turns
 * 1234567.891 into "1 234 567.89".
 */
private val numberFormat: DecimalFormat =
    DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.ENGLISH).apply {
        groupingSeparator = ' '
    })

fun formatWithUnit(value: Double?, currency_code: String?): String {
    val formatted = "${formatValue(value)} ${CurrencyUtils.getCurrencySymbol(currency_code)}"
    return formatted.trim()
}

fun formatValue(value: Double?): String {
    // Going through toString keeps the Double's short decimal form, so 0.1 stays 0.1 rather than
    // its long binary expansion.
    val amount = value?.let { BigDecimal(it.toString()) }
    return formatDecimal(amount)
}

fun formatDecimal(amount: BigDecimal?): String {
    return if (amount != null) {
        numberFormat.format(amount)
    } else {
        "0.00"
    }
}
