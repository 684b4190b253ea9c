/*
 * Drives a currency conversion form: an account dropdown, a credit-currency dropdown, a read-only
 * balance, a sum and an exchange rate. Each of these is mirrored into the shared
 * ConvertingDocumentHolder singleton. initView loads the account list, optionally copies an
 * existing document into the fields, and then attaches the currency and rate watchers. Picking a
 * currency narrows the account list and decides whether the rate field shows, and picking an
 * account fills in its balance and currency. The sum watcher stores each valid sum back into the
 * holder, including totals that refreshAmount writes into the field.
 */
package view.fragment.documents.tab_documents;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.network2.AmountInputFilter;
import app.network2.UiHelpers;

import custom.EditTextWrapperText;

import data_managers.ConvertingDocumentHolder;

import interfaces.DataChangeListener;
import interfaces.OnCheckListener;
import interfaces.OnFlagListener;
import interfaces.Clearable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.document_convert_details.ConvertingDocumentFilled;

import view.custom.AutoCompleteWrapper;

@Deprecated()
public class DocumentConvertFragment extends Fragment implements OnFlagListener, Clearable {

    ConvertingDocumentHolder dataManager;
    /**
     * Loaded lazily by refreshAccounts. updateAccountsByCurrency and the account click handler
     * read it without a null check, so refreshAccounts has to run first.
     */
    List<Account> accounts;

    public LinearLayout accountBlock;
    public AutoCompleteWrapper accountField, currencyField;
    public EditTextWrapperText balanceField, sumField, rateField;

    private DataChangeListener changeListener;
    private OnCheckListener callbacks;
    // валюты совпадают — поле курса скрыто
    private boolean rateEqual;

    public DocumentConvertFragment() {
        dataManager = ConvertingDocumentHolder.getInstance();
    }

    /**
     * With no currency chosen, the account dropdown lists every number from the holder. Otherwise
     * it lists only accounts in that currency, minus the one whose number equals the holder's
     * suffix, and auto-selects the first of them together with its balance. If none match, the
     * dropdown becomes empty while the current account text and balance stay as they were.
     */
    private void updateAccountsByCurrency() {
        if (currencyField.getText().isEmpty()) {
            accountField.setListAdapter(dataManager.getAccountNumbers(), false);
        } else {
            List<String> numbers = new ArrayList<>();
            for (Account a : accounts) {
                if (!a.getCurrency().equals(currencyField.getText())) continue;
                if (dataManager.getSuffix().equals(a.getNumber())) continue;
                numbers.add(a.getNumber());
            }
            if (!numbers.isEmpty()) {
                accountField.setText(numbers.get(0));
                accountField.setError(null);

                for (Account a : accounts) {
                    if (a.getNumber().equals(accountField.getText()))
                        balanceField.setText(a.getBalance());
                }
            }

            accountField.setListAdapter(numbers, false);
        }
    }

