/*
 * Runs a card-to-card transfer screen where the user picks a sender card and a receiver card, then
 * presses continue to ask the view model to send. onCreate attaches observers for the card lists,
 * the send-allowed flag, warnings, errors and a payment link, and starts card loading. The chosen
 * cards live in the view model, and onResume draws them again each time the screen comes back. A
 * transfer passed to setTransfer preselects its cards when the card lists arrive. Loading events
 * swap a spinner with the main content.
 */
package app.p2p

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.alvibex.CardItemType
import app.alvibex.AlviBexFragment
import app.alvibex.AlviBexFragment.PickerType as TransferRole
import app.alvibex.AlviBexItem
import app.webview.WebViewFragment
import data_managers.LocalizationData
import global.DocumentNavigator
import app.network2.FragmentRouter
import app.network2.RetrofitCalls
import app.network2.ToastHelper
import infinit.vtb.R
import interfaces.ResultCallback2
import models.LocalizationFromServer
import models.retrofit_models.documents.CheckCreatedDocument
import mvvm.base.extensions.DialogHelper
import mvvm.base.extensions.DialogExtensionsKt
import mvvm.base.ui.BaseFragment
import mvvm.base.utils.CardState
import mvvm.base.utils.SelectCardView
import mvvm.entities.CardToCardTransferDetail
import org.koin.androidx.viewmodel.ext.android.getViewModel

