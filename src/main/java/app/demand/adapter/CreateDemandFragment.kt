/*
 * Drives a deposit-opening form whose fields come from the server. Some fields fetch their option
 * lists only once the fields they depend on have values. onViewCreated attaches the presenter and
 * asks for demand data. onDemandDataLoaded turns the custom fields into items and fieldValues,
 * gives both to DemandFormAdapter, loads option lists and asks for the amount limits. Option lists
 * come back by row position through onDepositTypesLoaded. The Next button runs areFieldsValid and
 * then openDeposit, and onDepositOpened leads on to SMS confirmation and an accepted dialog. The
 * presenter must be assigned before the view is created.
 */
package app.demand.adapter

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.demand.deposit.api.DepositService
import clean.base.BaseFragment
import clean.ui.createdemand.model.CustomRequestTypeForPreFill
import clean.ui.createdemand.model.DemandData
import clean.ui.createdemand.model.DepositTypeData
import clean.ui.createdemand.model.MaxAmountResponse
import clean.ui.createdemand.model.OpenDepositPostResponse
import com.balysv.materialripple.MaterialRippleLayout
import custom.EditTextWrapperText
import data_managers.LocalizationData
import app.network2.FragmentRouter
import app.network2.LocalizationSelector
import infinit.vtb.R
import view.custom.AutoCompleteWrapper
import view.fragment.SmsConfirmFragment
import java.text.DecimalFormat
import java.text.MessageFormat

class CreateDemandFragment : BaseFragment(R.layout.fragment_create_demand), DepositView2 {

    private val adapter = DemandFormAdapter()
    /**
     * Assigned in onViewCreated; validation reads view holders from it by adapter position.
     */
    lateinit var fillList: RecyclerView
    /**
     * Holds the amount limits set by onMaxAmountLoaded; validateAmount checks isInitialized before
     * reading it.
     */
    lateinit var maxAmountResponse: MaxAmountResponse
    /**
     * Row models in adapter order, so an index here is an adapter position; onDemandDataLoaded
     * replaces the list and setLoading removes or reinserts one row.
     */
    private var items: MutableList<DemandViewItem> = ArrayList()
    private var defaultValues: Map<String, String> = LinkedHashMap()
    /**
     * Current value of each field, keyed by the item's name; dependency lookups and validation
     * read from it.
     */
    var fieldValues: MutableMap<String, String> = LinkedHashMap()
        private set

    /**
     * Stays null until demand data arrives; while it is null the Next button does nothing, even
     * when every field passes.
     */
    var preFillRequest: CustomRequestTypeForPreFill? = null
        private set
    private var removedItem: DemandViewItem? = null
    private var removedIndex: Int? = null
    val localization = LocalizationData.getInstance().localization

    /**
     * Must be set before onViewCreated, because that method attaches to it and reads it at once.
     */
    lateinit var presenter: DepositMvpPresenter<DepositView2, DepositService>


    /**
     * The list and adapter are wired before getDemandData is called, so the loaded data finds them
     * ready.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        presenter.onAttach(this)
        setSendingState(false)
        val toolbarTitle = requireView().findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle.text = "Открытия депозита"

        val backButton = requireView().findViewById<ImageButton>(R.id.toolbarBack)
        backButton.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }

        fillList = requireView().findViewById(R.id.demand_fill_list)
        fillList.adapter = adapter
        fillList.layoutManager = LinearLayoutManager(activity)
        adapter.setPresenter(presenter)
        adapter.setContext(activity as FragmentActivity)

        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            if (areFieldsValid()) {
                preFillRequest?.let {
                    // Hides the sign button and shows the sending indicator while the request is
                    // in flight.
                    setSendingState(true)
                    presenter.openDeposit(DepositMapper.buildPostDataForPrefill(fieldValues, it))
                }
            } else {
                Toast.makeText(activity, localization.fillAllFieldsCorrectly, Toast.LENGTH_SHORT).show()
            }
        }

        presenter.getDemandData()

    }


    /**
     * The document number goes into the SMS screen through setPhoneNumber; when the code is
     * confirmed, the accepted dialog is shown.
     */
    private fun showConfirmDocument(documentNumber: String) {
        setSendingState(true)
        val confirmFragment = SmsConfirmFragment()
        confirmFragment.setPhoneNumber(documentNumber)
        confirmFragment.setConfirmListener { showAcceptedDialog() }
        confirmFragment.setFlowType("confirm_document")
        FragmentRouter.replaceFragmentNoArgs(confirmFragment, false, activity)
    }

