/*
 * Loads a card's limit groups for one action id, shows them in a list for editing, and posts the
 * edited limits with an optional phone number before handing off to an SMS confirmation screen.
 * onCreate reads the action id and attaches the presenter. onViewCreated wires the adapter to the
 * same limits list and requestParams map that this class mutates, then asks the presenter to load;
 * results arrive through showLimits or showError. Next leads through showPhoneConfirmDialog,
 * postLimitRequest and showSmsConfirm, and a finished confirmation reloads the list. Back
 * navigation compares the edited rows with a snapshot taken at load time.
 */
package clean.ui.cardlimit

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.MobilePrefixChecker
import app.network2.RetrofitCalls

import clean.base.BaseFragment
import clean.model.CardLimitJsonCustom
import clean.ui.cardlimit.CardLimitInteractor
import clean.ui.cardlimit.CardLimitUtilsKt.buildRequestData
import clean.ui.cardlimit.CardLimitUtilsKt.excludeTotal
import clean.ui.cardlimit.CardLimitUtilsKt.findByGroup
import clean.ui.cardlimit.CardLimitUtilsKt.hasChanges
import clean.ui.cardlimit.CardLimitUtilsKt.indexOfGroup
import clean.ui.cardlimit.CardLimitUtilsKt.toJsonCustom
import clean.ui.cardlimit.model.CardLimitResponse
import clean.ui.cardlimit.model.LimitPostResponse
import clean.ui.cardlimit.model.LimitRequestData
import clean.ui.forgot_password.ForgotPasswordFragment.FocusOnLengthWatcher as TextWatcherAdapter
import clean.ui.registration.EntryEdittext

import com.balysv.materialripple.MaterialRippleLayout

import data_managers.LocalizationData

import infinit.vtb.R

import interfaces.ActionCallback
import interfaces.ResultCallback3

import mvvm.base.extensions.DialogHelper
import mvvm.base.extensions.EditableExtensionsKt.toStringOrEmpty

import models.LocalizationFromServer

import timber.log.Timber

import view.fragment.SmsConfirmFragment

class CardLimitFragment : BaseFragment(R.layout.fragment_card_limit), CardLimitView, CardLimitNavigator {

    /**
     * Must be assigned before onCreate runs, because onCreate calls onAttach on it and nothing in
     * this class sets it.
     */
    lateinit var presenter: LimitPresenter<CardLimitView, CardLimitInteractor>
    lateinit var limitsRecycler: RecyclerView

