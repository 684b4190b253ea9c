/*
 * Runs a dynamic deposit-opening form. The presenter delivers a NewDemandData whose custom fields
 * become a list of DemandViewItem rows, and each row is bound by its DemandFieldType to a fixed
 * widget. A parallel field-name-to-value map holds the user's current choices. Each selection
 * writes into that map, clears and reloads the options of later rows whose dependencies are
 * filled, and reruns the amount and debit-balance checks against limits from the presenter.
 * Pressing Next validates every widget, builds the post data from the value map and asks the
 * presenter to open the deposit; a returned id opens the SMS confirmation screen. The presenter
 * must be set before onViewCreated, which attaches it and starts the first load.
 */
package app.deposit.demand

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import app.demand.adapter.DemandViewItem
import app.demand.adapter.DepositMapper
import app.deposit.demand2.DepositInteractor
import adapter.ProductAutoCompleteAdapter

import clean.base.BaseFragment

import clean.ui.createdemand.model.DepositTypeData
import clean.ui.createdemand.model.FullName
import clean.ui.createdemand.model.MaxAmountResponse
import clean.ui.createdemand.model.NewDemandData
import clean.ui.createdemand.model.OpenDepositPostResponse
import clean.ui.createdemand.model.Options

import com.google.android.material.textfield.TextInputLayout

import custom.EditTextWrapperText

import data_managers.LocalizationData

import infinit.vtb.R

import interfaces.ActionCallback

import java.text.DecimalFormat
import java.text.MessageFormat
import java.text.NumberFormat

import app.download.StringCallback

import models.LocalizationFromServer

import moneyedittext.MoneyEditText

import timber.log.Timber

import view.custom.AutoCompleteWrapper
import view.fragment.SmsConfirmFragment

import app.network2.FragmentRouter
import app.network2.LocalizationSelector
import app.network2.TextInputErrorsKt

/**
 * Fragment side of the deposit demand screen: the presenter pushes data in through the
 * DepositDemandView callbacks, and the fragment pushes the user's choices back through presenter
 * setters and load requests.
 */
class DepositDemandFragment : BaseFragment(), DepositDemandView {
    /**
     * Must be assigned before the view is created, because onViewCreated reads it immediately and
     * a lateinit property throws when read unset.
     */
    lateinit var presenter: DepositDemandPresenter<DepositDemandView, DepositInteractor>

    /**
     * Reward-account row and its position in items, cached once in showNewDemand;
     * setLoading(false) writes this cached row back into items at rewardIndex.
     */
    private var rewardItem:DemandViewItem? = null
    private var rewardIndex:Int? = null

    /**
     * One row per server custom field, kept in server order. Dependency lookups, resetFollowing
     * and clearDependents all rely on positions in this list, so "following" means later in this
     * list.
     */
    private var items = mutableListOf<DemandViewItem>()
    /**
     * Current value per field name. It is seeded by DepositMapper.buildDefaultValues, rewritten by
     * every listener, and read for dependency maps, validation and the post payload. Some code
     * reads fixed keys such as "depositAmount", "debitAccount" and "depositCurrency" directly
     * instead of going through a row name.
     */
    private var values = mutableMapOf<String, String>()
    /**
     * Read once when the fragment is constructed, so later changes to the shared localization are
     * not picked up through this field.
     */
    private val localization = LocalizationData.getInstance().localization

    /**
     * Stays null until showNewDemand runs, and the Next button does nothing while it is null.
     */
    private var demandData: NewDemandData? = null
    fun getDemandData(): NewDemandData? {
        return demandData
    }

    /**
     * Minimum and maximum amount limits from the presenter. While this is null, validateAmount
     * treats both limits as 0.0, so the minimum check never fails and the maximum check is
     * skipped.
     */
    private var maxAmount: MaxAmountResponse? = null


    /**
     * Maps an account name extracted from a debit option label to that option's value, and is
     * filled each time the DEBIT row is bound. Next uses it to turn the name stored in values back
     * into the option value. Entries are only added, so names from earlier option lists remain.
     */
    private val customFieldMap = hashMapOf<String, String?>()

    /**
     * Inflated without attaching to the container, since the fragment manager attaches the view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_demand_dynamic, container, false)
    }

    /**
     * Detaches the presenter so that results arriving after detach are no longer delivered to this
     * view.
     */
    override fun onDetach() {
        super.onDetach()
        presenter.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach must happen before loadNewDemand at the end of this method so the presenter has a
        // view to deliver the demand to.
        presenter.onAttach(this)

        // Starts with the sign button visible and the "sending" panel hidden.
        showProgress(false)
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = localization.mobileOpenADeposit
        requireView().findViewById<ImageButton>(R.id.toolbarBack).setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // Ignores taps until a demand has been loaded and mapped into at least one row.
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            if (getDemandData() == null || items.isEmpty()) return@setOnClickListener
            if (validateForm()) {
                getDemandData()?.let {
                    showProgress(true)
                    // The payload is built from the live value map, so the current selections are
                    // sent as they stand.
                    val s = DepositMapper.buildPostDataFromDemand(getValues(), it)
                    // values holds the debit account as its display name (see applySelection).
                    // This lookup swaps it for the option value. A name that is not in the map
                    // yields null, and debitAccount is then sent as null.
                    s.customFields?.debitAccount = getCustomFieldMap()[s.customFields?.debitAccount]
                    presenter.openDeposit(s)
                }
            } else {
                // On failure, validateForm has already marked each bad field; the toast only adds
                // a general prompt.
                Toast.makeText(activity, getLocalization().fillAllFieldsCorrectly, Toast.LENGTH_SHORT).show()
            }
        }