    /**
     * The positive button closes the dialog and goes back through DismissAndBackListener.
     */
    private fun showAcceptedDialog() {
        val localize = LocalizationSelector.getPreLocalization()
        val builder = AlertDialog.Builder(activity as FragmentActivity)
        builder.setMessage(LocalizationData.getInstance().localization?.yourApplicationAcceptedProcessin)
        builder.setPositiveButton(localize?.commonYes, DismissAndBackListener)
        builder.setOnDismissListener(NoOpDismissListener)
        builder.show()
    }

    /**
     * A dependent row loads only when isItemFilled passes; a row with no dependencies loads only
     * if it has no options yet, so rows that already have options are not fetched again.
     */
    fun loadMissingOptions() {
        for (i in 0 until items.size) {
            val shouldLoad = if (items[i].valueDependentFrom?.isNotEmpty() == true)
                isItemFilled(items[i])
            else
                items[i].depositTypeData.isEmpty()

            if (shouldLoad) {
                loadOptions(i)
            }
        }
    }

    /**
     * Fails only when a dependency's value is present and empty. A dependency missing from
     * fieldValues gives null, and null == true is false, so it counts as filled. For example, ""
     * fails but an absent key passes.
     */
    private fun isItemFilled(item: DemandViewItem): Boolean {
        item.valueDependentFrom?.forEach {
            if (fieldValues[it]?.isEmpty() == true) return false
        }
        return true
    }

    /**
     * The position travels with the request and comes back in onDepositTypesLoaded; a null name is
     * sent as "".
     */
    fun loadOptions(i: Int) {
        presenter.getDepositTypes(
            getDependentData(i, null),
            i,
            items[i].name ?: ""
        )
    }

    /**
     * i must be at least 1. It clears the option labels and options of the row before i, and only
     * when that row depends on row i's name and already has labels.
     */
    fun clearDependentFields(i: Int) {
        if (items[i - 1].valueDependentFrom?.contains(items[i].name) == true
            && items[i - 1].depositTypeDataText.isNotEmpty()) {

            items[i - 1].depositTypeDataText.clear()
            items[i - 1].depositTypeData.clear()
        }
    }

