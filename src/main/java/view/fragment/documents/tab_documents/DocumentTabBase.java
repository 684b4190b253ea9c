/*
 * Keeps the details inputs of a payment order form and fills them from the shared
 * PaymentOrderHolder data. A subclass binds the view fields and then calls bindListeners, which
 * sets hints, filters and listeners. It then calls applyPaymentType to show the inputs for the
 * current payment type and to fill lists and defaults. Checks started through RetrofitCalls with
 * this fragment as target come back through onKbkChecked, onKnpChecked, onNumberReceived and
 * onNdsChanged, each guarded against a torn-down view. prefillFromOrder loads an existing order in
 * place of defaults, and validate marks missing or bad inputs and returns false if any fail.
 */
package view.fragment.documents.tab_documents;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.PaymentOrderHolder;

import interfaces.Clearable;
import interfaces.DetailsView;
import interfaces.NdsListener;
import interfaces.OnFlagListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import models.retrofit_models.documents.document_order_data_set.EmployeeTransferCategory;
import models.retrofit_models.documents.document_order_data_set.PaymentOrderAll;
import models.retrofit_models.documents.document_payment_order.DocumentPaymentOrderFilled;

import app.network2.AmountInputFilter;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

import view.custom.AutoCompleteWrapper;

/**
 * Details tab of a payment order form. Every view field is null until the subclass binds it and
 * again after teardown, so callbacks check getActivity() and ndsSwitch before they touch the UI.
 */
public class DocumentTabBase extends Fragment implements NdsListener, DetailsView, OnFlagListener, Clearable {

    public AutoCompleteWrapper dateInput;

    public AutoCompleteWrapper knpInput;

    public AutoCompleteWrapper transCategoryInput;

    public AutoCompleteWrapper kbkInput;

    public EditTextWrapperText numberInput;

    public EditTextWrapperText docDateInput;

    public EditTextWrapperText amountInput;

    public EditTextWrapperText knpDescrInput;

    public EditTextWrapperText periodInput;

    public EditTextWrapperText kbkDescrInput;

    public EditTextWrapperText vinInput;

    LinearLayout detailsLayout;

    LinearLayout requisitesLayout;

    public Switch urgentSwitch;

    public Switch ndsSwitch;

    public Switch budgetSwitch;

    View transCatSplitter;

    View periodSplitter;

    View defaultSplitter;

    public ScrollView scrollView;

    /**
     * Set by prefillFromOrder. While true, applyPaymentType keeps the loaded number and date
     * instead of taking a new number and today's date.
     */
    private boolean prefilled;

    /**
     * Receives each rate passed to onNdsChanged. It must be set through setListener before a rate
     * arrives, as onNdsChanged calls it without a null check.
     */
    private NdsListener ndsListener;

    /**
     * Compared with PaymentOrder, PensionContribution, SocialContribution and Payroll. It is null
     * until applyPaymentType sets it, and fillFromOrder and validate call equals on it.
     */
    private String paymentType;

    /**
     * Passed to the period date picker each time it opens.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Last rate received in onNdsChanged, returned by getVat. It is empty until a rate arrives,
     * and turning the VAT switch off only changes the label.
     */
    private String vatText = "";

    private PaymentOrderHolder dataManager = PaymentOrderHolder.getInstance();

    /**
     * Заполнение списка типов отчислений
     */
    private void fillTransferCategories() {
        // getPaymentOrderAll must be loaded here, as its category list is read without a null
        // check.
        List<EmployeeTransferCategory> transCategories =
                dataManager.getPaymentOrderAll().getEmployeeTransferCategory();
        List<String> transCategoriesValues = new ArrayList<>();
        for (EmployeeTransferCategory category : transCategories) {
            transCategoriesValues.add(category.getValue());
        }
        // An empty input is seeded with "C" before the list is attached. Text that is already
        // present is kept.
        if (transCategoryInput.getActv().getText().toString().isEmpty()) {
            transCategoryInput.getActv().setText("C");
        }
        transCategoryInput.setItemsWithHint(transCategoriesValues, false,
                "Тип отчисления", false);
    }

