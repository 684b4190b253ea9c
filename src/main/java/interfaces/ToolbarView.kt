package interfaces

import android.view.View

/**
 * A two-step transfer form: its values, its content view and the steps that
 * BaseTransferFragment drives.
 */
interface ToolbarView {
    val title: String
    val currency: String
    val requestType: String
    val isValid: Boolean

    fun getAmount(): String

    fun getDebitAccount(): String

    fun getCreditAccount(): String

    fun createContentView(): View

    fun initViews(view: View)

    fun bindListeners()

    fun fillForm()

    fun clearDocument()

    fun formatAmount()

    fun setFieldsEnabled(enabled: Boolean)

    fun sendTransfer(commission: String)
}