class P2pMainFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_p2p_main

    private lateinit var viewModel: P2pMainViewModel
    /**
     * Read once when the fragment object is constructed; every label below comes from this
     * instance.
     */
    val localization: LocalizationFromServer = LocalizationData.getInstance().localization

    /**
     * Prefilled transfer, written only through setTransfer; its sender and recipient ids are
     * matched against card items whenever a card list is emitted.
     */
    var transferDetail: CardToCardTransferDetail? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = getViewModel()
        viewModel.messages.observe(this, messageObserver)
        viewModel.loadingState.observe(this, loadingStateObserver)
        
        // A null link is ignored. A non-null link is given to the web view factory and also placed
        // in the arguments bundle under KEY_LINK.
        viewModel.paymentUrl.observe(this) {
            if (it != null) {
                val webViewFragment = WebViewFragment.factory.newInstance(it)
                FragmentRouter.replaceFragmentWithArgs(webViewFragment, false, activity, Bundle().apply {
                    putString("KEY_LINK", it)
                })
            }
        }

        // Loading starts before the list observers are attached; LiveData hands the latest value
        // to an observer when it becomes active, so an early result is still delivered.
        viewModel.loadCards()

        viewModel.ownCards.observe(this) { cards ->
            if (!cards.isNullOrEmpty()) {
                // LiveData observers fire only once the fragment is started, after onViewCreated,
                // so requireView has a view here.
                requireView().findViewById<SelectCardView>(R.id.senderCardView).setState(CardState.UNSELECTED)
                requireView().findViewById<SelectCardView>(R.id.receiverCardView).setState(CardState.UNSELECTED)
            }
            
            // Preselect the cards from the given transfer details
            if (transferDetail != null) {
                // The sender id is looked up in the picker list and the recipient id in the
                // receiver list, matching what each picker shows. An id with no match leaves that
                // side unchanged. This runs on every emission, so the preset is applied again
                // whenever the list changes.
                viewModel.buildCardItemsForPicker().firstOrNull { it.id == transferDetail?.senderCardId }?.let { setSenderCard(it) }
                viewModel.buildCardItems().firstOrNull { it.id == transferDetail?.recipientCardId }?.let { setReceiverCard(it) }
            }
        }

        // Same handling as the own-card list, so preselection can succeed from whichever list
        // holds the matching ids.
        viewModel.foreignCards.observe(this) { cards ->
            if (!cards.isNullOrEmpty()) {
                requireView().findViewById<SelectCardView>(R.id.senderCardView).setState(CardState.UNSELECTED)
                requireView().findViewById<SelectCardView>(R.id.receiverCardView).setState(CardState.UNSELECTED)
            }
            
            if (transferDetail != null) {
                viewModel.buildCardItemsForPicker().firstOrNull { it.id == transferDetail?.senderCardId }?.let { setSenderCard(it) }
                viewModel.buildCardItems().firstOrNull { it.id == transferDetail?.recipientCardId }?.let { setReceiverCard(it) }
            }
        }

        viewModel.canSend.observe(this) {
            // A null value counts as not allowed.
            requireView().findViewById<Button>(R.id.nextButton).isEnabled = it ?: false
        }

        // A null warning shows an empty message. Closing the dialog leaves the screen first and
        // then queries the server; cancelling does nothing.
        viewModel.warningMessage.observe(this) { errorMessage ->
            context?.let { context ->
                DialogHelper.showDialog(context,
                        localization.mobileCommonError,
                        errorMessage ?: "",
                        false,
                        onClose =  {
                            val activity = activity
                            activity?.onBackPressed()
                            RetrofitCalls.checkCreateDocument(object : ResultCallback2<CheckCreatedDocument> {
                                // Uses the activity captured before onBackPressed, so the callback
                                // does not depend on the fragment still being attached.
                                override fun onResult(documentCreated: CheckCreatedDocument) {
                                    // The two checks are independent: a document can be opened and
                                    // an error toast shown for the same response.
                                    if (documentCreated.status == "OK" || documentCreated.isRequired == "WARN") {
                                        DocumentNavigator.openDocumentByType(10, activity)
                                    }
                                    if (!TextUtils.isEmpty(documentCreated.error)) {
                                        ToastHelper.showToast(documentCreated.error)
                                    }
                                }
                            }, "P2P")
                        },
                        onCancel = {})
            }
        }

        viewModel.errorMessage.observe(this) { errorMessage ->
            context?.let { context ->
                if (errorMessage != null) {
                    // Null errors are skipped, and nothing is shown while the fragment has no
                    // context.
                    DialogHelper.showMessage(context, errorMessage)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // setSenderCard writes the same item back to the view model and redraws the view;
        // setReceiverCard below does the same.
        viewModel.sourceCard?.let {
            setSenderCard(it)
        }

        viewModel.targetCard?.let {
            setReceiverCard(it)
        }

        // Enables the button directly, apart from canSend. A NewCard placeholder is non-null, so
        // it also counts here.
        if (viewModel.targetCard != null && viewModel.sourceCard != null) {
            requireView().findViewById<Button>(R.id.nextButton).isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers call requireView, so they must run here and not in onCreate.
        bindLocalizedTexts()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        requireView().findViewById<ImageButton>(R.id.toolbarBack).setOnClickListener {
            activity?.onBackPressed()
        }
        
        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener {
            viewModel.sendToMk()
        }
        
        // The picker receives three callbacks: a selection with the updated alias list, an edit,
        // and a removal.
        requireView().findViewById<SelectCardView>(R.id.senderCardView).setOnClickListener {
            val pickerFragment = AlviBexFragment.Companion.newInstance(
                localization.selectSenderCardP2p,
                TransferRole.Sender.name,
                viewModel.buildCardItemsForPicker(),
                { card, listFC ->
                    setSenderCard(card)
                    viewModel.updateCardAliases(listFC)
                },
                { card ->
                    viewModel.updateCard(card)
                    // An edited card is redrawn only if its id matches the currently stored
                    // sender.
                    if (card.id == viewModel.sourceCard?.id) setSenderCard(card)
                },
                { card -> viewModel.removeCard(card) }
            )
            DialogExtensionsKt.show(pickerFragment, childFragmentManager)
        }

        // Mirrors the sender picker but uses the receiver item list and the stored target card.
        requireView().findViewById<SelectCardView>(R.id.receiverCardView).setOnClickListener {
            val pickerFragment = AlviBexFragment.Companion.newInstance(
                localization.selectReceiverCardP2p,
                TransferRole.Receiver.name,
                viewModel.buildCardItems(),
                { card, listFC ->
                    setReceiverCard(card)
                    viewModel.updateCardAliases(listFC)
                },
                { card ->
                    viewModel.updateCard(card)
                    if (card.id == viewModel.targetCard?.id) setReceiverCard(card)
                },
                { card -> viewModel.removeCard(card) }
            )
            DialogExtensionsKt.show(pickerFragment, childFragmentManager)
        }
    }

    private fun bindLocalizedTexts() {
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = localization.fromCardToAnyBankP2p
        // Kotlin's uppercase() does not depend on the device locale.
        requireView().findViewById<Button>(R.id.nextButton).text = localization.mobileContinue.uppercase()

        requireView().findViewById<SelectCardView>(R.id.senderCardView).apply {
            setUnSelectedCardText(localization.selectSenderCardP2p)
            // These two texts are shown when the view is in the NO_CARD state.
            setNoCardText(localization.transferToANewCardP2p, localization.cardDetailsNewWindowP2p)
        }

        requireView().findViewById<SelectCardView>(R.id.receiverCardView).apply {
            setUnSelectedCardText(localization.selectReceiverCardP2p)
            setNoCardText(localization.transferToNewCardP2p, localization.cardDetailsNewWindowP2p)
        }
    }

    /**
     * A saved card is stored and drawn with its title, sum, currency and number, where a null
     * number becomes an empty string. A NewCard item is not stored as given: it is replaced by a
     * fresh placeholder with a null id and an empty third field, and the view switches to NO_CARD.
     */
    private fun setReceiverCard(card: AlviBexItem) {
        if (card.type != CardItemType.NewCard) {
            viewModel.targetCard = card
            requireView().findViewById<SelectCardView>(R.id.receiverCardView).setState(CardState.SELECTED)
            requireView().findViewById<SelectCardView>(R.id.receiverCardView).setSelectedCard(
                    title = card.title,
                    balance = card.sum,
                    currency = card.currency,
                    cardNumber = card.cardNumber ?: ""
            )
        } else {
            viewModel.targetCard = AlviBexItem(null, CardItemType.NewCard, "")

            requireView().findViewById<SelectCardView>(R.id.receiverCardView).setState(CardState.NO_CARD)
        }
    }

    /**
     * Same rules as setReceiverCard, applied to the source card and the sender view.
     */
    private fun setSenderCard(card: AlviBexItem) {
        if (card.type != CardItemType.NewCard) {
            viewModel.sourceCard = card
            requireView().findViewById<SelectCardView>(R.id.senderCardView).setState(CardState.SELECTED)
            requireView().findViewById<SelectCardView>(R.id.senderCardView).setSelectedCard(
                title = card.title,
                balance = card.sum,
                currency = card.currency,
                cardNumber = card.cardNumber ?: ""
            )
        } else {
            viewModel.sourceCard = AlviBexItem(null, CardItemType.NewCard, "")

            requireView().findViewById<SelectCardView>(R.id.senderCardView).setState(CardState.NO_CARD)
        }
    }

    override fun onHideLoading() {
        super.onHideLoading()
        // Sets both visibilities each time, so the spinner and the content never show together.
        requireView().findViewById<FrameLayout>(R.id.progressBar).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.mainContent).visibility = View.VISIBLE
    }

    override fun onShowLoading() {
        super.onShowLoading()
        requireView().findViewById<FrameLayout>(R.id.progressBar).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.mainContent).visibility = View.GONE
    }

    /**
     * Only stores the transfer. Preselection happens on the next card-list emission, so this must
     * be called before the lists arrive for it to take effect.
     */
    fun setTransfer(transfer: CardToCardTransferDetail) {
        transferDetail = transfer
    }
}