    /**
     * Заполняем данные для вкладки деталей
     */
    private void fillFromOrder() {
        DocumentPaymentOrderFilled filledOrder = dataManager.getPaymentOrderFilled();

        // getPriority can be null. A null leaves the switch as it was.
        if (filledOrder.getPriority() != null) {
            urgentSwitch.setChecked(filledOrder.getPriority());
        }

        String number = filledOrder.getNumber();
        if (number != null && !number.isEmpty()) {
            numberInput.setText(number);
        }

        // If bindListeners has run, setChecked also fires the ndsSwitch listener. That listener
        // reads the amount field before the order's amount is written below.
        String vat = filledOrder.getVat();
        if (vat != null) {
            ndsSwitch.setChecked(true);
            ndsSwitch.setText("НДС  " + vat);
        } else {
            ndsSwitch.setChecked(false);
            ndsSwitch.setText("Рассчитать НДС  ");
        }

        // paymentType must already be set, since equals is called on it.
        if (paymentType.equals("PensionContribution")) {
            transCategoryInput.setText(filledOrder.getEmployeeTransferCategory());
            fillTransferCategories();
        } else if (paymentType.equals("SocialContribution")) {
            periodInput.setText(filledOrder.getEmployeeTransferPeriod());
        }

        String vinCode = filledOrder.getVinCode();
        vinInput.setText(vinCode);

        String docDate = filledOrder.getCreated();
        if (docDate != null && !docDate.equals("")) {
            // Keeps only the date part of a timestamp, so "yyyy-MM-ddTHH:mm:ss" becomes
            // "yyyy-MM-dd".
            docDateInput.setText(docDate.split("T")[0]);
        }
        dateInput.setText(filledOrder.getValueDate());
        amountInput.setText(filledOrder.getAmount());
        knpInput.setText(filledOrder.getPurposeCode());
        knpDescrInput.setText(filledOrder.getPurposeCodeLabel());
        kbkInput.setText(filledOrder.getBudgetCode());
        kbkDescrInput.setText(filledOrder.getBudgetCodeLabel());

        // When the pay-day list is non-empty, its first entry overwrites the order's value date
        // set just above.
        List<String> payDays = dataManager.getPaymentOrderAll().getPayDays();
        if (payDays.size() != 0)
            dateInput.getActv().setText(payDays.get(0));

        // Runs with prefilled already true, so the loaded number and date stay. The loadPayDays
        // call inside it writes the first pay day again, and the KNP and KBK lists are reattached.
        applyPaymentType(paymentType);

    }

    /**
     * Сбрасывает ошибки со всех полей ввода
     */
    @Override
    public void clearErrors() {
        amountInput.setError(null);
        dateInput.setError(null);
        kbkInput.setError(null);
        knpInput.setError(null);
        numberInput.setError(null);
        periodInput.setError(null);
        transCategoryInput.setError(null);
    }

    /**
     * Отрабатывает смену КБК
     *
     * @param code - Описание КБК или "false", если такого КБК нет
     */
    @Override
    public void onKbkChecked(String code) {
        // ndsSwitch is checked as a marker for the bound views, since all of them are null before
        // binding and after onDestroyView.
        if (getActivity() == null || ndsSwitch == null)
            return;

        if (code.equals("false")) {
            kbkInput.setError("Нет такого КБК");
            kbkDescrInput.setText("");
        } else {
            kbkInput.setError(null);
            kbkDescrInput.setText(code);
            UiHelpers.hideKeyboard(kbkDescrInput);
        }
    }

    /**
     * Валидация данных
     */
    @Override
    public boolean validate() {
        // Every rule is checked rather than stopping at the first failure, so each bad field gets
        // its own error in one pass.
        boolean res = true;

        if (knpInput.getText().equals("")) {
            knpInput.setError("Обязательное поле!");
            res = false;
        }

        if (dateInput.getText().equals("")) {
            dateInput.setError("Обязательное поле!");
            res = false;
        }

        if (numberInput.getText().equals("")) {
            numberInput.setError("Обязательное поле!");
            res = false;
        }

        if (amountInput.getText().equals("")) {
            amountInput.setError("Обязательное поле!");
            res = false;
        } else if (amountInput.getText().equals(".") || new BigDecimal(amountInput.getText()).compareTo(BigDecimal.ZERO) <= 0) {
            amountInput.setError("Сумма должна быть больше 0");
            res = false;
        }

        // Period is required only for social contributions and transfer category only for pension
        // contributions. These are the inputs applyPaymentType makes visible for those types.
        if (paymentType.equals("SocialContribution") && periodInput.getText().equals("")) {
            periodInput.setError("Обязательное поле!");
            res = false;
        }

        if (paymentType.equals("PensionContribution") && transCategoryInput.getText().equals("")) {
            transCategoryInput.setError("Обязательное поле!");
            res = false;
        }

        return res;
    }