    /**
     * Every edit in either field calls onDataChanged, so setChangeListener must have been called
     * before the user types.
     */
    private void attachWatchers() {
        // ВАЛЮТА
        currencyField.getActv().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                dataManager.setPrefix(s.toString());
                changeListener.onDataChanged();
            }
        });
        // КУРС
        rateField.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                rateField.setError(null);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                dataManager.setCurrencyLabel(s.toString());
                changeListener.onDataChanged();
            }
        });
    }

    private void setFieldHints() {
        accountField.setItemsWithHint(dataManager.getAccountNumbers(), false, "Счет", false);
        currencyField.setItemsWithHint(dataManager.getCurrencies(), false, "Валюта зачисления", false);
    }


    private void setupInputs() {
        // Both amounts go through AmountInputFilter and are capped at 16 characters; only the sum
        // is also given a decimal number keyboard.
        sumField.setHintWithFilters("Сумма", true, new InputFilter[]{new AmountInputFilter(), new InputFilter.LengthFilter(16)});
        rateField.setHintWithFilters("Курс", false, new InputFilter[]{new AmountInputFilter(), new InputFilter.LengthFilter(16)});
        sumField.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        balanceField.setHintAndEnable("Остаток на счете", false);
    }

    //  Заполняем поля из документа
    private void fillFromDocument() {
        ConvertingDocumentFilled filled = dataManager.getConvertingDocumentFilled();
        if(filled.getCreditAccount() != null) {
            currencyField.setText(filled.getCreditAccount().getCurrency());
            dataManager.setPrefix(filled.getCreditAccount().getCurrency());
            accountField.setText(filled.getCreditAccount().getNumber());
            balanceField.setText(filled.getCreditAccount().getBalance());
            sumField.setText(filled.getCreditAccount().getPlannedBalance());
        }
        sumField.setText(filled.getCreditSum());
        rateField.setText(filled.getExchangeRate());
        dataManager.setCurrencyLabel(filled.getExchangeRate());
        setFieldHints();
        setupInputs();
        // setCallbacks must have been called before initView runs with a document, because this
        // notifies the listener once the fields are filled.
        callbacks.onCheck();
    }

    @Override
    public void clearErrors() {
        currencyField.setError(null);
        sumField.setError(null);
        rateField.setError(null);
    }

    /**
     * An empty sum or currency and a lone "." get a message, but a zero sum fails without one.
     * Other sum text must parse as a BigDecimal.
     */
    @Override
    public boolean validate() {

        boolean totalCorrect = true;

        if (sumField.getText().isEmpty()) {
            sumField.setError("Обязательное поле!");
            totalCorrect = false;
        } else if (sumField.getText().equals(".")) {
            sumField.setError("Введите корректное значение");
            totalCorrect = false;
        } else if (new BigDecimal(sumField.getText()).compareTo(BigDecimal.ZERO) == 0) {
            totalCorrect = false;
        }

        if (currencyField.getText().isEmpty()) {
            currencyField.setError("Обязательное поле!");
            totalCorrect = false;
        }

        return totalCorrect;
    }

    public void refreshAmount() {
        if (sumField == null) return;
        if (dataManager.getAmount() != null) {

            BigDecimal total = dataManager.computeCalculatedAmount(rateEqual);
            if(sumField == null) return;
            // Writing the total fires the sum watcher, which stores the same value back through
            // setCalculatedAmount unless it is zero.
            sumField.setText(total.toString());
        }
    }

    /**
     * Hides the rate field when the chosen currency equals the holder's currency code and shows it
     * when they differ. For example, "USD" against "USD" sets rateEqual, recomputes the sum and
     * hides the field. When they differ but either value is empty, it returns with rateEqual false
     * and leaves the field's visibility unchanged. The null checks test the holder's prefix before
     * the next line overwrites it from currencyField.
     */
    public void updateRateVisibility() {
        if (rateField == null) return;
        if (dataManager.getPrefix() == null) return;
        if (dataManager.getCurrencyCode() == null) return;
        dataManager.setPrefix(currencyField.getText());

        if (dataManager.getPrefix().equals(dataManager.getCurrencyCode())) {
            rateEqual = true;
            refreshAmount();
        } else {
            rateEqual = false;
            if (dataManager.getCurrencyCode().isEmpty() || dataManager.getPrefix().isEmpty())
                return;
        }

        if (rateField == null) return;
        rateField.setVisibility(rateEqual ? View.GONE : View.VISIBLE);
    }

    public void setupListeners() {

        //  служебные
        accountBlock.setOnClickListener(p -> UiHelpers.hideKeyboard(accountBlock));

        currencyField.setOnItemClickListener((parent, view, position, id) -> {
            currencyField.setError(null);
            updateAccountsByCurrency();
            updateRateVisibility();
        });

        // When no currency is chosen yet, the clicked position is used directly as an index into
        // accounts to take that account's currency.
        accountField.setOnItemClickListener((parent, view, position, id) -> {
            if (currencyField.getText().isEmpty()) {
                currencyField.setText(accounts.get(position).getCurrency());
                currencyField.setError(null);
                updateRateVisibility();
            }
            refreshAccounts();
            callbacks.onCheck();
        });

        // суммы
        sumField.getEditText().addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sumField.setError(null);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (s.toString().equals(".")) return;

                // The length check comes first, so Double.parseDouble never sees an empty string.
                // "0.00" gets an error and is not stored, while "12.5" is stored as a BigDecimal.
                if (sumField.getText().length() == 0
                        || Double.parseDouble(sumField.getText()) == 0)
                    sumField.setError("Введите корректное значение");
                else {
                    dataManager.setCalculatedAmount(new BigDecimal(sumField.getText()));
                }
            }
        });

        setupInputs();
    }

    public boolean isRateEqual() {
        return rateEqual;
    }

    /**
     * rateEqual is set to the inverse of visible, so showing the rate also makes refreshAmount
     * treat the currencies as different.
     */
    public void setRateVisible(boolean visible) {
        this.rateEqual = !visible;
        int flag = visible ? View.VISIBLE : View.GONE;
        this.rateField.setVisibility(flag);
    }

    /**
     * Copies the balance and currency of the account whose number matches the account field, then
     * stores that number and currency in the holder as suffix and prefix. The sum is recomputed
     * only when both the prefix and the currency code are non-empty. The dropdown is narrowed as
     * in updateAccountsByCurrency, except that it excludes the number equal to getCurrencyName()
     * and auto-selects nothing.
     */
    public void refreshAccounts() {
        if (accounts == null) accounts = dataManager.getConvertingDocumentAllData().getAccountsViews();

        for (Account account : accounts) {
            if (account.getNumber().equals(accountField.getText())) {
                balanceField.setText(account.getBalance());
                currencyField.setText(account.getCurrency());
            }
        }

        dataManager.setSuffix(accountField.getText());
        dataManager.setPrefix(currencyField.getText());

        if (!dataManager.getPrefix().isEmpty() && !dataManager.getCurrencyCode().isEmpty())
            refreshAmount();

        accountField.setItemsWithHint(dataManager.getAccountNumbers(), false, "Счет", false);
        currencyField.setItemsWithHint(dataManager.getCurrencies(), false, "Валюта зачисления", false);

        if (currencyField.getText().isEmpty()) {
            accountField.setListAdapter(dataManager.getAccountNumbers(), false);
        } else {
            List<String> numbers = new ArrayList<>();
            for (Account a : accounts) {
                if (!a.getCurrency().equals(currencyField.getText())) continue;
                if (dataManager.getCurrencyName().equals(a.getNumber())) continue;
                numbers.add(a.getNumber());
            }
            accountField.setListAdapter(numbers, false);
        }

        setFieldHints();
    }

    public void setChangeListener(DataChangeListener fragmentListener) {
        changeListener = fragmentListener;
    }

    public void setCallbacks(OnCheckListener listener) {
        this.callbacks = listener;
    }

    /**
     * Order matters: refreshAccounts loads accounts before anything reads them, and the watchers
     * come last so that filling from a document does not notify changeListener.
     */
    public void initView(boolean hasDocument) {
        refreshAccounts();
        if (hasDocument) {
            fillFromDocument();
        }
        setupInputs();
        attachWatchers();
    }

    public void resetDropdowns() {
        accountField.dismissDropDown();
        currencyField.dismissDropDown();
    }

}