    /**
     * Read only in onViewCreated, where it is passed to the adapter as the pending-enable flag; it
     * is reset to false after a completed SMS confirmation.
     */
    private var confirmed = false
    lateinit var localization: LocalizationFromServer
    /**
     * Holds the TOTAL group row, which is kept out of the list and appended again only when the
     * request is built, so showLimits must have run before Next is confirmed.
     */
    lateinit var totalRequestedData: CardLimitResponse
    /**
     * The adapter holds this same list instance, which is why showLimits refills it in place
     * instead of assigning a new list.
     */
    private var limits = mutableListOf<CardLimitResponse>()
    private var customLimits = mutableListOf<CardLimitJsonCustom>()
    private var adapter = CardLimitAdapter()
    /**
     * Stays -1 when the fragment has no arguments or the ID_ACTION_KEY entry is missing.
     */
    var actionId: Long = -1
        private set
    /**
     * Digit count the 3-D Secure dialog expects across both phone fields, without the leading 7
     * that is added when the number is stored.
     */
    val phoneLength = 10
    /**
     * Shared with the adapter; the PHONE entry holds the collected phone, and an empty string
     * means none has been entered yet.
     */
    val requestParams = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments -> actionId = arguments.getLong("ID_ACTION_KEY", -1) }
        presenter.onAttach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localization = LocalizationData.getInstance().localization
        setProgressVisible(false)
        // Cleared on every view creation, so a phone entered before the view was rebuilt is not
        // reused.
        requestParams["PHONE"] = ""
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = localization.mobActionLimits
        requireView().findViewById<TextView>(R.id.tvProgressMessage).text = localization.mobileDataProcessing
        requireView().findViewById<Button>(R.id.btnNext).apply { text = localization.mobileContinue }
        // Emptied here; showLimits replaces it with a fresh snapshot once data arrives.
        customLimits.clear()
        adapter.setContext(activity as AppCompatActivity)
        adapter.setDataSet(limits)
        adapter.setPresenter(presenter)
        adapter.setPendingEnable(confirmed)
        adapter.setParams(requestParams)
        limitsRecycler = requireView().findViewById(R.id.card_limit_list)
        limitsRecycler.layoutManager = LinearLayoutManager(activity as FragmentActivity)
        limitsRecycler.isNestedScrollingEnabled = false
        limitsRecycler.adapter = adapter
        // Starts loading the limits for this action; the list stays empty until showLimits fills
        // it.
        presenter.onItemSelected(actionId)
        requireView().findViewById<ImageButton>(R.id.toolbarBack).setOnClickListener {
            // Compares the load-time snapshot with the current rows converted to the same form, so
            // any edit made through the adapter counts as a change.
            if (hasChanges(customLimits, toJsonCustom(limits))) {
                // The callback is empty because the Yes branch of the dialog already calls
                // activity?.supportFragmentManager?.popBackStack() itself.
                showUnsavedChangesDialog { }
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            // A missing entry and an empty entry both post an empty phone code.
            var phone = requestParams["PHONE"]
            if (phone == null || phone.isEmpty()) {
                showPhoneConfirmDialog("")
            } else {
                showPhoneConfirmDialog(phone)
            }
        }
    }

    /**
     * Reporting true lets navigation continue. When there are changes, Yes has already popped the
     * back stack before true is reported, and Cancel reports false so the screen stays.
     */
    override fun onBackPressed(callback: CheckedChangeCallback) {
        if (hasChanges(customLimits, toJsonCustom(limits))) {
            showUnsavedChangesDialog {
                if (it) {
                    callback.onChecked(true)
                } else {
                    callback.onChecked(false)
                }
            }
        } else {
            callback.onChecked(true)
        }
    }

    /**
     * Collects a phone number in two fields and, once it is accepted, turns on the INTERNET row.
     * The watcher on the first field is given the second field and the count 3, and the dialog
     * cannot be cancelled by tapping outside it.
     */
    override fun showThreeDSecureDialog() {
        val v = LayoutInflater.from(activity).inflate(R.layout.custom_3d_secure_dialog_layout, null)
        val builder = AlertDialog.Builder(activity as AppCompatActivity).setView(v)
        builder.setCancelable(false)

        val phonePart1 = v.findViewById<EntryEdittext>(R.id.three_d_phone_part1)
        val phonePart2 = v.findViewById<EntryEdittext>(R.id.three_d_phone_part2)
        val toppText = v.findViewById<TextView>(R.id.sd_secure_main_title)
        val bottomText = v.findViewById<TextView>(R.id.sd_secure_second_title)
        val okBtn = v.findViewById<TextView>(R.id.sd_secure_ok)
        val cancelBtn = v.findViewById<TextView>(R.id.sd_secure_cancell)
        val dialog = builder.show()
        phonePart1.addTextChangedListener(TextWatcherAdapter(phonePart2, 3))
        toppText.text = localization.enterPhoneNumber3d
        bottomText.text = localization.warning3dSecure
        cancelBtn.text = localization.mobileCancel
        okBtn.text = localization.mobileCommonYes
        phonePart2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val phonePart1Length = toStringOrEmpty(phonePart1.text).length
                val phonePart2Length = toStringOrEmpty(phonePart2.text).length
                val fullLength = phonePart1Length + phonePart2Length
                // With 3 digits in the first field and 7 in the second, the total is 10 and OK is
                // enabled. A wrong length with an emptied second field sends focus back to the
                // first field instead of changing the button.
                if (fullLength == phoneLength) {
                    okBtn.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                    okBtn.isClickable = true
                } else {
                    if (phonePart2.text.isNullOrBlank()) {
                        phonePart1.requestFocus()
                    } else {
                        okBtn.setTextColor(resources.getColor(R.color.colorLightOrange))
                        okBtn.isClickable = false
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        okBtn.setOnClickListener {
            val phonePart1Length = toStringOrEmpty(phonePart1.text).length
            val phonePart2Length = toStringOrEmpty(phonePart2.text).length
            val fullLength = phonePart1Length + phonePart2Length
            // The length is checked again on click, so a tap with any total other than 10 does
            // nothing.
            if (fullLength == 10) {
                // For the parts "123" and "4567890" the stored value is "71234567890".
                val phone3dSecure = "7" + (phonePart1.text.toString() + phonePart2.text)
                // Only the first part is checked as a prefix; an unknown prefix leaves the dialog
                // open and shows a toast.
                if (MobilePrefixChecker.instance.isKnownPrefix(phonePart1.text.toString())) {
                    requestParams["PHONE"] = phone3dSecure
                    dialog.dismiss()
                    // The row for the INTERNET group must be laid out on screen, because its view
                    // holder is looked up and cast directly to the access view holder.
                    val internetIndex = indexOfGroup(limits, "INTERNET")
                    with(limitsRecycler.findViewHolderForAdapterPosition(internetIndex)) {
                        this as CardLimitAdapter.AccessViewHolder
                        this.itemView.findViewById<TextView>(R.id.cl_parent_access).text = localization.mobileAccessIsOpen
                        this.itemView.findViewById<TextView>(R.id.cl_parent_access).setTextColor(resources.getColor(R.color.cardlimit_green))
                        this.itemView.findViewById<RecyclerView>(R.id.cl_parent_access_recycler).visibility = View.VISIBLE
                        // The row's data is updated too, so the posted request includes the opened
                        // access and not just the on-screen text.
                        limits[internetIndex].limitIsOn = true
                        showConfirmLimitsDialog()
                    }
                } else {
                    Toast.makeText(activity, localization.mobileNumberIsInvalid, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Cancel switches the INTERNET row's access switch back off before closing the dialog.
        cancelBtn.setOnClickListener {
            val internetIndex = indexOfGroup(limits, "INTERNET")
            with(limitsRecycler.findViewHolderForAdapterPosition(internetIndex)) {
                this as CardLimitAdapter.AccessViewHolder
                this.itemView.findViewById<CustomListenerSwitch>(R.id.cl_parent_access_swt).setCheckedAndNotify(false, false)
                dialog.dismiss()
            }
        }
    }

    /**
     * Informational only; OK just closes the dialog.
     */
    override fun showConfirmInternetAccessDialog() {
        val builder = AlertDialog.Builder(activity as FragmentActivity)
        builder.setMessage(localization.confirmInternetAccessSms)
        builder.setPositiveButton("OK") { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        builder.setOnDismissListener { }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The Cancel button reports false and leaves the fragment where it is.
     */
    fun showUnsavedChangesDialog(callback: (Boolean) -> Unit) {
        val builder = AlertDialog.Builder(activity as FragmentActivity)
        builder.setMessage(localization.changesWillLostLimits)
        // Yes calls activity?.supportFragmentManager?.popBackStack() before reporting true, so callers must not repeat that
        // call.
        builder.setPositiveButton(localization.mobileCommonYes) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            activity?.supportFragmentManager?.popBackStack()
            callback.invoke(true)
        }
        builder.setNegativeButton(localization.mobileCancel) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            callback.invoke(false)
        }
        builder.setOnDismissListener { }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showConfirmLimitsDialog() {
        val builder = AlertDialog.Builder(activity as FragmentActivity)
        builder.setMessage(localization.confirmLimitsSms)
        builder.setPositiveButton("OK") { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        builder.setOnDismissListener { }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The value from the post response is passed to setPhoneNumber. The SMS screen is added only
     * if no fragment with its class-name tag exists yet, which prevents stacking a second copy on
     * repeated posts.
     */
    private fun showSmsConfirm(responseData: String) {
        setProgressVisible(true)
        val fragment = SmsConfirmFragment()
        fragment.setPhoneNumber(responseData)
        fragment.setConfirmListener(object : ActionCallback {
            // After confirmation, the phone and the confirmed flag are cleared and the limits are
            // reloaded for the same action.
            override fun onComplete() {
                view?.findViewById<TextView>(R.id.cardlimit_error_title)?.apply { visibility = View.GONE }
                requestParams["PHONE"] = ""
                confirmed = false
                presenter.onItemSelected(actionId)
            }
        })
        fragment.setFlowType("TYPE_CARD_LIMIT_CONFIRM")
        val fm = activity?.supportFragmentManager?.beginTransaction()
        val smsConfirmFragment = SmsConfirmFragment::class.java.name
        val fCardListScreen = activity?.supportFragmentManager?.findFragmentByTag(smsConfirmFragment)
        if (fCardListScreen == null) {
            fm?.replace(
                R.id.frameLayout_main,
                fragment,
                smsConfirmFragment
            )
            fm?.addToBackStack(null)
            fm?.commit()
        }
    }

    /**
     * The progress block is shown while the post runs. Only a result callback is given here, so
     * the screen is updated only when a result arrives.
     */
    private fun postLimitRequest(action: Long, params: LimitRequestData) {
        setProgressVisible(true)
        RetrofitCalls.sendLimitPostData(action, params, object : ResultCallback3<LimitPostResponse> {
            override fun onResult(data: LimitPostResponse) {
                try {
                    // showSmsConfirm turns progress on, and the next line turns it off again, so
                    // on success the sending block ends hidden.
                    onSmsIdReceived(data.value.toString())
                    setProgressVisible(false)
                } catch (t: Throwable) {
                    // A failure while opening the SMS screen is only logged, and progress is reset
                    // only while the view still exists, because setProgressVisible needs a view.
                    Timber.e(t)
                    if (view != null) {
                        setProgressVisible(false)
                    }
                }
            }
        })
    }

    fun onSmsIdReceived(id: String) {
        showSmsConfirm(id)
    }

    override fun showLimits(limits: List<CardLimitResponse>) {
        // Snapshot of the rows as loaded (TOTAL left out, as in the rows), which hasChanges
        // compares against the edited rows on back navigation.
        customLimits = toJsonCustom(excludeTotal(limits))
        // Fetched before the TOTAL row is filtered out of the list, so it can be appended back in
        // showPhoneConfirmDialog.
        totalRequestedData = findByGroup(limits, "TOTAL")
        view?.findViewById<ProgressBar>(R.id.cardlimit_progressbar)?.apply { visibility = View.GONE }
        view?.findViewById<TextView>(R.id.cardlimit_error_title)?.apply { visibility = View.GONE }
        // Cleared and refilled instead of reassigned, so the adapter keeps seeing the same list.
        this.limits.clear()
        this.limits.addAll(excludeTotal(limits))
        adapter.notifyDataSetChanged()
    }

    /**
     * If the error title cannot be found, for example because the view is gone, the message falls
     * back to a dialog, provided a context is still available.
     */
    override fun showError(message: String) {
        view?.findViewById<ProgressBar>(R.id.cardlimit_progressbar)?.apply { visibility = View.GONE }
        view?.findViewById<TextView>(R.id.cardlimit_error_title)?.apply {
            visibility = View.VISIBLE
            text = message
        }
            ?: context?.let { DialogHelper.showMessage(it, message) }
    }

    /**
     * Swaps the sign button for the sending block while a request is busy. requireView throws if
     * it is called without a view.
     */
    protected fun setProgressVisible(isVisible: Boolean) {
        requireView().findViewById<MaterialRippleLayout>(R.id.rippleBtnSign).apply { visibility = if (isVisible) View.GONE else View.VISIBLE }
        requireView().findViewById<LinearLayout>(R.id.llSended).apply { visibility = if (isVisible) View.VISIBLE else View.GONE }
    }

    /**
     * phoneCode is empty when no phone was collected. Yes posts a copy of the rows with the TOTAL
     * row added, so the displayed list is left unchanged.
     */
    private fun showPhoneConfirmDialog(phoneCode: String) {
        val builder = AlertDialog.Builder(activity as FragmentActivity)
        builder.setMessage(localization.iConfirmLimits)
        builder.setPositiveButton(localization.mobileCommonYes) { dialog: DialogInterface, which: Int ->
            val limitsForRequest = limits.toMutableList()
            limitsForRequest.add(totalRequestedData)
            val postData = buildRequestData(limitsForRequest, phoneCode)
            postLimitRequest(actionId, postData)
            dialog.dismiss()
        }
        builder.setNegativeButton(localization.mobileCommonNo) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        builder.setOnDismissListener { }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pairs with onAttach in onCreate, so the presenter stays attached across view recreation
     * until the fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        presenter.onDetach()
    }
}
