/*
 * Renders a list of server-defined demand form fields, one row per CustomField, and chooses by
 * field type which widget a row shows and how it is filled. Select and MultiSelect options come
 * from the shared dictionary data in DemandState. When the editable flag is set, fillValue first
 * shows each row's stored value, and the row's inputs are then disabled. Each holder keeps its
 * chosen id in selectedValue, and onItemSelected reacts to picks by changing adapter-wide state
 * and rebinding, or by changing other rows found through findHolder. Created holders are kept in
 * creation order in holders, which getHolders hands to callers.
 */
package adapter.document;

import adapter.ProductAutoCompleteAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import custom.EditTextWrapperText;

import data_managers.AttachedFilesManager;
import data_managers.DemandState;
import data_managers.LocalizationData;

import global.AppContextHolder;
import global.DecimalInputHelper;
import global.SimpleTextWatcher;

import com.afollestad.materialdialogs.MaterialDialog;

import infinit.vtb.R;

import interfaces.ResultCallback3;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import models.LocalizationFromServer;
import models.retrofit_models.___global.ValueLabel;
import models.retrofit_models.documents.demand_custom_request_types.CustomField;
import models.retrofit_models.documents.demand_data.AccountView;
import models.retrofit_models.documents.demand_data.CardLockReasonOptionList;
import models.retrofit_models.documents.demand_data.CardProductTypeOptionList;
import models.retrofit_models.documents.demand_data.CardView;
import models.retrofit_models.documents.demand_data.Company;
import models.retrofit_models.documents.demand_data.CreditProductTypeOtionList;
import models.retrofit_models.documents.demand_data.CreditView;
import models.retrofit_models.documents.demand_data.CurrencyView;
import models.retrofit_models.documents.demand_data.DemandDictionaryDataAll;
import models.retrofit_models.documents.demand_data.DepositProductTypeOptionList;
import models.retrofit_models.documents.demand_data.DepositView;
import models.retrofit_models.documents.demand_data.ListBankBranchDTO;
import models.retrofit_models.documents.demand_data.LoanTermOptionList;

import app.network2.PhoneMaskWatcher;
import app.network2.ToastHelper;
import app.network2.UiHelpers;
import app.network2.ViewUtils;

import view.custom.AutoCompleteWrapper;

public class RvDemandDynamicFieldsAdapter extends RecyclerView.Adapter<RvDemandDynamicFieldsAdapter.ViewHolder> {

    /**
     * One calendar is passed to the picker of every date_type row, so all of those pickers share
     * this instance.
     */
    Calendar myCalendar = Calendar.getInstance();
    private List<CustomField> fields;
    /**
     * Stored answers indexed by adapter position. fillValue reads values.get(position), so when
     * editable is set this list needs an entry for every field.
     */
    private final List<String> values;
    /**
     * When true, rows show stored values through fillValue and are then disabled. When false, rows
     * are live inputs, and only then do Files and Phone rows get their editing setup.
     */
    private final boolean editable;
    /**
     * A non-empty value makes Reference Select rows take their label and id from DemandState
     * instead of waiting for a user pick.
     */
    private String initialValue = "";
    /**
     * Compared with fixed display labels to detect the deposit-opening flow (three labels, one of
     * them "Open a deposit") and the card re-issue flow.
     */
    private String operation;
    /**
     * Compared with "OpenAccount" to turn on the account block, the guarantee text, the
     * two-currency list and the account type section.
     */
    private String productOperation;
    private LocalizationFromServer localization;
    /**
     * Set by a currency pick and read on the next bind by the Checkbox guarantee text. While
     * empty, no guarantee text is set.
     */
    String selectedCurrency = "";
    /**
     * Finish date of the picked card, parsed as dd.MM.yyyy when card reason options are built.
     * While empty, the reason list keeps every complete option.
     */
    String selectedDate = "";
    /**
     * "none" means no preselected card. Any other value is matched against card numbers each time
     * a cards row binds.
     */
    private String selectedCard = "none";
    /**
     * Set by a currency pick, an accepted account pick or a matched preselected card. Until then
     * the deposit amount watcher skips validation.
     */
    private boolean userSelected = false;
    /**
     * Adapter position of the deposit/loan term row, recorded at bind so that a deposit product
     * pick can refill that row's options.
     */
    int termPosition;

    /**
     * Read once per adapter, then used as the prefix of the minimum amount error.
     */
    final String mobileAmountLessThanPossible = LocalizationData.getInstance().getLocalization().getMobileAmmountLessThanPossible();

    /**
     * Every holder created so far, in creation order. RecyclerView reuses holders, so an index
     * here is a creation index, not an adapter position: index 3 is the fourth holder created.
     */
    List<ViewHolder> holders = new ArrayList<>();

    private Context context;
    /**
     * Shared attachment helper that fills a row's files container.
     */
    AttachedFilesManager dynamicHelper;
    /**
     * Position of the last Phone row bound while not editable. A card secure actions pick shows or
     * hides that row's input.
     */
    int bindPosition;
    /**
     * Refilled on each bind of an accounts Select; the deposit operation keeps only KZT accounts.
     * The accounts dropdown shows this list.
     */
    private ArrayList<AccountView> kztAccounts = new ArrayList<>();

    /**
     * Keeps the given lists by reference, so later changes to data or values appear on the next
     * bind.
     */
    public RvDemandDynamicFieldsAdapter(
            Context context,
            ResultCallback3<Void> resultCallback,
            List<CustomField> data,
            boolean editable,
            List<String> values,
            String initialValue,
            String operation,
            String productOperation
    ) {
        this.fields = data;
        this.context = context;
        this.editable = editable;
        this.values = values;
        this.initialValue = initialValue;
        dynamicHelper = AttachedFilesManager.instance;
        localization = LocalizationData.getInstance().getLocalization();
        this.operation = operation;
        this.productOperation = productOperation;
    }