    /**
     * Every row is checked even after a failure, so all error messages appear at once; each
     * failing row scrolls the list, and the last one to fail stays in view.
     */
    fun areFieldsValid(): Boolean {
        val localization = LocalizationData.getInstance().localization
        var isValid = true
        // Rows with a bound view holder are checked through their views. A row scrolled off
        // screen has none, so its stored value is checked instead and the list scrolls to it.
        items.forEachIndexed { i, _ ->
            when (val holder = fillList.findViewHolderForAdapterPosition(i)) {

                // && binds tighter than ||, so any one of three cases fails the row: an empty
                // autocomplete value, an amount that validateAmount rejects, or an agreement value
                // other than "true".
                null -> if (adapter.getItemViewType(i) == R.layout.item_demand_autocomplete && fieldValues[items[i].name].isNullOrEmpty()
                    || adapter.getItemViewType(i) == R.layout.item_demand_edit && !validateAmount(i)
                    || items[i].name.equals("agreementOpenDeposit") && fieldValues[items[i].name] != "true") {
                    fillList.scrollToPosition(i)
                    isValid = false
                }

                is DemandFormAdapter.AutocompleteViewHolder -> {
                    val item = holder.itemView.findViewById<AutoCompleteWrapper>(R.id.item_demand_wrapper)
                    // A visible autocomplete is judged by the text typed into its view, not by
                    // fieldValues.
                    val input = item.actv.text
                    if (input.isEmpty()) {
                        item.setError(localization.mobileMandatoryField)
                        isValid = false

                    } else if (items[i].name.equals("debitAccount") && !isFieldVisible(i)) {
                        fillList.scrollToPosition(i)
                        isValid = false
                    }
                }

                is DemandFormAdapter.EditTextViewHolder -> {
                    if (!validateAmount(i)) {
                        isValid = false
                    }
                }

                is DemandFormAdapter.CheckboxViewHolder -> {
                    if (items[i].name.equals("agreementOpenDeposit")) {
                        if (!holder.itemView.findViewById<CheckBox>(R.id.item_demand_checkbox).isChecked) {
                            val errorView = holder.itemView.findViewById<TextView>(R.id.item_demand_check_error)
                            errorView.visibility = View.VISIBLE
                            errorView.text = localization.mobileChoiceNeeded
                            isValid = false
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.item_demand_check_error).visibility = View.GONE
                        }
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.item_demand_check_error).text = ""
                        holder.itemView.findViewById<TextView>(R.id.item_demand_check_error).visibility = View.GONE
                    }
                }
            }
        }
        return isValid
    }



    /**
     * Stores the labels and the options on the row at the position the request carried, then
     * redraws only that row.
     */
    override fun onDepositTypesLoaded(depositTypeData: MutableList<DepositTypeData>, position: Int, name: String) {
        items[position].depositTypeDataText = DepositMapper.getLabels(depositTypeData)
        depositTypeData.forEach { it.id = DepositMapper.buildId(it) }
        items[position].depositTypeData = depositTypeData

        adapter.notifyItemChanged(position)
    }

    // Removes the reward account field or puts it back at its former position
    override fun setLoading(isRemoved: Boolean) {
        if (isRemoved) {
            // Before removal, the row's current options are copied into the saved item so that
            // reinserting it brings them back. Removal expects the row at removedIndex, and
            // reinsertion expects it to be absent.
            removedItem?.depositTypeData = items[removedIndex ?: -1].depositTypeData
            removedItem?.depositTypeDataText = items[removedIndex ?: -1].depositTypeDataText
            items.removeAt(removedIndex ?: -1)
            adapter.notifyItemRemoved(removedIndex ?: -1)
        } else {
            removedItem?.let { item ->
                removedIndex?.let { index ->
                    items.add(index, item)
                    adapter.notifyItemInserted(index)
                }
            }
        }
    }

    /**
     * Hides the loading spinner. If there are no custom fields, items and fieldValues keep their
     * old contents, but the reward field lookup, option loading and limit request still run.
     */
    override fun onDemandDataLoaded(demandData: DemandData) {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.demand_create_progressbar)
        progressBar.visibility = View.GONE

        // Items must be built before the reward account row is located and options are loaded; the
        // amount limits are requested last.
        preFillRequest = demandData.customRequestTypeForPreFill
        demandData.customRequestTypeForPreFill?.customFields?.let {
            items = DepositMapper.toDepositFields(it.toMutableList())
            fieldValues = DepositMapper.buildDefaultValues(it.toMutableList())

            adapter.setItems(items)
            adapter.setValues(fieldValues)
            adapter.updateValues(defaultValues)
        }
        // This saved item and index are what setLoading removes and reinserts.
        removedItem = DepositMapper.findRewardAccountField(items)
        removedIndex = DepositMapper.indexOfRewardAccountField(items)

        loadMissingOptions()

        presenter.getMaxAmount()
    }

    /**
     * The id of the opened deposit, as a string, becomes the document number to confirm.
     */
    override fun onDepositOpened(openDepositPostResponse: OpenDepositPostResponse) {
        showConfirmDocument(openDepositPostResponse.id.toString())
    }

    /**
     * Swaps the sign button for the sending indicator, or back again. requireView throws if the
     * fragment has no view.
     */
    protected fun setSendingState(isSending: Boolean) {
        val btn = requireView().findViewById<MaterialRippleLayout>(R.id.rippleBtnSign)
        btn.visibility = if (isSending) View.GONE else View.VISIBLE

        val progressBar = requireView().findViewById<LinearLayout>(R.id.llSended)
        progressBar.visibility = if (isSending) View.VISIBLE else View.GONE
    }


    /**
     * With fromPosition set and the next row declaring dependencies, values come from that next
     * row's dependencies, searching only rows before fromPosition. Otherwise they come from the
     * row's own dependencies, searching all rows. A dependency that matches no row is left out,
     * and an unset value becomes "".
     */
    override fun getDependentData(position: Int, fromPosition: Int?): Map<String, String> {
        val map = LinkedHashMap<String, String>()

        if (fromPosition != null) {
            val next = items[position + 1]
            val label = next.valueDependentFrom
            if (label != null) {
                for (from in label) {

                    for (i in 0 until fromPosition) {

                        if (items[i].name == from) {
                            map[from] = fieldValues[items[i].name ?: ""] ?: ""
                        }
                    }
                }
                return map
            }
        }

        // For example, if row 2 depends on ["currency", "term"], row 0 "currency" holds "USD" and
        // row 1 "term" holds "", the result is {currency=USD, term=}.
        val itemLabel = items[position].valueDependentFrom
        if (itemLabel != null) {
            for (from in itemLabel) {
                for (i in items.indices) {
                    if (items[i].name == from) {
                        map[from] = fieldValues[items[i].name] ?: ""
                    }
                }
            }
        }
        return map
    }


    // Checks that the selected debit account holds at least the entered deposit amount
    override fun isFieldVisible(position: Int): Boolean {
        val item = fillList.findViewHolderForAdapterPosition(position)
        var isValid = true
        // This runs only when an amount is entered and the deposit amount row has options;
        // otherwise it returns true.
        if (fieldValues["depositAmount"].isNullOrEmpty().not()) {
            items[DepositMapper.indexOfDepositAmountField(items)]
                .takeIf { it.depositTypeData.isNotEmpty() }
                ?.let {
                    // Finds the option whose value equals the chosen debitAccount and parses a
                    // number from its label. For example, a parsed 500.0 against an amount of
                    // "800" shows the error and returns false. If the row has no bound view, the
                    // error is not shown, but the result is still false.
                    for (index in items[position].depositTypeData.indices) {
                        val amount = items[position].depositTypeData[index].value

                        if (amount.equals(fieldValues["debitAccount"])) {
                            val depositAmount = fieldValues["depositAmount"]

                            if (DepositMapper.parseRateFromLabel(items[position].depositTypeData[index])
                                < depositAmount?.toDouble() ?: 0.0) {

                                // The amount quoted in the error is the first option value of the
                                // deposit amount row.
                                val maxDepositAmount = items[DepositMapper.indexOfDepositAmountField(items)].depositTypeData[0].value
                                val notEnoughMoneyMessage = MessageFormat.format(
                                    this.localization.notEnoughMoneyToOpenDeposit,
                                    maxDepositAmount
                                )

                                item?.itemView?.findViewById<AutoCompleteWrapper>(R.id.item_demand_wrapper)?.setError(notEnoughMoneyMessage)
                                isValid = false
                            }
                        }
                    }
                }
        }
        return isValid
    }

    /**
     * Until this runs, validateAmount rejects every non-empty amount on a row that has options.
     */
    override fun onMaxAmountLoaded(maxAmountResponse: MaxAmountResponse) {
        this.maxAmountResponse = maxAmountResponse
    }

    // Reloads the options of the fields after the given position whose dependencies are filled
    // (clearing their previous options) or which have no options yet
    override fun setFieldVisibility(position: Int) {
        // isEmpty here means "skip". A dependent row whose values are filled first has
        // clearDependentFields run and then reloads. For example, after a change at position 1,
        // row 2 that depends on a filled row 1 reloads, while row 3 with no dependencies and
        // loaded options is skipped.
        val total = items.size
        for (i in (position + 1) until total) {
            val hasDependencies = items[i].valueDependentFrom.isNullOrEmpty().not()

            val isEmpty = if (hasDependencies && !isItemFilled(items[i])) {
                true
            } else if (hasDependencies && isItemFilled(items[i])) {
                clearDependentFields(i)
                false
            } else {
                items[i].depositTypeData.isNotEmpty()
            }

            if (isEmpty) {
                continue
            } else {
                loadOptions(i)
            }
        }
    }


    // Validates the amount field at the given position. Shows an error message if it is empty,
    // not greater than the minimum or greater than the maximum allowed.
    fun validateAmount(position: Int): Boolean {
        val view = fillList.findViewHolderForAdapterPosition(position)
        var isValid = true
        val fieldValue = fieldValues[items[position].name]

        if (fieldValue.isNullOrEmpty().not()) {
            if (items[position].depositTypeData.isEmpty()) return true
            else {
                // A missing min or max becomes 0.0. With max 0.0, every positive amount fails the
                // upper bound. Until onMaxAmountLoaded has run, the amount does not pass.
                if (!this::maxAmountResponse.isInitialized) return false
                val minValue: Double = this.maxAmountResponse.minValue?.toDouble() ?: 0.0
                val maxValue: Double = this.maxAmountResponse.maxValue?.toDouble() ?: 0.0
                val amount = fieldValues[items[position].name]?.toDouble()
                // The pattern drops trailing zeros, so 1000.0 is shown as "1000"; the decimal
                // separator follows the default locale.
                val df = DecimalFormat("###.#####")
                val formattedMax = df.format(maxValue)
                val formattedMinValue = df.format(minValue)
                // An amount must be greater than the minimum and at most the maximum. With min
                // 1000 and max 5000000, 1000 fails, 1000.5 passes and 5000001 fails.
                when {
                    minValue >= (amount ?: 0.0) -> {
                        val amountInvalidMessage = MessageFormat.format(
                            this.localization.invalidAmountLess, formattedMinValue)
                        view?.itemView?.findViewById<EditTextWrapperText>(R.id.item_demand_editTitle)
                            ?.setError(amountInvalidMessage)

                        isValid = false
                    }

                    maxValue < (amount ?: 0.0) -> {
                        val amountMessage = MessageFormat.format(
                            this.localization.amountDepositCannotExceed, formattedMax)
                        view?.itemView?.findViewById<EditTextWrapperText>(R.id.item_demand_editTitle)
                            ?.setError(amountMessage)
                        isValid = false
                    }

                    else -> return true
                }
            }
        } else {
            view?.itemView?.findViewById<EditTextWrapperText>(R.id.item_demand_editTitle)
                ?.setError(localization.mobileMandatoryField)
            isValid = false
        }
        // Reached only when the amount fails, so a valid amount never scrolls the list.
        fillList.scrollToPosition(position)
        return isValid
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The presenter detaches only here and not in onDestroyView, so it stays attached while only
     * the view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetach()
    }

}
