// An entry of DemandData's debtCardTypes list; no caller reads its fields.
package clean.ui.createdemand.model

import androidx.annotation.Keep

@Keep
class DebtCardTypesItem