    /**
     * Показывает полученное значение НДС и передаёт его слушателю
     *
     * @param rate - Значение НДС
     */
    @Override
    public void onNdsChanged(String rate) {
        if (getActivity() == null || ndsSwitch == null)
            return;
        // The same rate goes to the switch label, the outer listener and vatText, so getVat
        // returns what the label shows.
        ndsSwitch.setText("НДС  " + rate);
        ndsListener.onNdsChanged(rate);
        vatText = rate;
    }

    public void setAmount(Double amount) {
        if (amountInput == null)
            return;
        // Keeps at most two fraction digits and drops trailing zeros, so 1500.0 shows as "1500"
        // and 12.5 as "12.5". The decimal separator is always a dot.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        amountInput.setText(df.format(amount));
    }

    public void checkDocumentNumber() {
        // An anonymous DetailsView sends the reply to applyDocumentNumber, which replaces the
        // number silently, instead of onNumberReceived, which also shows a toast. Its KBK and KNP
        // callbacks are empty, as this call only checks the number.
        RetrofitCalls.checkOrGetDocumentNumber(
                new DetailsView() {
                    @Override
                    public void onKbkChecked(String code) {

                    }

                    @Override
                    public void onKnpChecked(String code) {

                    }

                    @Override
                    public void onNumberReceived(String number) {
                        applyDocumentNumber(number);
                    }
                },
                null,
                numberInput.getText(),
                "DomesticTransfer",
                null);
    }

    public String getVat() {
        return vatText;
    }

    /**
     * Must run after every view field is bound, as it uses them without checks. DetailsTabFragment
     * calls it at the end of onViewChanged.
     */
    public void bindListeners() {

        numberInput.setHintWithFilters("Номер документа", true,
                new InputFilter[]{
                        new InputFilter.LengthFilter(9)
                });

        docDateInput.setHintAndDisable("Дата документа");

        // AmountInputFilter runs before the 16-character cap. The input type allows a sign and a
        // decimal point, and validate then rejects values that are not positive.
        amountInput.setHintWithFilters("Сумма", true,
                new InputFilter[]{
                        new AmountInputFilter(),
                        new InputFilter.LengthFilter(16)
                });
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_SIGNED |
                InputType.TYPE_NUMBER_FLAG_DECIMAL);

        knpDescrInput.setHintAndDisable("Описание КНП");

        periodInput.setHintAndEnable("Период", true);

        kbkDescrInput.setHintAndDisable("Описание КБК");

        vinInput.setHintWithFilters("VIN код", true,
                new InputFilter[]{
                        new InputFilter.LengthFilter(20)
                });
        vinInput.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        urgentSwitch.setText("Срочный платёж");
        ndsSwitch.setText("Рассчитать НДС");
        budgetSwitch.setText("Платёж в бюджет");

        // Uses the type stored by an earlier applyPaymentType call. That call may have returned
        // before touching views if they were not bound yet.
        applyPaymentType(paymentType);

        // Requisites start hidden. The budgetSwitch listener shows them.
        requisitesLayout.setVisibility(View.GONE);

        detailsLayout.setOnClickListener(view -> UiHelpers.hideKeyboard(dateInput));
        dateInput.getActv().setOnItemClickListener((adapterView, view, position, id) -> {
            dateInput.setError(null);
        });

        periodInput.getEditText().setOnClickListener(view -> periodInput.setError(null));

        transCategoryInput.getActv().setOnClickListener(view -> transCategoryInput.setError(null));

