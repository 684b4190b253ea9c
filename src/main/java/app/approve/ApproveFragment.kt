/*
 * Shows the result of a card transfer held by P2pMainViewModel and lets the user choose what to
 * save. On view creation it subscribes to the view model's LiveData, asks for order information,
 * and fills amount, fee, names and masked card endings from the ApproveResponse, seeding the view
 * model's save flags from it. Switches and name fields write straight back into view model state,
 * the receipt button gets a PDF through receiptFile for sharing, and any transferResult emission
 * leaves the screen. Views are found through requireView on each access, so they work only while
 * the view exists.
 */
package app.approve

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import app.p2p.P2pMainViewModel
import data_managers.LocalizationData
import infinit.vtb.R
import java.io.File
import java.math.BigDecimal
import mvvm.base.ui.BaseFragment
import mvvm.base.utils.CurrencyFormatKt
import mvvm.entities.ApproveResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApproveFragment : BaseFragment() {

    /**
     * Resolved through Koin with this fragment as owner, so every result observed in onViewCreated
     * comes from this one instance.
     */
    private val viewModel: P2pMainViewModel by viewModel()
    /**
     * Read once when the fragment is constructed; later localization changes do not reach an open
     * screen.
     */
    private val localization = LocalizationData.getInstance().localization
    /**
     * Each of these getters runs findViewById on every read, and requireView throws
     * IllegalStateException before onCreateView returns a view or after onDestroyView.
     */
    private val sumValueTextView: TextView get() = requireView().findViewById(R.id.sumValueTextView)
    private val saveFavoriteBox: View get() = requireView().findViewById(R.id.saveFavoriteBox)
    private val saveSenderBox: View get() = requireView().findViewById(R.id.saveSenderBox)
    private val saveSenderEditText: EditText get() = requireView().findViewById(R.id.saveSenderEditText)
    private val saveSenderEditTextHint: TextView get() = requireView().findViewById(R.id.saveSenderEditTextHint)
    private val saveReceiverBox: View get() = requireView().findViewById(R.id.saveReceiverBox)
    private val saveReceiverEditText: EditText get() = requireView().findViewById(R.id.saveReceiverEditText)
    private val saveReceiverEditTextHint: TextView get() = requireView().findViewById(R.id.saveReceiverEditTextHint)
    private val feeValueTextView: TextView get() = requireView().findViewById(R.id.feeValueTextView)
    private val senderValueTextView: TextView get() = requireView().findViewById(R.id.senderValueTextView)
    private val receiverValueTextView: TextView get() = requireView().findViewById(R.id.receiverValueTextView)
    private val toolbarBack: View get() = requireView().findViewById(R.id.toolbarBack)
    private val saveFavoriteSwitch: Switch get() = requireView().findViewById(R.id.saveFavoriteSwitch)
    private val saveSenderSwitch: Switch get() = requireView().findViewById(R.id.saveSenderSwitch)
    private val saveReceiverSwitch: Switch get() = requireView().findViewById(R.id.saveReceiverSwitch)
    private val receiptButton: Button get() = requireView().findViewById(R.id.receiptButton)
    private val nextButton: Button get() = requireView().findViewById(R.id.nextButton)
    private val toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
    private val titleTextView: TextView get() = requireView().findViewById(R.id.titleTextView)
    private val sumLabelTextView: TextView get() = requireView().findViewById(R.id.sumLabelTextView)
    private val feeLabelTextView: TextView get() = requireView().findViewById(R.id.feeLabelTextView)
    private val senderLabelTextView: TextView get() = requireView().findViewById(R.id.senderLabelTextView)
    private val receiverLabelTextView: TextView get() = requireView().findViewById(R.id.receiverLabelTextView)
    private val saveFavoriteLabel: TextView get() = requireView().findViewById(R.id.saveFavoriteLabel)
    private val saveSenderLabel: TextView get() = requireView().findViewById(R.id.saveSenderLabel)
    private val saveReceiverLabel: TextView get() = requireView().findViewById(R.id.saveReceiverLabel)
    private val progressBar: View get() = requireView().findViewById(R.id.progressBar)

    /**
     * Each transfer result steps back four times, through the activity held before the first
     * step, which already detaches this fragment.
     */
    private val backListener = Observer<Any> {
        // The emitted value is ignored, so any emission on transferResult triggers the four steps
        // back.
        activity?.run {
            onBackPressed()
            onBackPressed()
            onBackPressed()
            onBackPressed()
        }
    }

    /**
     * Each save flag is copied into the view model before its box is shown or hidden, so the view
     * model starts from what the response allows even if the user never touches a switch.
     */
    @SuppressLint("SetTextI18n")
    private val approveObserver = Observer<ApproveResponse> {
        sumValueTextView.text =
            CurrencyFormatKt.formatWithCurrency(BigDecimal(it.amount), it.currency)
        viewModel.favorite = it.markableAsFavourite
        if (it.markableAsFavourite) {
            saveFavoriteBox.visibility = View.VISIBLE
        } else {
            saveFavoriteBox.visibility = View.GONE
        }
        viewModel.setRepeatPayment(it.senderCardSaveable)
        if (it.senderCardSaveable) {
            saveSenderBox.visibility = View.VISIBLE
            saveSenderEditText.visibility = View.VISIBLE
            saveSenderEditTextHint.visibility = View.VISIBLE
        } else {
            saveSenderBox.visibility = View.GONE
            saveSenderEditText.visibility = View.GONE
            saveSenderEditTextHint.visibility = View.GONE
        }
        viewModel.setAutoSave(it.recipientCardSaveable)
        if (it.recipientCardSaveable) {
            saveReceiverBox.visibility = View.VISIBLE
            saveReceiverEditText.visibility = View.VISIBLE
            saveReceiverEditTextHint.visibility = View.VISIBLE
        } else {
            saveReceiverBox.visibility = View.GONE
            saveReceiverEditText.visibility = View.GONE
            saveReceiverEditTextHint.visibility = View.GONE
        }
        feeValueTextView.text =
            CurrencyFormatKt.formatWithCurrency(BigDecimal(it.commission), it.currency)
        // The watchers added in setupListeners also fire on these setText calls; the assignments
        // after them store a null name as an empty string.
        saveSenderEditText.setText(it.senderName)
        viewModel.favoriteDescription = it.senderName ?: ""
        saveReceiverEditText.setText(it.recipientName)
        viewModel.favoriteName = it.recipientName ?: ""
        // Shows the name and the last four characters of the card number, e.g. "4400123412345678"
        // yields "*5678"; the number must have at least four characters or substring throws.
        senderValueTextView.text =
            "${it.senderName} *${it.senderCardNumber.substring(
                it.senderCardNumber.length - 4,
                it.senderCardNumber.length
            )}"
        receiverValueTextView.text =
            "${it.recipientName} *${it.recipientCardNumber.substring(
                it.recipientCardNumber.length - 4,
                it.recipientCardNumber.length
            )}"
    }

    private val receiptObserver = Observer<File> {
        activity?.let { ac ->
            val uri = FileProvider.getUriForFile(ac, "infinit.vtb.infinit.vtb.provider", it)
            // FLAG_GRANT_READ_URI_PERMISSION lets the app picked in the chooser read the content
            // URI without storage permission.
            val intent = Intent(Intent.ACTION_SEND)
                .setDataAndType(uri, "application/pdf")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, localization.receiptFormP2p))
        }
    }

    /**
     * Every control here only writes into the view model; nothing is read back into the views.
     */
    private fun setupListeners() {
        toolbarBack.setOnClickListener {
            activity?.onBackPressed()
        }
        saveFavoriteSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.favorite = isChecked
        }
        saveSenderSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setRepeatPayment(isChecked)
        }
        // Only onTextChanged acts: each edit replaces favoriteDescription with the whole current
        // text.
        saveSenderEditText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                s?.toString()?.let {
                    viewModel.favoriteDescription = it
                }
            }
        })
        saveReceiverSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAutoSave(isChecked)
        }
        // Same pattern for the recipient name, which replaces favoriteName on every edit.
        saveReceiverEditText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                s?.toString()?.let {
                    viewModel.favoriteName = it
                }
            }
        })
        receiptButton.setOnClickListener {
            // getExternalFilesDir returns null when shared storage is unavailable, and then the
            // tap does nothing; otherwise the finished file comes back through receiptObserver.
            activity?.getExternalFilesDir(null)?.let {
                viewModel.getReceipt(it)
            }
        }

        nextButton.setOnClickListener {
            // The switch and name values gathered above are already held in the view model when
            // this runs.
            viewModel.saveAndClose()
        }
    }

    /**
     * All static text comes from the localization captured at construction.
     */
    private fun bindLabels() {
        toolbarTitle.text =
            localization.fromCardToAnyBankP2p
        titleTextView.text =
            localization.transferSuccessfullP2p
        // Kotlin's uppercase() uses the invariant locale, so the button text does not depend on
        // the device language.
        nextButton.text = localization.saveAndCloseP2p.uppercase()
        sumLabelTextView.text =
            localization.transferAmountP2p
        feeLabelTextView.text = localization.mobileFee
        senderLabelTextView.text =
            localization.senderP2p
        receiverLabelTextView.text =
            localization.recipientP2p
        saveFavoriteLabel.text =
            localization.saveTransferToFavoritesP2p
        saveSenderLabel.text =
            localization.saveSenderCardP2p
        saveSenderEditTextHint.text =
            localization.nameCanBeChangedP2p
        saveReceiverLabel.text =
            localization.saveCardRecipientP2p
        saveReceiverEditTextHint.text =
            localization.nameCanBeChangedP2p
        receiptButton.text =
            localization.receiptFormP2p
    }

    /**
     * Adds nothing beyond the base teardown; the observers end on their own because they are bound
     * to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_aprove_url
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner so they stop with the view that every getter needs.
        // LiveData delivers only once that lifecycle is started, after onViewCreated returns, so
        // bindLabels and setupListeners have run before approveObserver first fills the fields.
        with(viewModel) {
            messages.observe(viewLifecycleOwner, messageObserver)
            uiState.observe(viewLifecycleOwner, loadingStateObserver)
            approveResult.observe(viewLifecycleOwner, approveObserver)
            receiptFile.observe(viewLifecycleOwner, receiptObserver)
            transferResult.observe(viewLifecycleOwner, backListener)
            // Called after subscribing, so its result reaches approveObserver through
            // approveResult.
            getOrderInformation()
        }

        bindLabels()
        setupListeners()
    }

    /**
     * The base behaviour runs first, then the progress bar is shown on top of it.
     */
    override fun onShowLoading() {
        super.onShowLoading()
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Hides the progress bar after the base hide logic.
     */
    override fun onHideLoading() {
        super.onHideLoading()
        progressBar.visibility = View.GONE
    }
}
