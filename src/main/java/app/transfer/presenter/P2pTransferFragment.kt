/*
 * Runs a two-step card-to-card transfer form that talks to a TransferPresenter through the
 * TransferView methods. When the view is created it attaches the presenter, binds views and
 * listeners, and asks for the user's cards, which return through showCards into the sender
 * autocomplete. The first press of the main button validates and formats the amount, locks the
 * fields, reveals the commission card and requests a commission built from the form; the result
 * fills the read-only commission field. The second press shows the sending state and sends a
 * P2pTransferSender built from the form, the selected card and that commission. currentStep and
 * selectedCard are the state shared across these steps, and initViews must run before
 * bindListeners or any method that reads the lateinit views.
 */
package app.transfer.presenter

import adapter.ProductAutoCompleteAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.CardNumberFormatter
import app.transfer.interactor.TransferInteractor
import clean.base.BaseFragment
import clean.model.ComissionRequest
import com.balysv.materialripple.MaterialRippleLayout
import custom.EditTextWrapperText
import data_managers.LocalizationData
import global.AppContextHolder
import global.DecimalInputHelper
import global.SimpleTextWatcher
import infinit.vtb.R
import interfaces.ToolbarView
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import models.LocalizationFromServer
import models.retrofit_models.documents.document_card_transfer.Card
import models.retrofit_models.documents.document_p2p_transfer.P2pTransferSender
import app.network2.ConstraintsApplier
import app.network2.FormValidator
import app.network2.FragmentRouter
import app.network2.LocalizationSelector
import app.network2.ToastHelper
import app.network2.UiHelpers
import app.network2.ViewUtils
import view.custom.AutoCompleteWrapper
import view.fragment.SmsConfirmFragment

/**
 * Serves as both the view the presenter reads form values from and the toolbar owner; the
 * presenter calls back into getAmount, getDebitAccount, getCreditAccount, currency and requestType
 * when it builds requests.
 */