    /**
     * Holders are recycled, so every widget is hidden first and only the ones the field type needs
     * are shown again; otherwise a row would keep the previous field's widgets. Then the row is
     * optionally filled from stored values and set up by type.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CustomField customField = fields.get(position);
        // Kept on the holder for later lookups. getAdapterPosition can differ from the position
        // argument while adapter changes are still pending.
        holder.position = holder.getAdapterPosition();
        // Built for this bind only. items holds display labels and itemIds the matching ids at the
        // same index; itemText holds a per-option value used for descriptions, card dates and
        // reason codes.
        List<String> items = new ArrayList<>();
        List<String> itemIds = new ArrayList<>();
        List<String> itemText = new ArrayList<>();

        TextView etwTitleCheckBox = holder.etwTitleCheckBox;
        CheckBox checkbox = holder.checkbox;
        AutoCompleteWrapper actvWrapper = holder.actv;
        AutoCompleteTextView actv = actvWrapper.getActv();
        EditText autoCompleteET = holder.et.getEditText();
        // A recycled holder may still carry the phone mask from an earlier Phone field. Removing
        // it stops the mask from rewriting text typed into another kind of field.
        if (holder.phoneMaskWatcher != null) {
            autoCompleteET.removeTextChangedListener(holder.phoneMaskWatcher);
            holder.phoneMaskWatcher = null;
        }
        // Drops a date picker touch handler left over from an earlier date_type field.
        autoCompleteET.setOnTouchListener(null);

        LinearLayout ll = holder.llFiles;
        TextView tvDescription = holder.tvDescription;
        tvDescription.setVisibility(View.GONE);
        holder.ll_dynamic.setOnClickListener(UiHelpers::hideKeyboard);
        holder.required = customField.getRequired();
        holder.fieldType = customField.getFieldType();
        // Length limit taken from the field size. It is applied only by types that first check for
        // a non-zero size.
        InputFilter[] textWatchers = {new InputFilter.LengthFilter(customField.getSize())};

        TextInputLayout textInputLayout = holder.et.getTextInputLayout();
        TextInputLayout actvWrapperTextInputLayout = holder.actv.getTextInputLayout();
        // Start from a row with no input shown; each type branch shows only what it uses.
        actvWrapperTextInputLayout.setVisibility(View.GONE);
        textInputLayout.setVisibility(View.GONE);
        ViewUtils.setViewsVisibility(View.GONE, etwTitleCheckBox, checkbox);
        ll.setVisibility(View.GONE);
        // Dictionary data is read from DemandState on every bind, so its lists must be loaded
        // before the list binds.
        DemandDictionaryDataAll data = DemandState.getInstance().getDictionaryData();
        String title = customField.getTranslation();

        // Values are filled before the type switch, so the switch can still overwrite the text;
        // Label, Description and AutoFilling, for example, set their own text afterwards.
        if (editable) {
            fillValue(holder.getAdapterPosition(), customField, holder, textWatchers);

            // Display mode: every input in the row is disabled once it is filled.
            ViewUtils.setViewsEnabled(false, holder.checkbox, holder.actv,
                    holder.et, autoCompleteET, holder.rv, holder.ll_dynamic, holder.llFiles);
        }
        final String fieldType = customField.getFieldType();
        switch (fieldType) {
            // In editing mode the field id is stored as DemandState's current key before the files
            // container is bound. Display mode already bound the container in fillValue.
            case "Files":
                textInputLayout.setVisibility(View.GONE);
                if (!editable) {
                    DemandState.getInstance().setCurrentKey(customField.getId());
                    dynamicHelper.bindLayout(holder.llFiles, false, "Files");
                }
                break;
            // The account block is shown only for the OpenAccount product operation and hidden for
            // all others, so recycled rows do not keep it.
            case "Checkbox": {
                if (productOperation.equals("OpenAccount"))
                    holder.accountBlock.setVisibility(View.VISIBLE);
                else
                    holder.accountBlock.setVisibility(View.GONE);

                // For OpenAccount the guarantee line depends on the currency picked earlier: KZT
                // and RUB each have their own fixed text, and any other currency leaves the text
                // unchanged.
                if (productOperation.equals("OpenAccount")) {
                    if (selectedCurrency.equals("KZT"))
                        holder.guaranteeText.setText("Счет застрахован АО «Казахстанский фонд гарантирования депозитов», максимальная (предельная) сумма гарантии по Счету - 10 000 000 тенге");
                    if (selectedCurrency.equals("RUB"))
                        holder.guaranteeText.setText("Счет застрахован АО «Казахстанский фонд гарантирования депозитов», максимальная (предельная) сумма гарантии по Счету - 5 000 000 тенге");
                }

                ViewUtils.setViewsVisibility(View.VISIBLE, etwTitleCheckBox, checkbox);
                // The title shows the customer options text only when the box is already checked
                // and that text is not empty; otherwise it shows the translation. The checked
                // state is whatever fillValue set, or else the recycled view's state.
                boolean isPrivate = checkbox.isChecked() && !TextUtils.isEmpty(customField.getOptionsForCustomer());
                String text = isPrivate ? customField.getOptionsForCustomer() : customField.getTranslation();
                etwTitleCheckBox.setText(text);
                // The listener records the state in holder.checked, which is what callers read. It
                // swaps the title between the translation and the account_private string only when
                // the field has customer options.
                checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    holder.checked = isChecked;
                    final String hideAcc = etwTitleCheckBox.getContext().getString(R.string.account_private);
                    if (!TextUtils.isEmpty(customField.getOptionsForCustomer())) {
                        etwTitleCheckBox.setText(!isChecked ? customField.getTranslation() : hideAcc);
                        if (isChecked) {
                            Animation animation = AnimationUtils.loadAnimation(AppContextHolder.getInstance().getCallback().getActivityContext(), R.anim.down_from_top);
                            animation.setDuration(800);
                        }
                    }
                    // Every toggle clears any required-field error shown on the title.
                    etwTitleCheckBox.setError(null);
                });
                break;
            }
            default: {
                // The source code is lower-cased for the option switch below, so its case labels
                // must be lower case. A null source stays null and skips the Reference options.
                final String source = customField.getSourceCode() != null
                        ? customField.getSourceCode().toLowerCase() : customField.getSourceCode();
                // Types other than Select and MultiSelect use the plain text input. Each case
                // shows and configures it separately.
                if (!customField.getFieldType().equals("Select") && !customField.getFieldType().equals("MultiSelect")) {
                    switch (customField.getFieldType()) {
                        // Read-only text taken from the company or user data, chosen by the
                        // field's autofill key. An unmatched key, or a missing company or
                        // organization, leaves the text as it was.
                        case "AutoFilling":
                            textInputLayout.setVisibility(View.VISIBLE);
                            textInputLayout.setHint(title);
                            autoCompleteET.setEnabled(false);
                            Company company = data.getCompany();
                            if (customField.getAutoFilling().equals("OrgName")) {
                                if (company != null && company.getOrganization() != null) {
                                    autoCompleteET.setText(company.getOrganization().getName());
                                }
                            } else if ((customField.getAutoFilling().equals("TaxCode"))) {
                                if (company != null && company.getOrganization() != null) {
                                    autoCompleteET.setText(company.getOrganization().getTaxCode());
                                }
                            } else if ((customField.getAutoFilling().equals("UserName"))) {
                                autoCompleteET.setText(data.getUserFullName());
                            }
                            break;
                        case "Label":
                        case "Description":
                            textInputLayout.setVisibility(View.VISIBLE);
                            textInputLayout.setHint(title);
                            autoCompleteET.setEnabled(false);
                            // Uses the field's own value and falls back to the customer options
                            // text when that value is empty.
                            String text = !TextUtils.isEmpty(customField.getValue())
                                    ? customField.getValue()
                                    : customField.getOptionsForCustomer();
                            autoCompleteET.setText(text);
                            break;
                        // Only in editing mode: the row is forced to required, its position is
                        // recorded for card secure actions picks, input is capped at 16 characters
                        // and starts with the country prefix, and a new mask watcher is attached.
                        // The text input layout stays hidden here until a card secure actions pick
                        // with value 2 shows it.
                        case "Phone":
                            if (!editable) {
                                holder.required = true;
                                this.bindPosition = position;
                                holder.et.setHintWithFilters(customField.getTranslation(), true, new InputFilter[]{new InputFilter.LengthFilter(16)});
                                autoCompleteET.setText("+7 (");
                                autoCompleteET.setInputType(InputType.TYPE_CLASS_NUMBER);
                                holder.phoneMaskWatcher = new PhoneMaskWatcher(null, autoCompleteET);
                                autoCompleteET.addTextChangedListener(holder.phoneMaskWatcher);
                            }
                            break;
                        case "Number":
                            textInputLayout.setVisibility(View.VISIBLE);
                            textInputLayout.setHint(title);
                            autoCompleteET.setEnabled(true);
                            // A size of zero means no length limit.
                            if (customField.getSize() != 0) {
                                autoCompleteET.setFilters(textWatchers);
                            }
                            String numberValue = !TextUtils.isEmpty(customField.getValue()) ? customField.getValue() : customField.getOptionsForCustomer();
                            autoCompleteET.setText(numberValue);
                            int inputType = InputType.TYPE_CLASS_NUMBER;
                            // Amount keys get decimal filters. The deposit amount also gets signed
                            // decimal input and the minimum amount check, which validates the text
                            // immediately.
                            String key = customField.getFullName().getKey();
                            if (key != null) {
                                switch (key) {
                                    case "custom_request_deposit_amount":
                                        holder.getAdapterPosition();
                                        DecimalInputHelper.applyDecimalFilters(autoCompleteET);
                                        // This runs on every bind of that row, so an amount that
                                        // is empty at bind time is refilled with 15000 whenever
                                        // the list rebinds.
                                        applyMinimumAmount(holder, selectedCurrency);
                                        inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                                                | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                                        break;
                                    case "custom_request_total_limit":
                                    case "custom_request_cash_withdrawal":
                                    case "custom_request_withdrawal_pos":
                                        DecimalInputHelper.applyDecimalFilters(autoCompleteET);
                                        inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                                        break;
                                }
                            }
                            // The input type is set last so that the key-specific choice replaces
                            // the plain number type.
                            autoCompleteET.setInputType(inputType);
                            break;
                        // Text and MultiLine only show the input. Their text comes from fillValue
                        // or stays as it is in the view, and no length filter is applied.
                        case "Text":
                        case "MultiLine":
                            textInputLayout.setVisibility(View.VISIBLE);
                            textInputLayout.setHint(title);
                            autoCompleteET.setEnabled(true);
                            break;
                        case "Email":
                            textInputLayout.setVisibility(View.VISIBLE);
                            textInputLayout.setHint(title);
                            autoCompleteET.setEnabled(true);
                            if (customField.getSize() != 0) {
                                autoCompleteET.setFilters(textWatchers);
                            }
                            autoCompleteET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                            String valueEmailOrOptions = !TextUtils.isEmpty(customField.getValue()) ? customField.getValue() : customField.getOptionsForCustomer();
                            autoCompleteET.setText(valueEmailOrOptions);
                            break;
                        // Date fields are filled only through the picker that opens on press. The
                        // shared calendar and the same EditText are passed to it.
                        case "date_type":
                            textInputLayout.setVisibility(View.VISIBLE);
                            textInputLayout.setHint(title);
                            autoCompleteET.setEnabled(true);
                            if (customField.getSize() != 0) {
                                autoCompleteET.setFilters(textWatchers);
                            }
                            final EditText finalAutoCompleteET = autoCompleteET;
                            final EditText finalAutoCompleteET1 = autoCompleteET;
                            autoCompleteET.setInputType(InputType.TYPE_DATETIME_VARIATION_DATE);
                            // The handler returns true for every event, so the view's own touch
                            // handling never runs and the picker is the only way to enter text.
                            finalAutoCompleteET1.setOnTouchListener((v, event) -> {
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    UiHelpers.showDatePicker("From", finalAutoCompleteET, myCalendar, Boolean.FALSE);
                                }
                                return true;
                            });
                            break;
                    }
                } else {
                    // Reference fields take options from the dictionary list that the lower-cased
                    // source code names. UserList fields split the field's own options text.
                    actvWrapperTextInputLayout.setVisibility(View.VISIBLE);
                    // getSource() is compared without a null check, so Select and MultiSelect
                    // fields need a source.
                    if (source != null && customField.getSource().equals("Reference")) {
                        switch (source) {
                            case "term of deposit/loan":
                                if (data.getLoanTermOptionList() != null) {
                                    // Records this row as the term row; when several term fields
                                    // bind, only the last one is remembered.
                                    this.termPosition = holder.getAdapterPosition();
                                    for (LoanTermOptionList views : data.getLoanTermOptionList()) {
                                        items.add(views.getLabel());
                                        itemIds.add(views.getId());
                                    }
                                }
                                break;
                            case "bank-branch":
                                if (data.getListBankBranchDTO() != null) {
                                    for (ListBankBranchDTO view : data.getListBankBranchDTO()) {
                                        // Branches without a short name are skipped for both lists
                                        // together, keeping items and itemIds aligned.
                                        if (view.getShortName() != null) {
                                            items.add(view.getShortName());
                                            itemIds.add(view.getId());
                                        }
                                    }
                                }
                                break;
                            case "kind credit product":
                                if (data.getCreditProductTypeOtionList() != null) {
                                    for (CreditProductTypeOtionList views : data.getCreditProductTypeOtionList()) {
                                        items.add(views.getLabel());
                                        itemIds.add(views.getId());
                                    }
                                }
                                break;
                            case "credits":
                                if (data.getCreditViews() != null) {
                                    for (CreditView views : data.getCreditViews()) {
                                        items.add(views.getDocumentNumber());
                                        itemIds.add(views.getId());
                                    }
                                }
                                break;
                            case "kind deposit product":
                                if (data.getDepositeProductTypeOptionList() != null) {
                                    for (DepositProductTypeOptionList views : data.getDepositeProductTypeOptionList()) {
                                        items.add(views.getLabel());
                                        // Product values go to itemText so that a pick can pass
                                        // the chosen product's value to bindLoanTerms.
                                        itemText.add(views.getValue());
                                        itemIds.add(views.getId());
                                    }
                                }
                                break;
                            case "card block reason":
                            case "card reopen reason":
                                if (data.getCardLockReasonOptionList() != null) {
                                    for (CardLockReasonOptionList views : data.getCardLockReasonOptionList()) {
                                        if (views.getLabel() != null) {
                                            // After a card pick has set selectedDate, the option
                                            // with value 5 is listed only if that date, read as
                                            // dd.MM.yyyy, is already past, and every other
                                            // labelled option is listed. Before any card pick,
                                            // only options with label, id and value all present
                                            // are listed. So a card with a future finish date
                                            // hides option 5.
                                            if (!TextUtils.equals(selectedDate, "")) {
                                                if ("5".equals(views.getValue())) {
                                                    DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                                                    try {
                                                        Date date = dateFormat.parse(selectedDate);
                                                        Date now = new Date();
                                                        if (now.after(date)) {
                                                            items.add(views.getLabel());
                                                            itemIds.add(views.getId());
                                                            itemText.add(views.getValue());
                                                        }
                                                    } catch (ParseException e) {
                                                        // an unparseable card date leaves this option out
                                                    }
                                                } else {
                                                    items.add(views.getLabel());
                                                    itemIds.add(views.getId());
                                                    itemText.add(views.getValue());
                                                }
                                            } else {
                                                if (views.getLabel() != null && views.getId() != null
                                                        && views.getValue() != null) {
                                                    items.add(views.getLabel());
                                                    itemIds.add(views.getId());
                                                    itemText.add(views.getValue());
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case "card kind":
                                if (data.getCardProductTypeOptionList() != null) {
                                    for (CardProductTypeOptionList views : data.getCardProductTypeOptionList()) {
                                        items.add(views.getLabel());
                                        itemIds.add(views.getId());
                                    }
                                }
                                break;
                            case "currency":
                                if (data.getCurrencyViewResponseDTOS() != null) {
                                    // For the deposit operation KZT is added first. With
                                    // OpenAccount only KZT and RUB follow; otherwise every
                                    // dictionary ISO code follows, with the code used both as
                                    // label and as id.
                                    if (Objects.equals(operation, "Открыть депозит")
                                            || Objects.equals(operation, "Депозит ашу")
                                            || Objects.equals(operation, "Open a deposit")) {
                                        items.add("KZT");
                                        itemIds.add("KZT");
                                    }
                                    if (productOperation.equals("OpenAccount")) {
                                        items.add("KZT");
                                        items.add("RUB");
                                        itemIds.add("KZT");
                                        itemIds.add("RUB");
                                    } else {
                                        for (CurrencyView views : data.getCurrencyViewResponseDTOS()) {
                                            items.add(views.getIsoCode());
                                            itemIds.add(views.getIsoCode());
                                        }
                                    }
                                }
                                break;
                            // Account numbers are collected here for the id list. For a Select,
                            // the dropdown itself is later backed by kztAccounts instead.
                            case "accounts":
                                if (data.getAccountViews() != null) {
                                    for (AccountView views : data.getAccountViews()) {
                                        items.add(views.getNumber());
                                        itemIds.add(views.getId());
                                    }
                                }
                                break;
                            case "cards":
                                // Card re-issue labels use the list of active and blocked cards;
                                // other operations use the general card list. Finish dates go to
                                // itemText so that a pick can set selectedDate.
                                if (operation.equals("Перевыпуск карты")
                                        || operation.equals("Card re-issue")
                                        || operation.equals("Картаны қайта шығару")) {
                                    if (data.getCardViewsActiveBlocked() != null) {
                                        for (CardView views : data.getCardViewsActiveBlocked()) {
                                            items.add(views.getCardNumber());
                                            itemText.add(views.getFinishDate());
                                            itemIds.add(views.getId());
                                        }

                                        // A card number set through setSelectedCard is matched
                                        // against the listed numbers. The first match becomes the
                                        // row's selected id and text and sets userSelected.
                                        if (!selectedCard.equals("none")) {
                                            for (int i = 0; i < items.size(); i++) {
                                                if (items.get(i).equals(selectedCard)) {
                                                    userSelected = true;
                                                    holder.selectedValue = itemIds.get(i);
                                                    actv.setText(selectedCard);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (data.getCardViews() != null) {
                                        for (CardView views : data.getCardViews()) {
                                            items.add(views.getCardNumber());
                                            itemText.add(views.getFinishDate());
                                            itemIds.add(views.getId());
                                        }

                                        if (!selectedCard.equals("none")) {
                                            for (int i = 0; i < items.size(); i++) {
                                                if (items.get(i).equals(selectedCard)) {
                                                    userSelected = true;
                                                    holder.selectedValue = itemIds.get(i);
                                                    actv.setText(selectedCard);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case "deposits":
                                if (data.getDepositViews() != null) {
                                    for (DepositView views : data.getDepositViews()) {
                                        items.add(views.getNameDeposit());
                                        itemIds.add(views.getId());
                                    }
                                }
                                break;
                            case "card secure actions":
                                if (data.getCardSecureActions() != null) {
                                    for (ValueLabel views : data.getCardSecureActions()) {
                                        items.add(views.getLabel());
                                        itemIds.add(views.getId());
                                        itemText.add(views.getValue());
                                    }
                                }
                                break;
                            case "card secure services":
                                if (data.getCardSecureServices() != null) {
                                    for (ValueLabel views : data.getCardSecureServices()) {
                                        items.add(views.getLabel());
                                        itemText.add(views.getValue());
                                        itemIds.add(views.getId());
                                    }
                                }
                                break;
                        }
                    } else if (customField.getSource().equals("UserList")) {
                        if (customField.getOptionsForCustomer() != null) {
                            // Options are split on '-' and each option's id is its index as a
                            // string, so options "A-B-C" give ids "0", "1" and "2".
                            String[] optionItems = customField.getOptionsForCustomer().split("-");
                            if (optionItems.length != 0) {
                                for (int i = 0; i < optionItems.length; i++) {
                                    items.add(optionItems[i]);
                                    itemIds.add(String.valueOf(i));
                                }
                            }
                        }
                    }
                    if (customField.getFieldType().equals("Select")) {
                        actvWrapper.setItemsWithHint(items, false, title, false);
                        // Deposit-opening flow: only KZT accounts are offered. Other operations
                        // offer every account. In both cases kztAccounts is cleared first, so it
                        // never mixes the results of two binds.
                        if (source != null && source.equals("accounts")
                                && (Objects.equals(operation, "Открыть депозит")
                                || Objects.equals(operation, "Депозит ашу")
                                || Objects.equals(operation, "Open a deposit"))) {
                            kztAccounts.clear();
                            for (AccountView views : data.getAccountViews()) {
                                if ("KZT".equals(views.getCurrency())) {
                                    kztAccounts.add(views);
                                }
                            }
                        } else if (source != null && source.equals("accounts") && data.getAccountViews() != null) {
                            kztAccounts.clear();
                            kztAccounts.addAll(data.getAccountViews());
                        }
                        if (source != null && source.equals("accounts")) {
                            // The account adapter lists AccountView objects, which is why
                            // onItemSelected reads the picked account from the adapter view
                            // instead of from the id list.
                            actv.setAdapter(new ProductAutoCompleteAdapter<>(AppContextHolder.getInstance().getCallback().getActivityContext(), kztAccounts));
                        } else {
                            // Other sources show plain labels, with itemIds aligned to them by
                            // index.
                            actv.setAdapter(new ArrayAdapter<>(context, R.layout.item_autocompete_tv, R.id.autoCompleteItem, items));
                        }
                        AutoCompleteTextView autoCompleteTextView = actv;
                        // The listener captures this bind's lists, so a pick resolves its id and
                        // option value from the options built for this field.
                        actv.setOnItemClickListener((parent, view, pos, id) -> onItemSelected(source, customField,
                                holder, itemIds, itemText, data, tvDescription, autoCompleteTextView, parent, view, pos, id));

                        // The account type section is shown only for the field named FILIAL in an
                        // OpenAccount request; this method does not hide it for other rows.
                        if (productOperation.equals("OpenAccount") && customField.getName().equals("FILIAL"))
                            holder.accountType.setVisibility(View.VISIBLE);
                    } else {
                        // MultiSelect: typing is blocked and a press opens a multi-choice dialog.
                        actv.setKeyListener(null);
                        List<String> finalItems = items;
                        List<String> finalItemIds = itemIds;
                        actv.setOnTouchListener((v, event) -> {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
                                dialogBuilder.title("Debug");
                                dialogBuilder.items(finalItems);
                                // The dialog opens with the holder's earlier choices checked. Its
                                // callback shows the picked labels, each followed by ", " and a
                                // newline, and stores their ids joined by '-'.
                                dialogBuilder.itemsCallbackMultiChoice(holder.selectedIds, (dialog, which, text) -> {
                                    holder.selectedIds = which;
                                    StringBuilder out = new StringBuilder();
                                    for (CharSequence charSequence : text) {
                                        out.append(charSequence.toString()).append(", \n");
                                    }
                                    actv.setText(out.toString());
                                    holder.selectedValue = "";
                                    for (Integer integer : which) {
                                        holder.selectedValue = holder.selectedValue +
                                                finalItemIds.get(integer) + "-";
                                    }
                                    // The trailing dash is cut only when something was picked. For
                                    // example, picking indexes 0 and 2 from ids "0", "1", "2"
                                    // stores "0-2"; picking nothing stores an empty string.
                                    if (which.length != 0) holder.selectedValue = holder.selectedValue.substring(0, holder.selectedValue.length() - 1);

                                    return true;
                                });
                                dialogBuilder.positiveText("Ok");
                                dialogBuilder.onPositive((dialog, which) -> dialog.dismiss());
                                dialogBuilder.show();
                            }
                            // Returning false lets the view go on handling the touch after the
                            // dialog opens.
                            return false;
                        });
                    }
                }
                // With an initial value, Reference Selects take their label and id from
                // DemandState and get a plain label adapter again, replacing any account adapter
                // set above.
                if (customField.getFieldType().equals("Select") && customField.getSource().equals("Reference")) {
                    if (!initialValue.isEmpty()) {
                        actv.setText(DemandState.getInstance().getAccountLabel(source));
                        holder.selectedValue = DemandState.getInstance().getSelectedAccountId();
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_autocompete_tv, items);
                        actv.setAdapter(adapter);
                    }
                }

                TextInputLayout layoutActv = actvWrapperTextInputLayout;
                // Focusing either input clears its error message.
                actvWrapper.getActv().setOnFocusChangeListener((v, hasFocus) -> layoutActv.setError(null));

                TextInputLayout layout = textInputLayout;
                layout.setOnFocusChangeListener((v, hasFocus) -> layout.setError(null));
                break;
            }
        }

    }

    /**
     * Every new holder is appended to holders, and this adapter never removes one, so the list
     * grows with each holder RecyclerView creates.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_demand_dynamic, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        holders.add(viewHolder);
        return viewHolder;
    }

    /**
     * Fills an empty amount with 15000 and then validates it. The minimum is fixed at 15000
     * whatever currency is passed.
     */
    private void applyMinimumAmount(final ViewHolder holder, String selectedCurrency) {
        final EditTextWrapperText et = holder.et;
        et.setError(null);
        if (et.getText().isEmpty()) {
            et.setText("15000");
        }
        validateAmount(et);
    }

