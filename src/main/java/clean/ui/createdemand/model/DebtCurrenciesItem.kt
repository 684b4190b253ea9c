// An entry of DemandData's debtCurrencies list; no caller reads its fields.
package clean.ui.createdemand.model

import androidx.annotation.Keep

@Keep
class DebtCurrenciesItem