        // The presenter answers through showNewDemand, which builds the rows and installs the
        // listeners.
        presenter.loadNewDemand()
    }
    /**
     * Shows exactly one of the two: the sign button when idle, or the sending panel while a
     * request is running.
     */
    protected fun showProgress(show: Boolean) {
        requireView().findViewById<View>(R.id.rippleBtnSign).setVisibility(if (show) View.GONE else View.VISIBLE)
        requireView().findViewById<View>(R.id.llSended).setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    /**
     * Controls the reward-account block. true hides it, and false restores it. The capitalization
     * checkbox drives this through presenter.mvpView: checked hides the reward block and unchecked
     * shows it.
     */
    override fun setLoading(show: Boolean) {
        if (show) {
            requireView().findViewById<LinearLayout>(R.id.reward_container).visibility = View.GONE
        } else {
            // Restoring copies the options currently held at rewardIndex into the cached row
            // before putting it back, so options loaded after caching are kept. If either cached
            // value is null, nothing is shown again.
            rewardItem?.let {
                rewardIndex?.let { reIn ->
                    it.depositTypeData = items[reIn].depositTypeData
                    it.depositTypeDataText = items[reIn].depositTypeDataText
                    items[reIn] = it
                    requireView().findViewById<LinearLayout>(R.id.reward_container).visibility = View.VISIBLE
                    bindItem(it)
                }
            }
        }
    }

    override fun showDepositOpened(openDepositPostResponse: OpenDepositPostResponse) {
        // Only the id of the opened deposit is used; it goes to the SMS confirmation flow as a
        // string.
        showConfirmDocument(openDepositPostResponse.id.toString())
    }

    override fun showNewDemand(demandData: NewDemandData) {
        // Hides the initial spinner once the demand arrives.
        requireView().findViewById<ProgressBar>(R.id.simple_demand_progressbar).visibility = View.GONE
        this.demandData = demandData
        val customFields = demandData.customFields
        // Rebuilds rows and defaults from scratch, so a second delivery discards all earlier
        // selections and options.
        items = DemandFieldMapper.toDemandFields(customFields.toMutableList())
        values = DepositMapper.buildDefaultValues(customFields.toMutableList())

        // Binding happens before setupViews installs the listeners. On this first pass, setting a
        // checkbox or text therefore does not fire any handler.
        items.forEach {
            bindItem(it)
        }
        // The reward row is looked up after mapping, so rewardIndex refers to a position in this
        // new items list.
        rewardItem = DepositMapper.findRewardAccountField(items)
        rewardIndex = DemandFieldMapper.indexOfViewType(items, DemandFieldType.REWARD)
        // Loads options for rows that can be loaded now. Each result comes back through
        // showDepositTypes with the same index.
        loadEmptyOptions()
        setupViews()
    }
    /**
     * Decides per row whether to request options. A row without dependencies is loaded only while
     * it has no options yet. A row with dependencies is loaded whenever areDependenciesFilled
     * passes, even if it already has options. Example: a currency row depending on ["depositType"]
     * is loaded when values["depositType"] is "1" and skipped when it is "".
     */
    override fun loadEmptyOptions() {
        for (i in 0 until items.size) {
            val isEmpty = if (items[i].valueDependentFrom == null || items[i].valueDependentFrom?.isEmpty() == true)
                items[i].depositTypeData.isEmpty()
            else
                areDependenciesFilled(items[i])

            if (isEmpty) loadOptions(i)
        }
    }

    /**
     * Only stores the limits. They take effect at the next validateAmount call.
     */
    override fun showMaxAmount(maxAmountResponse: MaxAmountResponse) {
        maxAmount = maxAmountResponse
    }

    /**
     * index is the row position that loadOptions passed to the presenter. Labels and data are
     * replaced together, and the row is rebound, which also drops a stored value that is no longer
     * offered.
     */
    override fun showDepositTypes(depositTypeData: List<DepositTypeData>, index: Int, name: String) {
        items[index].depositTypeDataText = DepositMapper.getLabels(depositTypeData)
        items[index].depositTypeData = depositTypeData
        bindItem(items[index])
    }

    fun getLocalization(): LocalizationFromServer {
        return localization
    }

    /**
     * Builds an ordered map of dependency key to current value; a key whose value is missing maps
     * to "". With itemIndex null, which is how loadOptions calls it, it reads the dependency list
     * of row index and searches every row for those names. Example: dependencies
     * ["depositType","depositCurrency"] with values type "3" and no currency give
     * {"depositType":"3","depositCurrency":""}, provided rows with both names exist.
     */
    override fun getDependentData(index: Int, itemIndex: Int?): Map<String, String> {
        // LinkedHashMap keeps the keys in the order of the row's dependency list.
        val dependency = LinkedHashMap<String, String>()

        // With itemIndex given, it reads the dependency list of the row after index and only
        // searches rows before itemIndex. It returns as soon as that list exists, even if nothing
        // matched.
        if (itemIndex != null) {
            val dependencies = items[index + 1].valueDependentFrom
            if (dependencies != null) {
                dependencies.forEach { dependencyKey ->
                    for (ind in 0 until itemIndex) {
                        if (items[ind].name?.let { name -> name == dependencyKey } == true) {
                            dependency[dependencyKey] = values[items[ind].name ?: ""] ?: ""
                        }
                    }
                }
                return dependency
            }
        }

        items[index].valueDependentFrom?.forEach { dependencyKey ->
            for (ind in 0 until items.size) {
                if (items[ind].name?.let { name -> name == dependencyKey } == true) {
                    dependency[dependencyKey] = values[items[ind].name ?: ""] ?: ""
                }
            }
        }
        return dependency
    }

    /**
     * Sets the button and progress texts, then wires one listener per widget. Each listener looks
     * up its row by DemandFieldType on every event, so it always works on the current items list.
     */
    override fun setupViews() {
        requireView().findViewById<Button>(R.id.btnNext).text = localization.mobileContinue
        requireView().findViewById<TextView>(R.id.tvProgressMessage).text = localization.mobileDataProcessing

        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_type)
            .setOnItemClickListener(object : AdapterView.OnItemClickListener
            {
                // Handles a deposit type pick. It stores the chosen code through applySelection,
                // which also resets later rows, passes the code to the presenter ("" when unset),
                // and then chooses the description from the code.
                override fun onItemClick(p0: AdapterView<*>?, view: View?, pos: Int, id: Long)
                {
                    requireView().findViewById<AutoCompleteWrapper>(R.id.sd_type).setError(null)
                    val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.TYPE)
                    val locale = LocalizationData.getInstance().localization

                    requireView().findViewById<TextView>(R.id.sd_type_description).visibility = View.VISIBLE

                    applySelection(index, pos)
                    presenter.setType(values[items[index].name] ?: "")
                    if (values[items[index].name] != null) {
                        // Codes "5" and "2" only set a description. Codes "1", "4" and "3" also
                        // refill the five info texts and show the deposit kind label. Any other
                        // code hides the description.
                        when (val sequence = values[items[index].name]) {
                            "5" -> setTypeDescription(locale.mobileReliableDepositText)
                            "2" -> setTypeDescription(locale.mobileCumulativeDepositText)
                            "1", "4" -> {
                                setTypeDescription(if (sequence == "1") locale.mobileSavingsDepositText else locale.mobileComfortDepositText)
                                updateDepositInfoTexts()

                                requireView().findViewById<LinearLayout>(R.id.layoutDepositType).visibility = View.VISIBLE
                                // Fixed Russian label used for codes "1" and "4"; code "3" uses
                                // the label on the line below.
                                requireView().findViewById<TextView>(R.id.textViewDepositType).text = "Срочный"
                            }
                            "3" -> {
                                setTypeDescription(locale.mobileProfitableDepositText)
                                updateDepositInfoTexts()

                                requireView().findViewById<LinearLayout>(R.id.layoutDepositType).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.textViewDepositType).text = "Сберегательный"
                            }
                            else -> requireView().findViewById<TextView>(R.id.sd_type_description).visibility = View.GONE
                        }
                    }
                    else {
                        requireView().findViewById<TextView>(R.id.sd_type_description).visibility = View.GONE
                    }
                }
            })

        // Runs on text changes in the currency field. The text must equal an option label exactly;
        // on a match the presenter gets that option's value, and on no match nothing happens.
        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_currency).textChangeListener = object : StringCallback {
            override fun onResult(item: String) {
                val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.CURRENCY)

                items[index].depositTypeData.firstOrNull{ s -> item == s.label }?.let { i ->
                    presenter.setCurrency(i.value.toString())
                }
            }
        }

        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_currency).setOnItemClickListener(object : AdapterView.OnItemClickListener
        {
            // applySelection also sets the currency on the amount field. The info texts are
            // refreshed because for type "4" the first text depends on the currency.
            override fun onItemClick(p0: AdapterView<*>?, view: View?, pos: Int, id: Long)
            {
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_currency).setError(null)
                val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.CURRENCY)
                applySelection(index, pos)

                updateDepositInfoTexts()

            }
        })

        // On a term text change, the presenter receives the matching option value. Then a fixed
        // rate caption is chosen from the type code and the first space-separated token of the
        // label; for example a label starting "6 " gives "6".
        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_term).textChangeListener = object : StringCallback {
            override fun onResult(item: String) {
                val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.TERM)
                items[index].depositTypeData.firstOrNull{ s -> item == s.label }?.let { i ->
                    presenter.setTerm(i.value.toString())
                }

                val index2 = DemandFieldMapper.indexOfViewType(items, DemandFieldType.TYPE)
                // An empty label gives the token "", which matches no branch and leaves the
                // caption as it was.
                val sos = item.split(" ").getOrNull(0)

                // Types "1", "4" and "3" show the caption block. A term not listed for that type
                // keeps the previous caption text. Any other type changes neither the text nor the
                // visibility.
                when (values[items[index2].name]) {
                    "1" -> {
                        requireView().findViewById<LinearLayout>(R.id.layoutDepositGSV).visibility = View.VISIBLE

                        if (sos == "1" || sos == "3" || sos == "13" || sos == "24" || sos == "36")
                            requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 0% ГЭСВ"
                        if (sos == "6")
                            requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 8.8% ГЭСВ"
                        if (sos == "12")
                            requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 10.0% ГЭСВ"
                    }
                    "4" -> {
                        requireView().findViewById<LinearLayout>(R.id.layoutDepositGSV).visibility = View.VISIBLE

                        val index3 = DemandFieldMapper.indexOfViewType(items, DemandFieldType.CURRENCY)
                        // For type "4", a stored currency of "RUB" gives one caption for every
                        // term; any other currency picks a caption by term.
                        if (values[items[index3].name] == "RUB")
                        {
                            requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 1% ГЭСВ"
                        }
                        else {

                            if (sos == "6")
                                requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 13.8% ГЭСВ"
                            if (sos == "12")
                                requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 14.0% ГЭСВ"
                            if (sos == "13")
                                requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 14.7% ГЭСВ"
                            if (sos == "24")
                                requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 8.3% ГЭСВ"
                            if (sos == "36")
                                requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 8.3% ГЭСВ"
                        }
                    }
                    "3" -> {
                        requireView().findViewById<LinearLayout>(R.id.layoutDepositGSV).visibility = View.VISIBLE
                        if (sos == "3")
                            requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 15.1% ГЭСВ"
                        if (sos == "6")
                            requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 15.5% ГЭСВ"
                        if (sos == "12")
                            requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 16.1% ГЭСВ"
                        if (sos == "13")
                            requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 13.5% ГЭСВ"
                        if (sos == "24")
                            requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 9.4% ГЭСВ"
                        if (sos == "36")
                            requireView().findViewById<TextView>(R.id.textViewDepositGSV).text = "До 9.4% ГЭСВ"
                    }
                    else -> {}
                }
            }
        }

        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_term).setOnItemClickListener(object : AdapterView.OnItemClickListener
        {
            // A term pick only stores the value and resets later rows. Presenter updates come from
            // the text-change listener above.
            override fun onItemClick(p0: AdapterView<*>?, view: View?, pos: Int, id: Long)
            {
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_term).setError(null)
                val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.TERM)
                applySelection(index, pos)
            }
        })

        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setOnItemClickListener(object : AdapterView.OnItemClickListener
        {
            // A debit pick stores the account name (the DEBIT branch of applySelection). It then
            // checks the balance against the amount and rechecks the amount limits.
            override fun onItemClick(p0: AdapterView<*>?, view: View?, pos: Int, id: Long)
            {
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setError(null)
                val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.DEBIT)
                applySelection(index, pos)
                validateDebitBalance(index)
                val indexva = DemandFieldMapper.indexOfViewType(items, DemandFieldType.AMOUNT)
                validateAmount(indexva)
            }
        })

        // The reward field uses its description view for picks. The hint above it shows the row's
        // localized name once something is chosen, and the amount is rechecked after the value is
        // stored.
        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).descview.setOnItemClickListener { _, _, pos, _ ->
            requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).descview_hint.visibility = View.VISIBLE
            requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).descview_hint.text = getLocalizedName(items[DemandFieldMapper.indexOfViewType(items, DemandFieldType.REWARD)].fullName)
            requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).setError(null)
            val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.REWARD)
            applySelection(index, pos)

            val indexat = DemandFieldMapper.indexOfViewType(items, DemandFieldType.AMOUNT)
            validateAmount(indexat)
        }

        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_filial).setOnItemClickListener(object : AdapterView.OnItemClickListener
        {
            // A branch pick writes the value directly instead of calling applySelection, so later
            // rows are not reset. pos indexes depositTypeData while the list shows
            // depositTypeDataText, so both lists must keep the same order.
            override fun onItemClick(p0: AdapterView<*>?, view: View?, pos: Int, id: Long)
            {
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_filial).setError(null)
                val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.FILIAL)
                getValues()[items[index].name ?: ""] = items[index].depositTypeData[pos].value ?: ""
                val indexva = DemandFieldMapper.indexOfViewType(items, DemandFieldType.AMOUNT)
                validateAmount(indexva)
            }
        })

        // A null amount is stored as "", which validateAmount reports as a mandatory-field error.
        requireView().findViewById<MoneyEditText>(R.id.sd_amount).setOnValueChangedListener { amount, _ ->
            val index =  DemandFieldMapper.indexOfViewType(items, DemandFieldType.AMOUNT)
            getValues()[items[index].name ?: ""] = amount?.toString() ?: ""
            validateAmount(index)
        }

        requireView().findViewById<CheckBox>(R.id.sd_capitalization).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // The amount is validated before the new capitalization value is written. The value is
            // then stored as "true" or "false", sent to the presenter, and the reward block is
            // hidden (checked) or restored (unchecked) through setLoading.
            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                val indexam = DemandFieldMapper.indexOfViewType(items, DemandFieldType.AMOUNT)
                validateAmount(indexam)
                val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.CAPITALIZATION)
                if (p1) {
                    getValues()[items[index].name ?: ""] = "true"
                    presenter.setCapitalization(values[items[index].name] ?: "")
                    presenter.mvpView?.setLoading(true)
                } else {
                    getValues()[items[index].name ?: ""] = "false"
                    presenter.setCapitalization(values[items[index].name] ?: "")
                    presenter.mvpView?.setLoading(false)
                }
            }
        })

        requireView().findViewById<CheckBox>(R.id.sd_agreement).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // When checked, the flag is stored, the title slides in and is replaced by the full
            // agreement text in the current language, and any earlier "choice needed" error is
            // hidden. When unchecked, only the short field name is restored.
            override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
                val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.AGREEMENT)
                if (isChecked) {
                    getValues()[items[index].name ?: ""] = "true"
                    val slide = AnimationUtils.loadAnimation(context, R.anim.down_from_top)
                    // Overrides the duration defined in the animation resource: 800 ms.
                    slide.duration = 800
                    requireView().findViewById<TextView>(R.id.sd_agreement_title).startAnimation(slide)
                    requireView().findViewById<TextView>(R.id.sd_agreement_title).text = getAgreementText(items[index].options)
                    requireView().findViewById<TextView>(R.id.sd_agreement_error).visibility = View.GONE
                } else {
                    getValues()[items[index].name ?: ""] = "false"
                    requireView().findViewById<TextView>(R.id.sd_agreement_title).text = getLocalizedName(items[index].fullName)
                }
            }
        })

    }

    @SuppressLint("SetTextI18n")
    private fun updateDepositInfoTexts() {
        val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.TYPE)
        val value = values[items[index].name]
        val indexCur = DemandFieldMapper.indexOfViewType(items, DemandFieldType.CURRENCY)
        val currency = values[items[indexCur].name]
        when (value) {
            "1" -> {
                view?.findViewById<TextView>(R.id.textView1)?.text = "Депозит застрахован АО «Казахстанский фонд гарантирования депозитов», максимальная (предельная) сумма гарантии по Депозиту - 10 000 000 тенге"
                view?.findViewById<TextView>(R.id.textView2)?.text = "До 1 месяца со дня открытия Депозита – без выплаты вознаграждения; Свыше 1 месяца – ½ от ставки вознаграждения за фактическое время нахождения денег на Депозите"
                view?.findViewById<TextView>(R.id.textView3)?.text = "Не позднее 7 (семи) календарных дней с момента\n" +
                        "поступления письменного требования Вкладчика о\n" +
                        "досрочном изъятии суммы Депозита"
                view?.findViewById<TextView>(R.id.textView4)?.text = "Автоматическое"
                view?.findViewById<TextView>(R.id.textView5)?.text = "Максимальная (предельная) сумма гарантии по Депозиту – сумма гарантийного возмещения, исходя из суммы остатка денег на сберегательном счете с учетом начисленного вознаграждения, составляющая максимальный (предельный) размер гарантии (гарантийного возмещения), установленный статьей 18 Закона РК «Об обязательном гарантировании депозитов, размещенных в банках второго уровня Республики Казахстан», на дату лишения Банка лицензии на проведение всех банковских операций. При наличии у Вкладчика в Банке нескольких различных видов гарантируемых депозитов, указанных выше, организация, осуществляющая обязательное гарантирование депозитов, выплачивает по ним совокупное гарантийное возмещение в пределах максимального размера гарантийного возмещения, установленного по каждому виду депозита отдельно, но не более 20 (двадцати) миллионов тенге"
            }
            "4" -> {

                // For type "4", only "KZT" and "RUB" set the first text; any other currency leaves
                // whatever it showed before.
                if (currency.equals("KZT"))
                    view?.findViewById<TextView>(R.id.textView1)?.text = "Депозит застрахован АО «Казахстанский фонд гарантирования депозитов», максимальная (предельная) сумма гарантии по Депозиту - 1 800 000 000 тенге"
                if (currency.equals("RUB"))
                    view?.findViewById<TextView>(R.id.textView1)?.text = "Депозит застрахован АО «Казахстанский фонд гарантирования депозитов», максимальная (предельная) сумма гарантии по Депозиту - 5 000 000 тенге"
                view?.findViewById<TextView>(R.id.textView2)?.text = "До 1 месяца со дня открытия Депозита – без выплаты вознаграждения; Свыше 1 месяца – ½ от ставки вознаграждения за фактическое время нахождения денег на Депозите"
                view?.findViewById<TextView>(R.id.textView3)?.text = "Не позднее 7 (семи) календарных дней с момента\n" +
                        "поступления письменного требования Вкладчика о\n" +
                        "досрочном изъятии суммы Депозита или его части"
                view?.findViewById<TextView>(R.id.textView4)?.text = "Автоматическое"
                view?.findViewById<TextView>(R.id.textView5)?.text = "Максимальная (предельная) сумма гарантии по Депозиту – сумма гарантийного возмещения, исходя из суммы остатка денег на сберегательном счете с учетом начисленного вознаграждения, составляющая максимальный (предельный) размер гарантии (гарантийного возмещения), установленный статьей 18 Закона РК «Об обязательном гарантировании депозитов, размещенных в банках второго уровня Республики Казахстан», на дату лишения Банка лицензии на проведение всех банковских операций. При наличии у Вкладчика в Банке нескольких различных видов гарантируемых депозитов, указанных выше, организация, осуществляющая обязательное гарантирование депозитов, выплачивает по ним совокупное гарантийное возмещение в пределах максимального размера гарантийного возмещения, установленного по каждому виду депозита отдельно, но не более 1 800 000 000 миллионов тенге"
            }
            "3" -> {

                view?.findViewById<TextView>(R.id.textView1)?.text = "Депозит застрахован АО «Казахстанский фонд гарантирования депозитов», максимальная (предельная) сумма гарантии по Депозиту - 1 800 000 000 тенге"
                view?.findViewById<TextView>(R.id.textView2)?.text = "Начисленное вознаграждение не выплачивается"
                view?.findViewById<TextView>(R.id.textView3)?.text = "Не ранее 30 (тридцати) календарных дней с момента\n" +
                        "поступления письменного требования Вкладчика о\n" +
                        "досрочном изъятии суммы Депозита"
                view?.findViewById<TextView>(R.id.textView4)?.text = "Автоматическое"
                view?.findViewById<TextView>(R.id.textView5)?.text = "Максимальная (предельная) сумма гарантии по Депозиту – сумма гарантийного возмещения, исходя из суммы остатка денег на сберегательном счете с учетом начисленного вознаграждения, составляющая максимальный (предельный) размер гарантии (гарантийного возмещения), установленный статьей 18 Закона РК «Об обязательном гарантировании депозитов, размещенных в банках второго уровня Республики Казахстан», на дату лишения Банка лицензии на проведение всех банковских операций. При наличии у Вкладчика в Банке нескольких различных видов гарантируемых депозитов, указанных выше, организация, осуществляющая обязательное гарантирование депозитов, выплачивает по ним совокупное гарантийное возмещение в пределах максимального размера гарантийного возмещения, установленного по каждому виду депозита отдельно, но не более 1 800 000 000 миллионов тенге"

            }
            else -> {}
        }
    }

    /**
     * Returns the live map, so callers read the same entries that bindItem keeps adding.
     */
    fun getCustomFieldMap() = customFieldMap

    /**
     * Returns the live map: writes through it change the form's state. showNewDemand replaces the
     * map, so a reference taken earlier no longer reflects the form.
     */
    fun getValues(): MutableMap<String, String> = values

    /**
     * Checks every field without stopping at the first failure, so all errors are shown at once.
     * Each failed widget gets its own error and formValid goes false. Only the agreement check
     * returns early, and it comes after all other checks.
     */
    fun validateForm(): Boolean {
        val server = LocalizationData.getInstance().localization
        var formValid = true
        if (requireView().findViewById<AutoCompleteWrapper>(R.id.sd_type).getActv().text.isEmpty())
        {
            requireView().findViewById<AutoCompleteWrapper>(R.id.sd_type).setError(server.mobileMandatoryField)
            formValid = false
        }
        if (requireView().findViewById<AutoCompleteWrapper>(R.id.sd_currency).getActv().text.isEmpty()) {
            requireView().findViewById<AutoCompleteWrapper>(R.id.sd_currency).setError(server.mobileMandatoryField)
            formValid = false
        }
        if (requireView().findViewById<AutoCompleteWrapper>(R.id.sd_term).getActv().text.isEmpty())
        {
            requireView().findViewById<AutoCompleteWrapper>(R.id.sd_term).setError(server.mobileMandatoryField)
            formValid = false
        }
        // validateAmount sets or clears the amount error itself, so this line only collects the
        // result.
        val index = DemandFieldMapper.indexOfViewType(items, DemandFieldType.AMOUNT)
        if (!validateAmount(index)) formValid = false

        // The reward account is mandatory only when capitalization is not "true". A missing
        // capitalization value counts as not capitalized, because a null-safe equals on null gives
        // false.
        if (requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).descview.text.isEmpty()) {
            val indexcapital = DemandFieldMapper.indexOfViewType(items, DemandFieldType.CAPITALIZATION)
            if (!values[items[indexcapital].name].equals("true"))
            {
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).setError(server.mobileMandatoryField)
                formValid = false
            }
        }

        if (requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).actv.text.isEmpty()) {
            requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setError(server.mobileMandatoryField)
            formValid = false
        }
        else {
            val indexDebit = DemandFieldMapper.indexOfViewType(items, DemandFieldType.DEBIT)
            // true means either enough balance or nothing to compare; only false fails the form.
            // The error text has already been set on the debit field.
            if (validateDebitBalance(indexDebit)) {
                Timber.d("not valid")
            } else {
                formValid = false
            }
        }

        if (requireView().findViewById<AutoCompleteWrapper>(R.id.sd_filial).actv.text.isEmpty()) {
            requireView().findViewById<AutoCompleteWrapper>(R.id.sd_filial).setError(server.mobileMandatoryField)
            formValid = false
        }

        // The agreement is required only while its checkbox is visible. An unchecked box shows the
        // "choice needed" text and fails the form regardless of the other results.
        if (requireView().findViewById<CheckBox>(R.id.sd_agreement).visibility == View.VISIBLE) {
            if (!requireView().findViewById<CheckBox>(R.id.sd_agreement).isChecked) {
                requireView().findViewById<TextView>(R.id.sd_agreement_error).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.sd_agreement_error).text = server.mobileChoiceNeeded

                return false
            }
            else {
                requireView().findViewById<TextView>(R.id.sd_agreement_error).visibility = View.GONE
            }
        }

        return formValid
    }

    /**
     * "kk" and "en" select those fields, and any other language falls back to Russian. A null
     * fullName gives null, which clears the hint or text it is assigned to.
     */
    fun getLocalizedName(fullName: FullName?) = when (LocalizationSelector.getLanguage()) {
        "kk" -> fullName?.kk
        "en" -> fullName?.en
        else -> fullName?.ru
    }

    //Диалоговое окно при успешной подаче заявки
    private fun showConfirmDocument(demandId: String) {
        // Keeps the sign button hidden while the SMS step is open. The demand id is handed to the
        // SMS fragment, and confirmation shows the accepted alert and leaves the form with the SMS screen.
        showProgress(true)
        val smsDialog = SmsConfirmFragment()
        smsDialog.setPhoneNumber(demandId)
        smsDialog.setConfirmListener(object : ActionCallback {
            override fun onComplete() {
                showAcceptedAlert()
                activity?.supportFragmentManager?.popBackStack()
            }
        })
        smsDialog.setFlowType("confirm_document")
        FragmentRouter.replaceFragmentNoArgs(smsDialog, false, activity)
    }

    /**
     * Needs an attached activity, because the non-null cast to FragmentActivity throws when
     * activity is null. The alert shows the accepted-application message with a single positive
     * button that closes it.
     */
    private fun showAcceptedAlert() {
        val localize = LocalizationSelector.getPreLocalization()
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(activity as FragmentActivity)
        val localization = LocalizationData.getInstance().localization
        alertDialog.setMessage(localization?.yourApplicationAcceptedProcessin)
        alertDialog.setPositiveButton(localize?.commonYes) { dialog, _ -> dialog.dismiss() }
        // Cancelling by back or an outside tap also just dismisses the dialog.
        alertDialog.setOnCancelListener { dialog -> dialog.dismiss() }

        alertDialog.show()
    }


    //Инфо по каждому типу вклада
    private fun setTypeDescription(typeDescription: String?) {
        // Always makes the description visible. A null text leaves it visible but empty.
        requireView().findViewById<TextView>(R.id.sd_type_description).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.sd_type_description).text = typeDescription
    }

    //Условия договора
    fun getAgreementText(options: Options?): String {
        val certainAgreementMessage: String
        when (LocalizationSelector.getLanguage()) {
            "kk" -> certainAgreementMessage = "Динамикалық сәйкестендіру кодын қою арқылы https://kz.bank.example/individuals/tipovye-dogovora/depozity-platezhi-i-perevody-fizicheskikh-lits/  мекенжайында орналасқан Банктік шотты ашу туралы өтініштің/салымды ашу туралы шарттың (бұдан әрі – Өтініш/Шарт) талаптарымен танысуды және толық көлемде сөзсіз қабылдауды, бұрын берілген, сонымен қатар Өтініште/Шартта көрсетілген мәліметтерді қоса, соның ішінде Өтініштің/Шарттың негізінде ашылатын шоттың арналу мақсаты туралы мәліметтердің, менімен Банкке берілген мәліметтер мен деректердің сенімділігін растаймын. Динамикалық сәйкестендіру кодын қою Клиент ретінде барлық құқықтар мен міндеттерді шектеусіз өзіне толық қабылдаумен, Өтінішке/Шартқа өз қолымен қол қоюға тең екендігін растаймын және хабардармын.\n" +
                    "https://kz.bank.example/individuals/srochnye-vklady/ мекенжайы бойынша орналастырылған кепілдік өтемнің ең жоғары мөлшеріндегі \"Қазақстандық депозиттерге кепілдік беру қоры\" АҚ төлемінің мөлшері, тәртібі және мерзімі туралы, сондай-ақ \"Қазақстандық депозиттерге кепілдік беру қоры\" АҚ-ның банктік шоттар / салымдар (депозиттер) бойынша кепілдік өтемді төлеу тәртібі мен мерзімі жайлы хабарлама туралы хабардар етілді\n"
            "en" -> certainAgreementMessage = "By the filling of dynamic identification code, I confirm familiarization and unconditional adoption of the terms and conditions of application for bank account opening /agreement for deposit opening (hereinafter referred to as – Application/Agreement), located at:  https://en.bank.example/individuals/tipovye-dogovora/depozity-platezhi-i-perevody-fizicheskikh-lits/ in its entirety, the authenticity of data and information provided by me to the Bank, including data and information, provided earlier, as well as those specified in the Application/Agreement, including data on designated use of the account, being opened based on the Application/Agreement. I am aware and confirm that filling of the dynamic identification code is equivalent to signing of Application /Agreement by my own hand, undertaking all the rights and obligations as a Client in full without exception\n" +
                    "I am informed about the amount, the procedure and the time of payment of the maximum amount of the guarantee compensation by \"Kazakhstan Deposit Insurance Fund\" JSC, as well as about the Notification on the procedure, and the time of payment of the guarantee compensation"
            else -> certainAgreementMessage = "Проставлением кода динамической идентификации, подтверждаю ознакомление и безусловное принятие условий заявления на открытие банковского счета/договора об открытии депозита (далее – Заявление/Договор), размещенных по адресу: https://www.bank.example/individuals/tipovye-dogovora/depozity-platezhi-i-perevody-fizicheskikh-lits/  в полном объеме, достоверность предоставленных мной в Банк данных и сведений, включая данные и сведения, предоставленные ранее, а также указанные в Заявлении/Договоре, в том числе сведения о целевом назначении, открываемого на основании Заявления/Договора, счета. Осведомлен и подтверждаю, что проставление кода динамической идентификации приравнено к собственноручному подписанию Заявления/Договора, полностью принимая на себя все права и обязанности в качестве Клиента без исключений. \n" +
                    "Уведомлен о размере, порядке и сроке выплаты АО «Казахстанский фонд гарантирования депозитов» максимального размера гарантийного возмещения, а также Уведомления  о порядке и сроке выплаты АО «Казахстанский фонд гарантирования депозитов» гарантийного возмещения по банковским счетам / вкладам (депозитам), размещенных по  адресу: http://www.bank.example/individuals/srochnye-vklady/"
        }
        return certainAgreementMessage
    }


    //Метод для очистки значений зависимого поля
    override fun resetFollowing(index: Int)
    {
        // Walks only the rows after index. A dependency-free row is loaded only when it has no
        // options. A dependent row whose dependencies all have values first goes through
        // clearDependents and is then reloaded; otherwise it is left alone. Example: after the
        // type at 0 changes, a currency row at 1 depending on the type gets clearDependents(1) and
        // loadOptions(1).
        for (i in index + 1 until items.size) {
            val isEmpty = if (items[i].valueDependentFrom.isNullOrEmpty())
                items[i].depositTypeData.isEmpty()
            else
                if (areDependenciesFilled(items[i])) {
                    clearDependents(i)
                    true
                } else false

            if (isEmpty) loadOptions(i)
        }
    }

    //Метод для очистки данных зависимого поля после обновления очередного поля
    override fun clearDependents(index: Int)
    {
        // Expects index of at least 1, since it reads the row before it; resetFollowing only
        // passes indices above its own starting index.
        val previous = items[index - 1]
        val vdf = previous.valueDependentFrom

        // Clears the previous row's labels and options only when that row lists this row's name
        // among its own dependencies and still has labels.
        if (vdf != null && vdf.contains(items[index].name) && previous.depositTypeDataText.isNotEmpty()) {
            previous.depositTypeDataText.clear()
            previous.depositTypeData.clear()
        }
    }

    //Проверка, что ни одно из полей, от которых зависит поле, не осталось пустым
    private fun areDependenciesFilled(item: DemandViewItem): Boolean {
        // A dependency counts as unfilled only when its value is present and empty. A missing key,
        // or a row without a dependency list, counts as filled. Example: values {"depositType":""}
        // fails, while an absent "depositType" passes.
        item.valueDependentFrom?.forEach { dependencyKey ->
            if (values[dependencyKey]?.isEmpty() == true)
                return false
        }
        return true
    }

    //Метод для загрузки значений при поизменении поля
    override fun loadOptions(index: Int) {
        // A null row name is sent as "". Dependencies are gathered across the whole list
        // (getDependentData with null), and the reply comes back through showDepositTypes with
        // this index.
        val name = items[index].name
        val dependency = getDependentData(index, null)
        presenter.loadDepositTypes(dependency, index, name ?: "")
    }

    //Проверка выбора
    private fun applySelection(index: Int, pos: Int) {

        // Writing and resetting happen only when the chosen option's value differs from the stored
        // one, so picking the same option again does not reload later rows. A null name stores
        // under the key "".
        if (!values[items[index].name].equals(items[index].depositTypeData[pos].value)) {
            if (index == DemandFieldMapper.indexOfViewType(items, DemandFieldType.DEBIT)) {
                // The debit row stores the account name taken from the label, not the option
                // value; customFieldMap turns it back into the value when posting.
                values[items[index].name ?: ""] = DepositMapper.extractNameFromLabel(items[index].depositTypeData[pos])
            }
            else {
                values[items[index].name ?: ""] = items[index].depositTypeData[pos].value ?: ""
            }
            resetFollowing(index)
        }
        // The amount field gets the chosen currency on every currency pick, even when the stored
        // value did not change.
        if (index == DemandFieldMapper.indexOfViewType(items, DemandFieldType.CURRENCY))
        {
            requireView().findViewById<MoneyEditText>(R.id.sd_amount).currency =
                items[index].depositTypeData[pos].value ?: ""
        }
    }

    /**
     * Returns true without checking when no amount is stored or the amount row has no options.
     * Otherwise every debit option whose extracted name equals values["debitAccount"] is checked:
     * its balance is parsed from the label and compared with the amount. Example: amount "150 000"
     * becomes 150000.0; a balance of 120000.0 sets the error and returns false.
     */
    override fun validateDebitBalance(index: Int): Boolean {
        val indexam =  DemandFieldMapper.indexOfViewType(items, DemandFieldType.AMOUNT)
        if (values["depositAmount"].isNullOrEmpty() || items[indexam].depositTypeData.isEmpty()) return true

        var valid = true
        items[index].depositTypeData.forEachIndexed { idx, description ->
            if (DepositMapper.extractNameFromLabel(description) == values["debitAccount"]) {
                val balance = DepositMapper.parseRateFromLabel(items[index].depositTypeData[idx])
                val sum = values["depositAmount"]?.replace("\\s".toRegex(), "")?.toDouble() ?: 0.0
                if (balance < sum) {
                    // The message is filled with the first option value of the amount row.
                    val text = MessageFormat.format(
                        localization.notEnoughMoneyToOpenDeposit,
                        items[indexam].depositTypeData[0].value
                    )
                    requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setError(
                        text
                    )
                    valid = false
                }
                else {
                    requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setError(null)
                }

            }
        }
        return valid
    }

    /**
     * Checks the stored amount against the presenter's limits. An empty value gives the mandatory
     * error and false. A row without options passes without touching the current error. Example:
     * min 1000, no limits from the server (max 0), amount "500" gives the "less than" error.
     */
    override fun validateAmount(index: Int): Boolean {
        val l = LocalizationData.getInstance().localization

        if (values[items[index].name].isNullOrEmpty())
        {
            TextInputErrorsKt.showError(requireView().findViewById<TextInputLayout>(R.id.amount_container), l.mobileMandatoryField)
            return false
        }
        if (items[index].depositTypeData.isEmpty()) {
            return true
        }


        // Missing limits become 0.0: a 0.0 minimum never rejects anything, and a 0.0 maximum turns
        // the upper check off.
        val min = maxAmount?.minValue?.toDouble() ?: 0.0
        val max = maxAmount?.maxValue?.toDouble() ?: 0.0

        val amount = values[items[index].name]?.replace("\\s".toRegex(), "")?.toDouble()

        // Formats without grouping and with up to five fraction digits, so 1000000.0 becomes
        // "1000000" and 2.5 becomes "2.5"; the decimal separator follows the default locale.
        val decim: NumberFormat = DecimalFormat("###.#####")
        val amountMax = decim.format(max)
        val amountMin = decim.format(min)

        // The elvis operator binds tighter than the comparison, so a null amount is compared as
        // 0.0.
        if (min > amount ?: 0.0) {
            val text = MessageFormat.format(l.invalidAmountLess, amountMin)
            TextInputErrorsKt.showError(requireView().findViewById<TextInputLayout>(R.id.amount_container), text)
            return false
        }

        if (max != 0.0 && max < amount ?: 0.0)
        {
            var valid = true
            // The exceed error is reported only when the first row's stored value equals one of
            // that row's option values. If none matches, true is returned without clearing any
            // shown error.
            items[0].depositTypeData.forEach { ite ->
                if (values[items[0].name].equals(ite.value))
                {
                    val text = MessageFormat.format(l.amountDepositCannotExceed, amountMax)
                    TextInputErrorsKt.showError(requireView().findViewById<TextInputLayout>(R.id.amount_container), text)
                    valid = false
                }
            }
            return valid
        }

        // Reached only when the amount is inside the limits, and it clears any previous error.
        TextInputErrorsKt.showError(requireView().findViewById<TextInputLayout>(R.id.amount_container), null)
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(viewItem: DemandViewItem)
    {
        val item = viewItem
        // Rows without a view type are skipped. Each type fills its own fixed widget, and several
        // branches also drop a stored value that is no longer among the options.
        when (item.demandViewType ?: return)
        {
            // The type list gets a fixed hint instead of the row's localized name.
            DemandFieldType.TYPE -> requireView().findViewById<AutoCompleteWrapper>(R.id.sd_type).setItemsWithHint(
                item.depositTypeDataText,
                false,
                "Депозит",
                false
            )

            DemandFieldType.CURRENCY ->
            {
                // The stored value is looked up among the labels. If it is present it is shown
                // without filtering (setText with false). If it is missing, both the value and the
                // text are cleared. The option list is set after either case.
                if (!values[item.name].isNullOrEmpty()) {
                    if (item.depositTypeDataText.contains(values[item.name])) {

                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_currency).getActv().setText(values[item.name], false)
                    }
                    else {
                        values[items[DemandFieldMapper.indexOfViewType(items, DemandFieldType.CURRENCY)].name ?: ""] = ""
                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_currency).setError(null)
                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_currency).setText("")
                    }
                }
                else {
                    requireView().findViewById<AutoCompleteWrapper>(R.id.sd_currency).setError(null)
                    requireView().findViewById<AutoCompleteWrapper>(R.id.sd_currency).setText("")
                }
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_currency)
                    .setItemsWithHint(item.depositTypeDataText, false, getLocalizedName(item.fullName), false)
            }

            //Выбор значения и его сброс, если значения нет
            DemandFieldType.TERM ->
            {
                // Same keep-or-clear rule as currency. A stale term also empties the interest-rate
                // row and rebinds it, so the rate field is cleared together with the term.
                if (!values[item.name].isNullOrEmpty()) {
                    if (item.depositTypeDataText.contains(values[item.name])) {
                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_term).getActv().setText(values[item.name], false)
                    }
                    else {
                        values[items[DemandFieldMapper.indexOfViewType(items, DemandFieldType.TERM)].name ?: ""] = ""
                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_term).setError(null)
                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_term).setText("")
                        val interestRateIndex = DemandFieldMapper.indexOfViewType(items, DemandFieldType.INTERESTRATE)
                        items[interestRateIndex].depositTypeDataText.clear()
                        items[interestRateIndex].depositTypeData.clear()
                        bindItem(items[interestRateIndex])
                    }
                }
                else {
                    requireView().findViewById<AutoCompleteWrapper>(R.id.sd_term).setError(null)
                    requireView().findViewById<AutoCompleteWrapper>(R.id.sd_term).setText("")
                }
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_term)
                    .setItemsWithHint(item.depositTypeDataText, false, getLocalizedName(item.fullName), false)
            }

            //Заполнения поля для суммы
            DemandFieldType.AMOUNT ->
            {
                // The amount text comes from the value map. Without options the field stays
                // editable and its error is cleared.
                requireView().findViewById<TextInputLayout>(R.id.amount_container).hint = getLocalizedName(item.fullName)
                requireView().findViewById<MoneyEditText>(R.id.sd_amount).setText(values[item.name])
                if (item.depositTypeData.isEmpty()) {
                    requireView().findViewById<MoneyEditText>(R.id.sd_amount).isFocusableInTouchMode = true
                    TextInputErrorsKt.showError(requireView().findViewById<TextInputLayout>(R.id.amount_container), null)

                }

            }

            DemandFieldType.CAPITALIZATION ->
            {
                requireView().findViewById<TextView>(R.id.sd_capitalization_title).text =
                    getLocalizedName(
                        item.fullName
                    )
                val locale = LocalizationData.getInstance().localization
                requireView().findViewById<TextView>(R.id.sd_capitalization_desc).visibility = View.VISIBLE
                // Shows the localized capitalization note wrapped in parentheses.
                requireView().findViewById<TextView>(R.id.sd_capitalization_desc).text = "(" +
                        "${locale.withCapitalization})"

                // With exactly one option, capitalization is forced: the value becomes "true" and
                // the box is checked and locked. Otherwise the box is enabled and unchecked. After
                // setupViews, that change fires the listener, which then updates the value and the
                // reward block.
                if (item.depositTypeData.size == 1)
                {
                    values[item.name ?: ""] = "true"
                    requireView().findViewById<CheckBox>(R.id.sd_capitalization).isChecked = true
                    requireView().findViewById<CheckBox>(R.id.sd_capitalization).isEnabled = false
                }
                else {
                    requireView().findViewById<CheckBox>(R.id.sd_capitalization).isEnabled = true
                    requireView().findViewById<CheckBox>(R.id.sd_capitalization).isChecked = false
                }

            }

            //Списание со счета
            DemandFieldType.DEBIT ->
            {
                // Every debit option adds its extracted account name and value to customFieldMap
                // before the list is shown.
                for (data in item.depositTypeData)
                {
                    customFieldMap[DepositMapper.extractNameFromLabel(data)] = data.value
                }
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).visibility = View.VISIBLE

                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setError(null)
                // An empty hint list is set first, and then the account adapter replaces it, so
                // the dropdown shows account entries instead of plain labels.
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setItemsWithHint(arrayListOf(), false, getLocalizedName(item.fullName), false)
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).actv.overScrollMode = View.OVER_SCROLL_NEVER
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).actv.setAdapter(ProductAutoCompleteAdapter(context, DepositMapper.toAccounts(item.depositTypeData)))

                if (!values[item.name].isNullOrEmpty()) {
                    // The stored debit value is a name, so it is matched against the names
                    // extracted from the labels rather than against option values.
                    if (item.depositTypeData.any { DepositMapper.extractNameFromLabel(it) == values[item.name] }) {
                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).getActv().setText(values[item.name], false)
                    }
                    else {
                        values[items[DemandFieldMapper.indexOfViewType(items, DemandFieldType.DEBIT)].name ?: ""] = ""
                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setError(null)
                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setText("")
                    }
                }
                else {
                    requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setError(null)
                    requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setText("")
                }

                // The "no current account" error is shown only after a currency is chosen and the
                // option list is empty. Without a currency the method returns here.
                if (values["depositCurrency"].isNullOrEmpty()) return
                if (item.depositTypeData.isEmpty()) requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setError(
                    "Для списания денег необходимо открыть текущий счет в соответствующей валюте в разделе «Заявления»"
                )
                else requireView().findViewById<AutoCompleteWrapper>(R.id.sd_debit).setError(null)
            }

            //Счёт для выплаты вознаграждения
            DemandFieldType.REWARD ->
            {
                // Resets the error and installs the account adapter on the description view, which
                // is the view the reward listener listens to.
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).setError(null)
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).setDescriptionList(
                    arrayListOf(),
                    false,
                    getLocalizedName(item.fullName)
                )
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).descview.overScrollMode = View.OVER_SCROLL_NEVER
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).descview.setAdapter(
                    ProductAutoCompleteAdapter(
                        context,
                        DepositMapper.toAccounts(item.depositTypeData)
                    )
                )

                if (!values[item.name].isNullOrEmpty())
                    // Unlike debit, the stored reward value is matched against the option values
                    // returned by DepositMapper.getValues.
                    if (DepositMapper.getValues(item.depositTypeData).contains(values[item.name]))
                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).descview.setText(values[item.name], false)
                    else {
                        values[items[DemandFieldMapper.indexOfViewType(items, DemandFieldType.REWARD)].name ?: ""] = ""
                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).setError(null)
                        requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).setText("")
                    }
                else {
                    requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).setError(null)
                    requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).setText("")
                }


                // As for debit, the empty-list error waits for a currency. Its text also points
                // the user to the capitalization option.
                if (values["depositCurrency"].isNullOrEmpty()) return
                if (item.depositTypeData.isEmpty()) requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).setError(
                    "Для выплаты вознаграждения необходимо открыть текущий счет в соответствующей валюте в разделе «Заявления», либо выбрать «С капитализацией»"
                )
                else requireView().findViewById<AutoCompleteWrapper>(R.id.sd_reward).setError(null)

            }

            //Выбор филиала
            DemandFieldType.FILIAL -> {
                requireView().findViewById<AutoCompleteWrapper>(R.id.sd_filial).setItemsWithHint(
                    item.depositTypeDataText,
                    false,
                    getLocalizedName(item.fullName),
                    false
                )
                // The hint list is replaced by a plain label adapter when a context exists. The
                // branch listener's pos therefore indexes depositTypeDataText, which must keep the
                // same order as depositTypeData.
                val actv = requireView().findViewById<AutoCompleteWrapper>(R.id.sd_filial).actv
                context?.let { actv.setAdapter(ArrayAdapter(it, R.layout.item_autocompete_tv, R.id.autoCompleteItem, item.depositTypeDataText)) }
            }

            DemandFieldType.INTERESTRATE -> {
                // The rate is read-only: it shows the first label of its row, or clears when the
                // row has none, for example after the term row cleared it.
                requireView().findViewById<EditTextWrapperText>(R.id.sd_interest_rate).setHint("Ставка вознаграждения по Депозиту (годовая)")
                requireView().findViewById<EditTextWrapperText>(R.id.sd_interest_rate).isEnabled = false
                requireView().findViewById<EditTextWrapperText>(R.id.sd_interest_rate).isClickable = false
                requireView().findViewById<EditTextWrapperText>(R.id.sd_interest_rate).isFocusableInTouchMode = false
                if (item.depositTypeDataText.isNotEmpty()) requireView().findViewById<EditTextWrapperText>(R.id.sd_interest_rate).setText(item.depositTypeDataText[0])
                else requireView().findViewById<EditTextWrapperText>(R.id.sd_interest_rate).setText("")
            }


            DemandFieldType.AGREEMENT -> {
                // A safe cast returns early if the view is not a CheckBox. The short title is set
                // only while unchecked, so the full agreement text shown while checked is not
                // overwritten.
                val checkbox = (requireView().findViewById<View>(R.id.sd_agreement) as? CheckBox) ?: return
                if (!checkbox.isChecked) requireView().findViewById<TextView>(R.id.sd_agreement_title).text = getLocalizedName(item.fullName)
            }
        }
    }
}