class P2pTransferFragment : BaseFragment(R.layout.fragment_transfer_p2), TransferView,
    ToolbarView {

    /**
     * Must be assigned before onViewCreated, which attaches this fragment to it first; onDetach
     * detaches it again.
     */
    lateinit var transferPresenter: TransferPresenter<TransferView, TransferInteractor>

    private var localization: LocalizationFromServer? = null

    private var cardsList: List<Card>? = null
    /**
     * Set only when the user picks an item in the sender autocomplete; while it is null the
     * balance check in isValid is skipped and currency is empty. It is cleared in onDetach.
     */
    private var selectedCard: Card? = null


    //Fields
    lateinit var cardFrom: AutoCompleteWrapper
    lateinit var currencyView: TextView
    lateinit var amountTransfer: EditTextWrapperText
    lateinit var toolbarTitle: TextView
    lateinit var btnNext: Button
    lateinit var cardTo: EditTextWrapperText
    lateinit var nameField: EditTextWrapperText

    lateinit var commission: EditTextWrapperText

    lateinit var scannerBtn: ImageView
    lateinit var container: LinearLayout

    //Second step views
    lateinit var llSended: LinearLayout
    lateinit var progressMessage: TextView
    lateinit var rippleBtnSign: MaterialRippleLayout


    /**
     * Set to FIRST_STEP in onViewCreated and moved to SECOND_STEP only by showSecondStep; it
     * decides which branch the main button takes.
     */
    lateinit var currentStep: String
    private var returnToPrevious: Boolean=false

    /**
     * Tags the card scanner launch so onActivityResult can tell the scanner's result apart from
     * others.
     */
    private var scanRequestCode = 99

    /**
     * view?.apply does nothing when the view is absent, and the lateinit reads that follow would
     * then throw, so this is only called from onViewCreated.
     */
    private fun initViews() {
        localization = LocalizationData.getInstance().localization
        view?.apply {
            rippleBtnSign=findViewById(R.id.rippleBtnSign)
            toolbarTitle=findViewById(R.id.toolbarTitle)
            btnNext=findViewById(R.id.btnNext)
            amountTransfer=findViewById(R.id.p2p_amount)
            cardTo=findViewById(R.id.p2p_card_to)
            llSended=findViewById(R.id.llSended)
            progressMessage=findViewById(R.id.tvProgressMessage)
            cardFrom=findViewById(R.id.p2p_card_from)
            currencyView=findViewById(R.id.p2p_currency)
            nameField=findViewById(R.id.p2p_receiver_name)
            scannerBtn=findViewById(R.id.p2p_scanner_btn)
            commission = findViewById(R.id.p2p_etwcommission)
            container=findViewById(R.id.fragment_p2p)
        }

        toolbarTitle.text="Перевод с карты на карту"
        AppContextHolder.getInstance()?.callback?.initToolbar()
        btnNext.text=localization?.mobileTransfer
        progressMessage.text=localization?.mobileDataProcessing
        amountTransfer.setHintAndEnable(localization?.mobileAmount, true)
        cardTo.setHintAndEnable(localization?.mobilePayersCard, true )
        // The commission field is shown but disabled, because its value comes from the presenter
        // and not from the user.
        commission.setHintAndEnable(localization?.mobileFee, false)

        nameField.setHintAndEnable(localization?.mobileFullNamePayerName, true)
        cardTo.setLength(16)
        commission.setHintAndEnable(localization?.mobileFee, false)

        DecimalInputHelper.applyDecimalFilters(amountTransfer.getEditText())


        // Apply field constraints for the document type
        ConstraintsApplier.applyConstraints(this.cardFrom, "account", "DomesticTransfer", "P2P")
        ConstraintsApplier.applyConstraints(this.amountTransfer, "amount", "DomesticTransfer", "P2P")
        ConstraintsApplier.applyConstraints(this.cardTo, "benefCard", "DomesticTransfer", "P2P")
        ConstraintsApplier.applyConstraints(this.nameField, "benefName", "InternationalTransfer", null)

        // On the first step formatAmount runs before buildCommissionRequest, so the request
        // carries the formatted amount, and proceedToNextStep flips currentStep so the next press
        // goes to the send branch.
        this.btnNext.setOnClickListener { view1 ->

            if (currentStep == P2pTransferFragment.FIRST_STEP) {
                if (isValid) {
                    formatAmount()
                    proceedToNextStep()
                    transferPresenter.loadCommission(buildCommissionRequest())
                }
            } else {
                // The commission sent is the text the presenter's answer put into the commission
                // field.
                this.setSendingState(true)
                sendTransfer(commission.getText())
            }
        }

      scannerBtn.setOnClickListener { v -> openCardScanner()   }
    }

    /**
     * Falls back to an empty string when the field has no text.
     */
    override fun getAmount(): String {
        return amountTransfer.getText()?:""
    }


    override fun showCommissionValue(value: String) {
        commission.setText(value)
    }

    /**
     * The amount must be filled, pass the zero check and, only when a card is selected, fit that
     * card's balance; with no card selected that part counts as true.
     */
    override val isValid: Boolean
        get() {
            var valid =
                FormValidator.validateMandatoryField(amountTransfer) && !FormValidator.validateAmountNotZero(
                    amountTransfer
                ) && (if ((selectedCard != null)) FormValidator.validateAmountWithinBalance(
                    amountTransfer,
                    selectedCard!!.balance ?: ""
                ) else true)
            // The infix and does not short-circuit, so each remaining field is still validated
            // after an earlier failure.
            valid = valid and FormValidator.validateMandatoryField(cardFrom)
            valid = valid and FormValidator.validateMandatoryField(cardTo)
            valid = valid and FormValidator.validateMandatoryField(nameField)

            return valid
        }


    /**
     * Returns without showing anything when no activity context is available; the message joins
     * two localized strings with a space.
     */
    private fun showSuccessDialog() {
        var localize = LocalizationSelector.getPreLocalization()
        val dialogContext = AppContextHolder.getInstance()?.callback?.activityContext ?: return
        val builder =
            AlertDialog.Builder(dialogContext)
        builder.setMessage(LocalizationData.getInstance().localization?.yourTranslationAcceptedProcessing + " " + LocalizationData.getInstance().localization?.statusDocumentCheckedSectionHistory)
        builder.setPositiveButton(localize?.commonYes, DismissDialogClick)
        builder.setOnDismissListener(EmptyDismissListener)
        builder.show()
    }

    /**
     * Stateless singletons, so one instance is reused by every dialog this fragment builds.
     */
    private object DismissDialogClick : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    private object EmptyDismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(di: DialogInterface) {
        }
    }

    override fun createContentView(): View {
        TODO("not implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Drops the selected card and detaches from the presenter, so no later presenter callback
     * reaches this fragment.
     */
    override fun onDetach() {
        super.onDetach()
        selectedCard = null
        transferPresenter!!.onDetach()
    }

    override fun getDebitAccount(): String {
        return cardFrom.getText()
    }

    override fun bindListeners() {
        requireView().findViewById<ImageButton>(R.id.toolbarBack).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val fm: FragmentManager? = activity?.supportFragmentManager

                fm?.popBackStack()
            }

        })


        // Keeps the picked Card for validation and sending, shows its card number in the field,
        // clears any error and shows the card's currency next to the amount.
        cardFrom.setOnItemClickListener { parent, itemView, position, id ->
            selectedCard = cardFrom.actv.getAdapter().getItem(position) as Card
            cardFrom.setText((cardFrom.actv.getAdapter().getItem(position) as Card).cardNumber)
            cardFrom.setError(null)
            currencyView.text = selectedCard?.currency
        }

        // Clears the amount error as soon as the user edits the field again.
        amountTransfer.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                amountTransfer.setError(null)
            }
        })

        // Clears the name error on each change, already in onTextChanged.
        nameField.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                nameField.setError(null)
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Attaches a CardNumberFormatter watcher to the recipient card field.
        cardTo.addTextWatcher(CardNumberFormatter());
    }

    override fun getCreditAccount(): String {
        return cardTo.getText()
    }

    /**
     * Keeps the list and backs the sender autocomplete with it, using an empty list when it is
     * null.
     */
    override fun showCards(cards: MutableList<Card>) {
        cardsList=cards
        val adapter=ProductAutoCompleteAdapter(activity as FragmentActivity  ,cardsList?: ArrayList())
       cardFrom.setAdapterWithHint( adapter, false, localization?.mobileSenderCardNumber, 2)
    }

    /**
     * Read by buildCommissionRequest and sendTransfer; it is empty until a card is chosen.
     */
    override val currency: String
        get() = selectedCard?.currency?:""

    override fun fillForm() {
    }

    // Opens the confirmation screen for a fixed document id
    override fun onTransferDone() {
        openConfirmation("546")
    }

    /**
     * Rewrites the field with the result of UiHelpers.formatTwoDecimals applied to the current
     * text.
     */
    override fun formatAmount() {
        amountTransfer.setText(UiHelpers.formatTwoDecimals(amountTransfer.getText()))
    }

    /**
     * The presenter is attached and currentStep reset before initViews and bindListeners, and the
     * cards are requested only after the views exist to receive them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        transferPresenter.onAttach(this)
        if (returnToPrevious) {
            val fm: FragmentManager? = activity?.supportFragmentManager

            fm?.popBackStack()
        }
        currentStep = FIRST_STEP
        initViews()
        bindListeners()
        transferPresenter.loadCards()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Goes into the commission request as its type.
     */
    override val requestType: String
        get() = "CurrencyTransfer"


    override fun clearDocument() {

    }

    /**
     * Toggles the sign button and the progress block in opposite directions, so exactly one of
     * them is visible.
     */
    protected fun setSendingState(sending: Boolean) {
        rippleBtnSign.visibility = if (sending) View.GONE else View.VISIBLE
        llSended.visibility = if (sending) View.VISIBLE else View.GONE
    }

    fun openConfirmation(docId: String) {

        showSmsConfirmation(docId)
    }

    /**
     * Leaves the sending state, then swaps in SmsConfirmFragment in the confirm_document flow; its
     * confirm listener reports success through onSendResult(true).
     */
    fun showSmsConfirmation(idOfDocument: String) {

        setSendingState(false)
        val m = SmsConfirmFragment()
        m.setPhoneNumber(idOfDocument)
        m.setConfirmListener { onSendResult(true) }
        m.setFlowType("confirm_document")
        FragmentRouter.replaceFragmentNoArgs(m, false, activity)
    }

    /**
     * Locks or unlocks the sender card, amount, recipient card and name together; the autocomplete
     * is also handled through its own call.
     */
    override fun setFieldsEnabled(enabled: Boolean) {
        ViewUtils.setAutoCompleteEnabled(enabled, cardFrom)
        ViewUtils.setViewsEnabled(enabled, cardFrom, amountTransfer, cardTo, nameField)
    }

    fun proceedToNextStep() {
        showSecondStep()
    }

    /**
     * Every field is read from the same getters the presenter uses, and serviceId is always left
     * null.
     */
    fun buildCommissionRequest(): ComissionRequest {
        val request = ComissionRequest()
        request.amount = getAmount()
        request.currency = currency
        request.debitAccount = getDebitAccount()
        request.creditAccount = getCreditAccount()
        request.type = requestType
        request.serviceId = null
        return request
    }

    /**
     * The fade from 0.2 to full opacity over 400 ms runs on each call, and fillAfter keeps the
     * final alpha; the step change happens only when still on the first step.
     */
    protected fun showSecondStep() {
        val anim = AlphaAnimation(0.2f, 1.0f).apply {
            duration = 400
            fillAfter=true
        }
        container.startAnimation(anim)

        if (currentStep == FIRST_STEP) {
            currentStep = SECOND_STEP
            setFieldsEnabled(false)
            requireView().findViewById<CardView>(R.id.cvCommission).setVisibility(View.VISIBLE)
            this.btnNext.text=localization?.mobileConfirmTransfer
        }
    }

    /**
     * Hides progress, then shows feedback only while the fragment is still attached to an
     * activity.
     */
    fun onSendResult(success: Boolean) {

        AppContextHolder.getInstance()?.callback?.hideProgress()
        if (activity != null) {
            if (success) {
                showSuccessDialog()
            } else {
                ToastHelper.showToast(localization?.mobileCouldNotSaveDocument)
            }
        }
    }

    override val title: String
        get() = localization?.mobileCommonTransferBetweenAcconts?:""

    //Make confirm
    override fun sendTransfer(commissionValue: String) {
        // The amount is read raw from the field, which the first step already formatted.
        val sender = P2pTransferSender()
        sender.amount = amountTransfer.getText()
        sender.commission = commissionValue

        // The card number is the entered recipient card; the currency is the selected card's. The
        // selected card goes as the sender's account.
        val benef: Card = Card()
        benef.cardNumber = getCreditAccount()
        benef.currency = selectedCard?.currency
        benef.type = "ACCOUNT"

        sender.creditAccount = benef
        // The selected card goes as the sender's account.
        sender.account = selectedCard
        transferPresenter.sendTransfer(
           sender
        )
    }

    override fun initViews(view: View) {
        TODO("not implemented")
    }

    /**
     * Launches the card.io scanner with manual entry and the confirmation screen turned off; the
     * scanned number comes back through onActivityResult.
     */
    fun openCardScanner() {
        val scanIntent = Intent(activity, CardIOActivity::class.java)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
        startActivityForResult(scanIntent, scanRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == scanRequestCode) {
            var resultDisplayStr = ""
            // A scan result puts the formatted card number plus a trailing newline into the
            // recipient field; no result clears the field with an empty string.
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                val scanResult =
                    data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)

                resultDisplayStr = "${scanResult?.formattedCardNumber}\n"
            } else {
                resultDisplayStr = ""
            }

            cardTo.setText(resultDisplayStr)
        }
    }

    /**
     * FIRST_STEP is public while SECOND_STEP stays private, so only showSecondStep moves the form
     * forward.
     */
    companion object {
        val FIRST_STEP = "first_step"
        private val SECOND_STEP = "second_step"
    }
}