        knpInput.getActv().setOnItemClickListener((adapterView, view, position, id) -> {
            // The tapped row's text is found in getPurposeValues, as the drop-down filters as one
            // types, and getPurposeLabels must stay index-aligned with it.
            position = dataManager.getPurposeValues().indexOf(adapterView.getItemAtPosition(position));
            knpDescrInput.setText(dataManager.getPurposeLabels().get(position));
            knpInput.setError(null);
            UiHelpers.hideKeyboard(knpInput);
        });

        kbkInput.getActv().setOnItemClickListener((adapterView, view, position, id) -> {
            // The tapped row's text is found in getBudgetValues, as the drop-down filters as one
            // types, and getBudgetLabels must stay index-aligned with it.
            position = dataManager.getBudgetValues().indexOf(adapterView.getItemAtPosition(position));
            kbkDescrInput.setText(dataManager.getBudgetLabels().get(position));
            kbkInput.setError(null);
            UiHelpers.hideKeyboard(kbkInput);
        });

        // The adapter is read before it is replaced. Turning urgent on fills the date with the
        // first old entry, swaps in an empty adapter and disables the input. Turning it off clears
        // the date and calls loadPayDays, which puts the first pay day back when there is one.
        urgentSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            ListAdapter adapter = dateInput.getActv().getAdapter();
            dateInput.setText(checked && adapter.getCount() != 0 ? adapter.getItem(0).toString() : "");
            dateInput.setEnabled(!checked);
            dateInput.setError(null);
            if (checked) {
                dateInput.getActv().setAdapter(new ArrayAdapter<>
                        (getActivity(), android.R.layout.simple_spinner_item, new ArrayList<>()));
            } else {
                loadPayDays();
            }
        });

        // A rate is requested only when the switch is turned on with a non-empty amount, and the
        // reply arrives in onNdsChanged. Turning it on with no amount leaves the label as it is.
        ndsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String amount = amountInput.getText();
            if (isChecked && !amount.isEmpty()) {
                RetrofitCalls.loadVatForDocument(null,this, amount);
            } else if (!isChecked) {
                ndsSwitch.setText("Рассчитать НДС");
            }
        });

        budgetSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            requisitesLayout.setVisibility(View.VISIBLE);
            requisitesLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // post defers the scroll until after layout, so the new requisites height is included
            // when scrolling to the bottom.
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        });
        detailsLayout.setOnClickListener(view -> UiHelpers.hideKeyboard(budgetSwitch));

        amountInput.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
            if (numberInput != null) {
                amountInput.setError(null);
            }
        });

        // When the number field loses focus with text in it, RetrofitCalls checks the number with
        // this fragment as callback. onNumberReceived then replaces a taken number and shows a
        // toast.
        numberInput.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
            if (numberInput != null) {
                numberInput.setError(null);
                String number = numberInput.getText();
                if (!hasFocus && !number.isEmpty()) {
                    RetrofitCalls.checkOrGetDocumentNumber(
                            this,
                            null,
                            number,
                            "DomesticTransfer",
                            null);
                }
            }
        });

        // Returning true consumes every touch, so the field's own touch handling, including the
        // keyboard, does not run. The picker opened on ACTION_DOWN fills it instead.
        periodInput.getEditText().setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("From", periodInput.getEditText(), calendar, false);
            }
            return true;
        });

        knpInput.getActv().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString().isEmpty();
            }
        });

        kbkInput.getActv().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    // Every non-empty change, including each typed character, sends a KBK check.
                    // The result comes back to onKbkChecked.
                    RetrofitCalls.checkOrGetKbk(DocumentTabBase.this, null, s.toString());
                }
            }
        });
    }

    public void clearHook() {

    }

    public void applyPaymentType(String paymentType) {
        // Stored before the guard, so calling this before the views are bound only records the
        // type for bindListeners to apply later.
        this.paymentType = paymentType;

        PaymentOrderAll paymentOrder = dataManager.getPaymentOrderAll();

        if (getActivity() == null || transCategoryInput == null || paymentOrder == null)
            return;

        // The transfer category, period and splitter views are hidden first, and the branches
        // below show only the ones the type needs.
        transCategoryInput.setVisibility(View.GONE);
        periodInput.setVisibility(View.GONE);
        transCatSplitter.setVisibility(View.GONE);
        periodSplitter.setVisibility(View.GONE);
        defaultSplitter.setVisibility(View.GONE);

        knpInput.setItemsWithHint(dataManager.getPurposeValues(), true, "КНП", false);
        kbkInput.setItemsWithHint(dataManager.getBudgetValues(), true, "КБК", false);

        // Any type other than PaymentOrder locks the amount and hides the budget switch. Once
        // views are bound, paymentType must be non-null, as equals is called on it.
        if (!paymentType.equals("PaymentOrder")) {
            amountInput.setEnabled(false);
            budgetSwitch.setVisibility(View.GONE);
        }

        if (paymentType.equals("PensionContribution")) {
            transCategoryInput.setVisibility(View.VISIBLE);
            periodInput.setVisibility(View.GONE);
            transCatSplitter.setVisibility(View.VISIBLE);
            periodSplitter.setVisibility(View.GONE);

            fillTransferCategories();
        }

        if (paymentType.equals("SocialContribution")) {
            transCategoryInput.setVisibility(View.GONE);
            periodInput.setVisibility(View.VISIBLE);
            transCatSplitter.setVisibility(View.GONE);
            periodSplitter.setVisibility(View.VISIBLE);
        } else if (paymentType.equals("Payroll")) {
            periodSplitter.setVisibility(View.GONE);
            transCatSplitter.setVisibility(View.GONE);
            defaultSplitter.setVisibility(View.GONE);
        }


        // For a new order, the number from the shared data is shown and then checked, and the
        // document date is set to today in dd.MM.yyyy form.
        if (!prefilled) {
            numberInput.setText(paymentOrder.getDocumentNumber());
            checkDocumentNumber();
            docDateInput.setText(UiHelpers.formatCurrentDate("dd.MM.yyyy"));
        }
        loadPayDays();
    }

    /**
     * Отрабатывает смену КНП
     *
     * @param code - Результат проверки КНП, "false", если такого КНП нет
     */
    @Override
    public void onKnpChecked(String code) {
        if (getActivity() == null || ndsSwitch == null)
            return;

        // Unlike the KBK check, a valid reply does not change the description. knpDescrInput is
        // filled by the drop-down item click in bindListeners.
        if (code.equals("false")) {
            knpInput.setError("Нет такого КНП");
            knpDescrInput.setText("");
        } else {
            knpInput.setError(null);
            UiHelpers.hideKeyboard(knpDescrInput);
        }
    }

    /**
     * Загрузка списка дат валютирования
     */
    public void loadPayDays() {
        // The first pay day is written as text before the list is attached. An empty list leaves
        // the current text unchanged.
        List<String> payDays = dataManager.getPaymentOrderAll().getPayDays();
        if (payDays.size() != 0) {
            dateInput.getActv().setText(payDays.get(0));
        }

        dateInput.setItemsWithHint(payDays, false, "Дата валютирования", false);
    }

    public void setListener(NdsListener listener) {
        this.ndsListener = listener;
    }

    /**
     * Изменяет отображаемый номер документа, если выбранный ранее стал невалиден
     *
     * @param number - номер документа или описание ошибки
     */
    @Override
    public void onNumberReceived(String number) {
        // The reply "ok" means the number is free. Any other reply is treated as the proposed
        // replacement number and shown with a toast.
        if (!number.equals("ok") && getActivity() != null) {
            numberInput.setText(number);
            ToastHelper.showToast(String.format("Выбраный номер существует. Предлагается %s", number));
        }
    }

    /**
     * Изменяет отображаемый номер документа, если выбранный ранее стал невалиден
     *
     * @param number - номер документа или описание ошибки
     */
    public void applyDocumentNumber(String number) {
        // Same rule as onNumberReceived, but without a toast. It is used for the check that
        // checkDocumentNumber starts.
        if (!number.equals("ok") && getActivity() != null) {
            numberInput.setText(number);
        }
    }

    public void prefillFromOrder() {
        // Set before filling, so the applyPaymentType call inside fillFromOrder keeps the loaded
        // number and date. The views must be bound and paymentType set, as fillFromOrder uses both
        // without checks.
        prefilled = true;
        fillFromOrder();
    }

    public void resetDropdowns() {
        dateInput.dismissDropDown();
        kbkInput.dismissDropDown();
        knpInput.dismissDropDown();
    }
}