    /**
     * Leaves the error unchanged when the text is blank or starts with '.'. Otherwise it sets the
     * error below 15000 and clears it at or above. Example: "14999.5" shows the message followed
     * by "(15000 KZT)", and "15000" clears it. Text that is not a number, such as "12-", makes
     * BigDecimal throw NumberFormatException.
     */
    private void validateAmount(EditTextWrapperText et) {
        String enteredValueText = et.getText();
        String ERROR_MESSAGE = mobileAmountLessThanPossible + "(" + "15000" + " KZT" + ")";
        if (!enteredValueText.startsWith(".") && !enteredValueText.trim().isEmpty()) {
            et.setError(new BigDecimal(enteredValueText).compareTo(new BigDecimal("15000")) < 0 ? ERROR_MESSAGE : null);
        }
    }

    /**
     * Holds the row views bound by ButterKnife and per-row state that callers read: selectedValue,
     * selectedIds, checked, required and fieldType. As an inner class, its watcher can read the
     * adapter's operation and userSelected.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.etwTitleCheckBox)
        public TextView etwTitleCheckBox;
        @BindView(R.id.checkbox)
        public CheckBox checkbox;
        /**
         * Indexes checked in the MultiSelect dialog; null means none have been chosen yet.
         */
        public Integer[] selectedIds = null;
        /**
         * Looked up directly in the constructor rather than bound by ButterKnife.
         */
        public TextView guaranteeText;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.actvField)
        public AutoCompleteWrapper actv;
        @BindView(R.id.et)
        public EditTextWrapperText et;
        @BindView(R.id.ets)
        public EditTextWrapperText ets;
        @BindView(R.id.accountBlock)
        public LinearLayout accountBlock;
        @BindView(R.id.accountType)
        public LinearLayout accountType;
        /**
         * The value this row reports: a stored value, a picked id, or MultiSelect ids joined by
         * '-'.
         */
        public String selectedValue = "";
        public int position;
        @BindView(R.id.rv)
        public RecyclerView rv;
        @BindView(R.id.ll_dynamic)
        public LinearLayout ll_dynamic;
        @BindView(R.id.llFiles)
        public LinearLayout llFiles;
        public String fieldType;
        public boolean checked;
        public boolean required;
        PhoneMaskWatcher phoneMaskWatcher;
        /**
         * After each text change, this row's own et is validated as an amount, but only in the
         * deposit-opening flow and only once userSelected is set. The watcher is attached to every
         * holder, not just the amount row.
         */
        private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Objects.equals(operation, "Открыть депозит")
                        || Objects.equals(operation, "Депозит ашу")
                        || Objects.equals(operation, "Open a deposit")
                ) {
                    if (userSelected) {
                        validateAmount(et);
                    }
                }
            }
        };

        ViewHolder(View v) {
            super(v);
            guaranteeText = v.findViewById(R.id.textViewAccountGaranty);
            // Binding must come before the next two lines, which use the bound ll_dynamic and et.
            ButterKnife.bind(this, v);
            // Tapping the row background hides the keyboard; onBindViewHolder sets an equivalent
            // listener again on each bind.
            ll_dynamic.setOnClickListener(v1 -> UiHelpers.hideKeyboard(ll_dynamic));
            // Added once per holder at creation, so rebinding does not stack watchers.
            et.addTextWatcher(textWatcher);
        }
    }

    public List<ViewHolder> getHolders() {
        return holders;
    }

    /**
     * Searches the created holders for the one at the given adapter position. Returns null when no
     * holder sits there now, for example when that row is off screen and its holder has been
     * reused or detached.
     */
    private ViewHolder findHolder(int position) {
        for (ViewHolder h : holders) {
            if (h.getAdapterPosition() == position) {
                return h;
            }
        }
        return null;
    }


    /**
     * Shows the stored value for position i: raw text for text-like types, the checkbox state, or,
     * for Select and MultiSelect, the dictionary label whose id matches. Every branch ends by
     * putting the stored value into selectedValue, so the row reports its saved value even when
     * nothing is picked.
     */
    private void fillValue(int i, CustomField customField, ViewHolder holder, InputFilter[] textWatchers) {
        CheckBox checkbox = holder.checkbox;
        AutoCompleteTextView actvWrapper = holder.actv.getActv();
        EditText editText = holder.et.getEditText();
        TextView tvDescription = holder.tvDescription;

        DemandDictionaryDataAll dictionaryData = DemandState.getInstance().getDictionaryData();
        // values must hold an entry for i; a short list throws IndexOutOfBoundsException here.
        String value = values.get(i);
        String text = "";
        String desc = null;
        // Files: the container is bound with the editable flag and the rv list is shown.
        if (customField.getFieldType().equals("Files")) {
            editText.setEnabled(false);
            dynamicHelper.bindLayout(holder.llFiles, editable, "Files");
            holder.rv.setVisibility(View.VISIBLE);
            DemandState.getInstance().getFilledDemand().getFileAttributes();
        } else {
            if (customField.getFieldType().equals("Text")
                    || customField.getFieldType().equals("MultiLine")
                    || customField.getFieldType().equals("Number")
                    || customField.getFieldType().equals("date_type")
                    || customField.getFieldType().equals("Email")) {
                editText.setText(value);
            } else if (customField.getFieldType().equals("Checkbox")) {
                checkbox.setChecked(value.equals("true"));
            } else if (customField.getFieldType().equals("Phone")) {
                // Phone shows the field's own value rather than the stored one, and hides its
                // input when that value is empty.
                holder.et.setHintAndEnable(customField.getTranslation(), false);
                holder.et.setText(customField.getValue());
                holder.et.getTextInputLayout().setVisibility(TextUtils.isEmpty(customField.getValue()) ? View.GONE : View.VISIBLE);
            } else {
                String source = customField.getSourceCode();
                // Each dictionary loop keeps the last entry whose id equals the stored value, so
                // text stays empty when nothing matches. Apart from accounts, the source is
                // matched with its own case here, so "Deposits" matches only with a capital D.
                if (source != null && customField.getFieldType().equals("Select")) {
                    if (customField.getSource().equals("Reference")) {
                        // "accounts" is matched regardless of case, every other source exactly
                        switch (source.toLowerCase().equals("accounts") ? "accounts" : source) {
                            case "currency":
                                if (dictionaryData.getCurrencyViewResponseDTOS() != null) {
                                    for (CurrencyView entry : dictionaryData.getCurrencyViewResponseDTOS()) {
                                        // Currency values are ISO codes, so the matched text is
                                        // the stored value itself.
                                        if (entry.getIsoCode().equals(value))
                                            text = entry.getIsoCode();
                                    }
                                }
                                break;
                            case "accounts":
                                if (dictionaryData.getAccountViews() != null) {
                                    for (AccountView entry : dictionaryData.getAccountViews()) {
                                        if (entry.getId().equals(value))
                                            text = entry.getNumber();
                                    }
                                }
                                break;
                            case "term of deposit/loan":
                                if (dictionaryData.getLoanTermOptionList() != null) {
                                    for (LoanTermOptionList entry : dictionaryData.getLoanTermOptionList()) {
                                        if (entry.getId().equals(value))
                                            text = entry.getLabel();
                                    }
                                }
                                break;
                            case "Deposits":
                                if (dictionaryData.getDepositViews() != null) {
                                    for (DepositView entry : dictionaryData.getDepositViews()) {
                                        if (entry.getId().equals(value))
                                            text = entry.getNameDeposit();
                                    }
                                }
                                break;
                            case "credits":
                                if (dictionaryData.getCreditViews() != null) {
                                    for (CreditView entry : dictionaryData.getCreditViews()) {
                                        if (entry.getId().equals(value))
                                            text = entry.getDocumentNumber();
                                    }
                                }
                                break;
                            case "cards":
                                if (operation.equals("Перевыпуск карты")
                                        || operation.equals("Card re-issue")
                                        || operation.equals("Картаны қайта шығару")) {
                                    if (dictionaryData.getCardViewsActiveBlocked() != null) {
                                        for (CardView entry : dictionaryData.getCardViewsActiveBlocked()) {
                                            if (entry.getId().equals(value))
                                                text = entry.getCardNumber();
                                        }
                                    }
                                } else {
                                    if (dictionaryData.getCardViews() != null) {
                                        for (CardView entry : dictionaryData.getCardViews()) {
                                            if (entry.getId().equals(value))
                                                text = entry.getCardNumber();
                                        }
                                    }
                                }
                                break;
                            case "card kind":
                                if (dictionaryData.getCardProductTypeOptionList() != null) {
                                    for (CardProductTypeOptionList entry : dictionaryData.getCardProductTypeOptionList()) {
                                        if (entry.getId().equals(value))
                                            text = entry.getLabel();
                                    }
                                }
                                break;
                            case "kind deposit product":
                                String valueOfItem = null;
                                if (dictionaryData.getDepositeProductTypeOptionList() != null) {
                                    for (DepositProductTypeOptionList entry : dictionaryData.getDepositeProductTypeOptionList()) {
                                        if (entry.getId().equals(value)) {
                                            text = entry.getLabel();
                                            valueOfItem = entry.getValue();
                                        }
                                    }
                                    // Product value "1" picks the first deposit condition text;
                                    // any other non-empty value picks the second.
                                    if (!TextUtils.isEmpty(valueOfItem)) {
                                        desc = valueOfItem.equals("1") ? localization.getCustomRequestDepositCondition1()
                                                : localization.getCustomRequestDepositCondition2();
                                    }
                                }
                                break;
                            case "kind credit product":
                                if (dictionaryData.getCreditProductTypeOtionList() != null) {
                                    for (CreditProductTypeOtionList entry : dictionaryData.getCreditProductTypeOtionList()) {
                                        if (entry.getId().equals(value))
                                            text = entry.getLabel();
                                    }
                                }
                                break;
                            case "card block reason":
                            case "card reopen reason":
                                valueOfItem = null;
                                if (dictionaryData.getCardLockReasonOptionList() != null) {
                                    for (CardLockReasonOptionList entry : dictionaryData.getCardLockReasonOptionList()) {
                                        if (entry.getId().equals(value)) {
                                            text = entry.getLabel();
                                            valueOfItem = entry.getValue();
                                        }
                                    }
                                }
                                // Only block reasons, not reopen reasons, with value 3 show the
                                // unblock info.
                                if (source.equals("card block reason")) {
                                    if (!TextUtils.isEmpty(valueOfItem) && valueOfItem.equals("3")) {
                                        desc = localization.getMobileUnblockCardInfo();
                                    }
                                }
                                break;
                            case "bank-branch":
                                if (dictionaryData.getListBankBranchDTO() != null) {
                                    for (ListBankBranchDTO entry : dictionaryData.getListBankBranchDTO()) {
                                        if (entry.getId().equals(value))
                                            text = entry.getShortName();
                                    }
                                }
                                break;
                            case "card secure services":
                                valueOfItem = null;
                                if (dictionaryData.getCardSecureServices() != null) {
                                    for (ValueLabel entry : dictionaryData.getCardSecureServices()) {
                                        if (entry.getId().equals(value)) {
                                            text = entry.getLabel();
                                            valueOfItem = entry.getValue();
                                        }
                                    }
                                }
                                // Value "1" picks warning 1 and other values warning 2. Literal
                                // backslash-n pairs in the localized text are turned into real
                                // line breaks.
                                if (!TextUtils.isEmpty(valueOfItem)) {
                                    desc = valueOfItem.equals("1")
                                            ? localization.getCustomRequestWarning1()
                                            : localization.getCustomRequestWarning2();
                                    desc = desc.replaceAll("\\\\n", "\n");
                                }
                                break;
                            case "card secure actions":
                                if (dictionaryData.getCardSecureActions() != null) {
                                    for (ValueLabel entry : dictionaryData.getCardSecureActions()) {
                                        if (entry.getId().equals(value))
                                            text = entry.getLabel();
                                    }
                                }
                                break;
                        }
                    } else if (customField.getSource().equals("UserList")) {
                        if (customField.getOptionsForCustomer() != null) {
                            String[] optionItems = customField.getOptionsForCustomer().split("-");
                            if (optionItems.length != 0) {
                                // An empty stored value shows the first option, and value N shows
                                // option N counted from 0. For example, options "A-B-C" with value
                                // "1" show "B". A value at or above the option count throws.
                                text = optionItems[Integer.valueOf(value.isEmpty() ? "0" : value)];
                            }
                        }
                    }
                    // The description is shown only when a matched option produced one and hidden
                    // otherwise, so a recycled row does not keep an old description.
                    actvWrapper.setText(text);
                    if (!TextUtils.isEmpty(desc)) {
                        tvDescription.setVisibility(View.VISIBLE);
                        tvDescription.setText(desc);
                    } else {
                        tvDescription.setVisibility(View.GONE);
                    }
                } else if (customField.getFieldType().equals("MultiSelect")) {
                    // Stored MultiSelect ids are '-' separated. Each one is looked up in the named
                    // dictionary and its label is appended with a comma and newline; ids that
                    // match nothing add nothing.
                    String[] optionItems = value.split("-");
                    if (optionItems.length != 0) {
                        StringBuilder builder = new StringBuilder();
                        if (source != null && customField.getSource().equals("Reference")) {
                            for (String string : optionItems) {
                                switch (source) {
                                    case "currency":
                                        if (dictionaryData.getCurrencyViewResponseDTOS() != null) {
                                            for (CurrencyView entry : dictionaryData.getCurrencyViewResponseDTOS()) {
                                                if (entry.getIsoCode().equals(string)) {
                                                    builder.append(entry.getIsoCode()).append(",\n");
                                                }
                                            }
                                        }
                                        break;
                                    case "accounts":
                                        if (dictionaryData.getAccountViews() != null) {
                                            for (AccountView entry : dictionaryData.getAccountViews()) {
                                                if (entry.getId().equals(string))
                                                    builder.append(entry.getNumber()).append(",\n");
                                            }
                                        }
                                        break;
                                    case "term of deposit/loan":
                                        if (dictionaryData.getLoanTermOptionList() != null) {
                                            for (LoanTermOptionList entry : dictionaryData.getLoanTermOptionList()) {
                                                if (entry.getId().equals(string))
                                                    builder.append(entry.getLabel()).append(",\n");
                                            }
                                        }
                                        break;
                                    case "Deposits":
                                        if (dictionaryData.getDepositViews() != null) {
                                            for (DepositView entry : dictionaryData.getDepositViews()) {
                                                if (entry.getId().equals(string))
                                                    builder.append(entry.getNameDeposit()).append(",\n");
                                            }
                                        }
                                        break;
                                    case "credits":
                                        if (dictionaryData.getCreditViews() != null) {
                                            for (CreditView entry : dictionaryData.getCreditViews()) {
                                                if (entry.getId().equals(string))
                                                    builder.append(entry.getDocumentNumber()).append(",\n");
                                            }
                                        }
                                        break;
                                    case "cards":
                                        if (operation.equals("Перевыпуск карты")
                                                || operation.equals("Card re-issue")
                                                || operation.equals("Картаны қайта шығару")) {
                                            if (dictionaryData.getCardViewsActiveBlocked() != null) {
                                                for (CardView entry : dictionaryData.getCardViewsActiveBlocked()) {
                                                    if (entry.getId().equals(string))
                                                        builder.append(entry.getCardNumber()).append(",\n");
                                                }
                                            }
                                        } else {
                                            if (dictionaryData.getCardViews() != null) {
                                                for (CardView entry : dictionaryData.getCardViews()) {
                                                    if (entry.getId().equals(string))
                                                        builder.append(entry.getCardNumber()).append(",\n");
                                                }
                                            }
                                        }
                                        break;
                                    case "card kind":
                                        if (dictionaryData.getCardProductTypeOptionList() != null) {
                                            for (CardProductTypeOptionList entry : dictionaryData.getCardProductTypeOptionList()) {
                                                if (entry.getId().equals(string))
                                                    builder.append(entry.getLabel()).append(",\n");
                                            }
                                        }
                                        break;
                                    case "kind deposit product":
                                        if (dictionaryData.getDepositeProductTypeOptionList() != null) {
                                            for (DepositProductTypeOptionList entry : dictionaryData.getDepositeProductTypeOptionList()) {
                                                if (entry.getId().equals(string))
                                                    builder.append(entry.getLabel()).append(",\n");
                                            }
                                        }
                                        break;
                                    case "kind credit product":
                                        if (dictionaryData.getCreditProductTypeOtionList() != null) {
                                            for (CreditProductTypeOtionList entry : dictionaryData.getCreditProductTypeOtionList()) {
                                                if (entry.getId().equals(string))
                                                    builder.append(entry.getLabel()).append(",\n");
                                            }
                                        }
                                        break;
                                    case "card block reason":
                                        if (dictionaryData.getCardLockReasonOptionList() != null) {
                                            for (CardLockReasonOptionList entry : dictionaryData.getCardLockReasonOptionList()) {
                                                if (entry.getId().equals(string))
                                                    builder.append(entry.getLabel()).append(",\n");
                                            }
                                        }
                                        break;
                                }
                            }
                        } else if (customField.getSource().equals("UserList")) {
                            // UserList ids are option indexes. Stored "0-2" with options "A-B-C"
                            // shows "A,C," and restores selectedIds to [0, 2], so the dialog
                            // reopens with them checked. Empty pieces are skipped; a non-numeric
                            // piece throws NumberFormatException, and an index past the last
                            // option throws.
                            if (customField.getOptionsForCustomer() != null) {
                                String[] options = customField.getOptionsForCustomer().split("-");
                                if (options.length != 0) {
                                    List<Integer> integers = new ArrayList<>();
                                    for (String string : optionItems) {
                                        if (!string.isEmpty()) {
                                            Integer d = Integer.valueOf(string);
                                            builder.append(options[d]).append(",");
                                            integers.add(d);
                                        }
                                    }
                                    holder.selectedIds = new Integer[integers.size()];
                                    holder.selectedIds = integers.toArray(holder.selectedIds);
                                }
                            }
                        }
                        actvWrapper.setText(builder.toString());
                    }
                }
            }
        }
        holder.selectedValue = value;
    }

    /**
     * Takes effect on the next bind of a cards row; "none" means no preselection.
     */
    public void setSelectedCard(String selectedCard) {
        this.selectedCard = selectedCard;
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    /**
     * The live list, refilled each time an accounts Select is bound.
     */
    public List<AccountView> getKztAccounts() {
        // Outside the deposit-opening flow this list holds every account, not only KZT ones.
        return kztAccounts;
    }

    /**
     * Handles a pick in a Select row. The items parameter receives the row's id list, so
     * selectedValue becomes the picked option's id, and itemText supplies the option's value.
     * Several branches then change other rows or adapter state, or call notifyDataSetChanged,
     * which rebinds every row.
     */
    public void onItemSelected(
            String source,
            CustomField customField,
            ViewHolder holder,
            List<String> items,
            List<String> itemText,
            DemandDictionaryDataAll data,
            TextView tvDescription,
            AutoCompleteTextView autoCompleteTextView,
            AdapterView<?> adapterView,
            View view,
            int pos,
            long id
    ) {
        if (source != null && customField.getFieldType().equals("Select")) {
            // For accounts, this id is replaced below by the picked account's own id, because that
            // dropdown's positions follow kztAccounts rather than the id list.
            holder.selectedValue = items.get(pos);
            String description = null;
            switch (source) {
                case "kind deposit product":
                    String item = itemText.get(pos);
                    // Refills the term row recorded at bind, but only if a holder currently sits
                    // at that position.
                    ViewHolder termHolder = findHolder(termPosition);
                    if (termHolder != null)
                        bindLoanTerms(termHolder, data, tvDescription, item);
                    break;
                case "card block reason":
                    item = itemText.get(pos);
                    // Reason value 3 shows the unblock info under this row; other values hide it.
                    if (!TextUtils.isEmpty(item) && item.equals("3")) {
                        description = localization.getMobileUnblockCardInfo();
                        tvDescription.setText(description);
                        tvDescription.setVisibility(View.VISIBLE);
                    } else {
                        tvDescription.setVisibility(View.GONE);
                    }
                    break;
                case "cards":
                    // Keeps the picked card's finish date and rebinds all rows, so the reason
                    // lists filter option 5 by that date.
                    selectedDate = itemText.get(pos);
                    notifyDataSetChanged();
                    break;
                case "currency":
                    userSelected = true;
                    // The picked currency is read from the adapter. The rebind that follows
                    // updates the guarantee text for OpenAccount rows.
                    selectedCurrency = (String) autoCompleteTextView.getAdapter().getItem(pos);

                    holder.textWatcher.setSource(source);
                    if (Objects.equals(operation, "Открыть депозит")
                            || Objects.equals(operation, "Депозит ашу")
                            || Objects.equals(operation, "Open a deposit")) {
                        // Deposit-opening flow: the minimum amount check runs on the fourth
                        // created holder before the rebind. This needs at least four created
                        // holders, or get throws IndexOutOfBoundsException.
                        ViewHolder viewHolder = getHolders().get(3);
                        applyMinimumAmount(viewHolder, selectedCurrency);

                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();
                    }
                    break;
                case "card secure services":
                    item = itemText.get(pos);
                    if (!TextUtils.isEmpty(item)) {
                        // A match on this fixed option value picks warning 1 and any other
                        // non-empty value picks warning 2. Backslash-n pairs become line breaks as
                        // in fillValue.
                        description = item.equals("10069389390")
                                ? localization.getCustomRequestWarning1()
                                : localization.getCustomRequestWarning2();
                        description = description.replaceAll("\\\\n", "\n");
                        tvDescription.setVisibility(View.VISIBLE);
                        tvDescription.setText(description);
                    } else {
                        tvDescription.setVisibility(View.GONE);
                    }
                    break;
                case "card secure actions":
                    item = itemText.get(pos);
                    // Finds the Phone row recorded at bind. Value 2 shows its input reset to the
                    // prefix with no error, and other values hide it. Nothing happens if that row
                    // has no holder right now.
                    ViewHolder holder1 = findHolder(bindPosition);
                    if (holder1 == null) break;
                    EditTextWrapperText et = holder1.et;
                    if (!TextUtils.isEmpty(item) && item.equals("2")) {
                        et.getTextInputLayout().setVisibility(View.VISIBLE);
                        et.setText("+7 (");
                        et.setError(null);
                    } else {
                        et.getTextInputLayout().setVisibility(View.GONE);
                    }
                    break;
                case "accounts":
                    // The account adapter yields AccountView objects, so the picked account comes
                    // from the adapter view, and its id replaces the one set above.
                    AccountView kztAccount = (AccountView) adapterView.getItemAtPosition(pos);
                    holder.selectedValue = kztAccount.getId();
                    if (Objects.equals(operation, "Открыть депозит")
                            || Objects.equals(operation, "Депозит ашу")
                            || Objects.equals(operation, "Open a deposit")) {
                        // Deposit-opening flow, field named ACCOUNT, amount already typed in the
                        // fourth created holder: an account whose balance is below that amount
                        // gets a toast and empty text, and userSelected is left unchanged.
                        // Example: balance 10000 against amount 15000 is rejected; balance 20000
                        // is accepted and its number is shown. A non-numeric amount makes
                        // Double.valueOf throw.
                        ViewHolder viewHolder = holders.get(3);
                        String enteredBalance = viewHolder.et.getEditText().getText().toString();
                        if (!enteredBalance.isEmpty() && "ACCOUNT".equals(customField.getName())) {
                            Double doubleBalance = Double.valueOf(viewHolder.et.getEditText().getText().toString());
                            if (Double.valueOf(kztAccount.getBalance().doubleValue()).doubleValue() < doubleBalance.doubleValue()) {
                                ToastHelper.showToast(localization.getAccountBalancLesThanDeposit());
                                description = "";
                            } else {
                                userSelected = true;
                                description = kztAccount.getNumber();
                            }
                        } else {
                            userSelected = true;
                            description = kztAccount.getNumber();
                        }
                    } else {
                        userSelected = true;
                        description = kztAccount.getNumber();
                    }
                    // Shows the account number, or nothing when the account was rejected.
                    autoCompleteTextView.setText(description);
                    break;
            }
        }
        // Clears the row's error after every pick, whatever the source.
        holder.actv.setError(null);

    }

    /**
     * Rebuilds the term row's options for a deposit product value. Value "2" drops terms labelled
     * 1, 3 and 6 and clears the row's text if it held one of them; any other non-empty value keeps
     * all terms. An empty value leaves the list empty and hides the description. Example: value
     * "2" with terms 1, 3, 6 and 12 leaves only 12.
     */
    private void bindLoanTerms(
            ViewHolder holder,
            DemandDictionaryDataAll data,
            TextView tvDescription,
            String item
    ) {
        List<String> items;
        List<String> itemIds;
        // Assumes the term list is loaded; a null list throws here.
        items = new ArrayList<>(data.getLoanTermOptionList().size());
        itemIds = new ArrayList<>(data.getLoanTermOptionList().size());
        AutoCompleteWrapper autoCompleteTextView = holder.actv;
        final String id = item;
        if (!TextUtils.isEmpty(id)) {
            tvDescription.setVisibility(View.VISIBLE);
            String description = id.equals("2")
                    ? localization.getCustomRequestDepositCondition2()
                    : localization.getCustomRequestDepositCondition1();
            // The description goes to the row where the product was picked, not to the term row.
            // Value "2" picks condition 2 and any other value condition 1.
            tvDescription.setText(description);
        } else {
            tvDescription.setVisibility(View.GONE);
        }

        for (LoanTermOptionList item1 : data.getLoanTermOptionList()) {
            if (!TextUtils.isEmpty(id)) {
                if (id.equals("2")
                        && (item1.getLabel().equals("1")
                        || item1.getLabel().equals("3")
                        || item1.getLabel().equals("6"))) {
                    String actualValue = autoCompleteTextView.getText();
                    if (actualValue.equals("1") || actualValue.equals("3") || actualValue.equals("6")) {
                        autoCompleteTextView.setText(null);
                    }
                } else {
                    items.add(item1.getLabel());
                    itemIds.add(item1.getId());
                }
            }
        }
        // Keeps the hint already shown on the term row's layout.
        autoCompleteTextView.setItemsWithHint(items, false,
                String.valueOf(autoCompleteTextView.getTextInputLayout().getHint()), false);
        // Term picks on this row store the id at the same index in the filtered list and clear the
        // row's error.
        autoCompleteTextView.setOnItemClickListener((parent, view, position, l) -> {
            holder.selectedValue = itemIds.get(position);
            autoCompleteTextView.setError(null);
        });
    }

}
