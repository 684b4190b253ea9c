/*
 * Drives a currency conversion form: the user picks a sell account and a buy account, types either
 * sum, and the other sum is derived from an exchange rate loaded from the server. State lives in
 * the ConvertingDocumentHolder singleton, which every handler reads and writes: the sell currency
 * is kept as its currency code and the buy currency as its prefix. initViews binds the views and
 * loads document data into fillAccounts, and bindListeners wires the sum watchers, list clicks and
 * rate callback. Each account choice calls refreshRate; sendTransfer maps the entered numbers back
 * to accounts and posts the document, and onDestroyView clears the holder.
 */
package view.fragment.documents;

import adapter.ProductAutoCompleteAdapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import custom.EditTextWrapperText;

import data_managers.ConvertingDocumentHolder;

import global.AppContextHolder;
import global.DecimalInputHelper;

import infinit.vtb.R;

import interfaces.ResultCallback3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.DocumentConvertingSender;
import models.retrofit_models.documents.document_convert_details.ConvertingDocumentFilled;
import models.retrofit_models.documents.document_convert_info.AccountsView;
import models.retrofit_models.documents.document_convert_info.ConvertingDocumentAllData;

import view.custom.AutoCompleteWrapper;

import app.network2.ConstraintsApplier;
import app.network2.FormValidator;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;
import app.network2.ViewUtils;

public class CurrencyConversionFragment extends BaseTransferFragment {
    AutoCompleteWrapper sellAccount;
    AutoCompleteWrapper buyAccount;
    EditTextWrapperText sellSum;
    EditTextWrapperText buySum;
    EditTextWrapperText exchangeRate;
    TextView sellCurrency;
    TextView buyCurrency;

    ProgressBar progressBar;

    Account selectedAccount;

    CardView conversionCard;
    LinearLayout convertingLayout;
    /**
     * Currency of the last chosen or prefilled buy account; a later sell choice in this currency
     * resets the whole buy side.
     */
    private String lastBuyCurrency;

    private ConvertingDocumentHolder dataManager;
    private ResultCallback3<Boolean> resultListener;

    /**
     * Fills the buy list with every account whose currency differs from the given one, so one
     * currency cannot be both bought and sold. For example, with accounts in KZT, USD and USD and
     * a sell currency of USD, only the KZT account is offered. A null or empty currency leaves the
     * current buy adapter untouched.
     */
    private void filterBuyAccounts(String purchasedCurrency) {

        if (purchasedCurrency != null && !purchasedCurrency.isEmpty()) {
            List<Account> docOperations = ConvertingDocumentHolder.getInstance().getConvertingDocumentAllData().getAccountsViews();

            List<Account> productViews = new LinkedList<>();

            for (Account account : docOperations) {
                if (!account.getCurrency().equals(purchasedCurrency)) {
                    productViews.add(account);
                }
            }

            buyAccount.getActv().setAdapter(new ProductAutoCompleteAdapter<>(AppContextHolder.getInstance().getCallback().getActivityContext(), productViews));
        }
    }

    /**
     * Paired with showProgress: the form and the transfer button are usable only while no rate
     * request is pending.
     */
    private void showContent() {
        convertingLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        transferButton.setEnabled(true);
    }

    private void showProgress() {
        convertingLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        transferButton.setEnabled(false);
    }

    /**
     * A request is made only when both currencies are known. The form stays hidden and the
     * transfer button disabled until resultListener calls showContent, so resultListener must
     * already be assigned by bindListeners.
     */
    private void refreshRate(boolean reloadPrefixes) {
        ConvertingDocumentHolder conversion = ConvertingDocumentHolder.getInstance();
        String purchaseCurrency = conversion.getCurrencyCode();
        String code = conversion.getPrefix();
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(purchaseCurrency)) {
            showProgress();
            // The holder's currency code holds the sell currency and its prefix the buy currency,
            // as the account click handlers set them; the answer arrives through resultListener.
            RetrofitCalls.loadExchangeRate(null, resultListener, purchaseCurrency, code);
        }
    }

    @Override
    public View createContentView() {
        return View.inflate(getActivity(), R.layout.fragment_converting_document, null);
    }

    public void fillAccounts(boolean currenciesReady) {
        // Data arrives asynchronously from initViews. If the fragment is detached or the views
        // are not bound yet, the result is dropped.
        if (getActivity() == null || sellCurrency == null) {
            return;
        }

       // With currenciesReady false nothing is set up and the lists stay as they were.
       if (currenciesReady) {
          dataManager = ConvertingDocumentHolder.getInstance();

            // The buy list starts empty and is filled only once a sell currency is known, through
            // filterBuyAccounts.
            buyAccount.setItemsWithHint(new ArrayList<>(0), false, localization.getMobileTransferEnteringAccount(),false);
            buyAccount.getActv().setOverScrollMode(View.OVER_SCROLL_NEVER);
            buyAccount.getActv().setAdapter(new ProductAutoCompleteAdapter<>(AppContextHolder.getInstance().getCallback().getActivityContext(), new ArrayList<>(0)));
            // Returning true consumes the touch, so any tap opens the drop-down instead of going
            // through the field's own touch handling.
            buyAccount.getActv().setOnTouchListener((v, event) -> {
                ((AutoCompleteTextView) v).showDropDown();
                return true;
            });

            sellAccount.setItemsWithHint(new ArrayList<>(0), false, localization.getMobileWriteOffAccount(),false);
            sellAccount.getActv().setOverScrollMode(View.OVER_SCROLL_NEVER);
            // The sell adapter holds the full getAccountsViews list, so a click position on it
            // indexes that same list in the sell click handler.
            sellAccount.getActv().setAdapter(new ProductAutoCompleteAdapter<>(AppContextHolder.getInstance().getCallback().getActivityContext(), dataManager.getConvertingDocumentAllData().getAccountsViews()));
            sellAccount.getActv().setOnTouchListener((v, event) -> {
                ((AutoCompleteTextView) v).showDropDown();
                return true;
            });

            // A prefilled account lands on the sell side when prefillEnabled is true, setting the
            // sell currency and narrowing the buy list; otherwise it lands on the buy side and
            // sets the buy currency and lastBuyCurrency, with no filtering.
            if (prefillAccount != null) {
                String number = prefillAccount.getNumber();
                if (prefillEnabled) {
                    selectedAccount = prefillAccount;
                    sellAccount.setText(number);
                    sellCurrency.setText(prefillAccount.getCurrency());
                    filterBuyAccounts(prefillAccount.getCurrency());
                    dataManager.setCurrencyCode(prefillAccount.getCurrency());
                } else {
                    buyAccount.setText(number);
                    buyCurrency.setText(prefillAccount.getCurrency());
                    dataManager.setPrefix(prefillAccount.getCurrency());
                    lastBuyCurrency = prefillAccount.getCurrency();
                }
            }

            // For a document that is already filled in, the buy list is narrowed by the currency
            // of its debit account.
            if(prefilled) {
                filterBuyAccounts(dataManager.getConvertingDocumentFilled().getAccount().getCurrency());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the holder here means the next conversion screen starts from fresh data rather
        // than this form's amounts and currencies.
        clearDocument();
    }

    public void resetForm() {

    }

    /**
     * Copies the filled document from the holder into the fields and mirrors its two currencies
     * back into the holder, so rate and sum calculations match what is shown, and then locks the
     * form.
     */
    public void fillFromDocument() {
        resetForm();
        ConvertingDocumentHolder conversion = ConvertingDocumentHolder.getInstance();
        ConvertingDocumentFilled data = conversion.getConvertingDocumentFilled();

        sellAccount.setText(data.getAccount().getNumber());
        buyAccount.setText(data.getCreditAccount().getNumber());

        sellSum.setText(data.getAmount());
        buySum.setText(data.getCreditSum());
        exchangeRate.setText(data.getExchangeRate());

        String sellCurrencyCode = data.getAccount().getCurrency();
        conversion.setCurrencyCode(sellCurrencyCode);
        sellCurrency.setText(sellCurrencyCode);

        String buyCurrencyCode = data.getCreditAccount().getCurrency();
        conversion.setPrefix(buyCurrencyCode);
        buyCurrency.setText(buyCurrencyCode);

        commissionField.setText(data.getCommission());
        setFieldsEnabled(false);
    }

    @Override
    public String getDebitAccount() {
        return sellAccount.getText();
    }

    @Override
    public void bindListeners() {
        conversionCard.setOnClickListener(v -> UiHelpers.hideKeyboard(v));
        contentLayout.setOnClickListener(v -> UiHelpers.hideKeyboard(v));

        TextWatcher sumSellWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sellSum.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text or text starting with a dot is not stored, so the holder keeps its
                // previous amount.
                if (!s.toString().startsWith(".") && !s.toString().trim().isEmpty()) {
                    ConvertingDocumentHolder.getInstance().setAmount(new BigDecimal(s.toString()));
                }

                // The other sum is recomputed only while this field has focus and both accounts
                // are set. Writing buySum from here fires the buy watcher, but buySum is not
                // focused, so it does not write back and the two watchers do not loop.
                if (sellSum.getEditText().isFocused() && !buyAccount.getText().isEmpty() && !sellAccount.getText().isEmpty()) {
                    buySum.setText(ConvertingDocumentHolder.getInstance().computeCalculatedAmount(false).toString());
                }
            }
        };

        TextWatcher sumBuyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                buySum.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().startsWith(".") && !s.toString().trim().isEmpty()) {
                    ConvertingDocumentHolder.getInstance().setCalculatedAmount(new BigDecimal(s.toString()));
                }

                // Mirror of the sell watcher: the focus check keeps the programmatic sellSum
                // update from recomputing buySum again.
                if (buySum.getEditText().isFocused() && !buyAccount.getText().isEmpty() && !sellAccount.getText().isEmpty()) {
                    sellSum.setText(ConvertingDocumentHolder.getInstance().computeAmount(false).toString());
                }
            }
        };

        sellSum.addTextWatcher(sumSellWatcher);
        buySum.addTextWatcher(sumBuyWatcher);

        sellAccount.setOnItemClickListener((parent, view, position, id) -> {
            sellAccount.setError(null);
            buyAccount.setError(null);
            sellSum.setError(null);
            ConvertingDocumentAllData docOperations = ConvertingDocumentHolder.getInstance().getConvertingDocumentAllData();
            selectedAccount =  docOperations.getAccountsViews().get(position);
            String purchasedCurrency = selectedAccount.getCurrency();


            //Ничего не делаем, если выбрали ту же валюту
            if (purchasedCurrency.equals(sellCurrency.getText())) {
                return;
            }
            // The new sell currency reaches the holder before refreshRate, which reads it.
            ConvertingDocumentHolder.getInstance().setCurrencyCode(purchasedCurrency);

            //Если выбрали ту же валюту как на счету зачисления или сзняли, сбрасываем
            if (selectedAccount.getNumber().equals(buyAccount.getText()) || selectedAccount.getCurrency().equals(lastBuyCurrency)) {
                // Resetting drops the buy account, rate, buy sum and buy currency and zeroes the
                // holder's calculated amount, so no rate from the previous pair survives.
                buyAccount.setText(null);
                exchangeRate.setText(null);
                ConvertingDocumentHolder.getInstance().setCalculatedAmount(new BigDecimal(0));
                ConvertingDocumentHolder.getInstance().setCurrencyLabel("0");
                buySum.setText(null);

                buyCurrency.setText(null);

                ConvertingDocumentHolder.getInstance().setPrefix(null);
                lastBuyCurrency = null;
            } else {
                //Если под валюта отличаетяс от на счету зачисления, заполняем ее автоматически
                refreshRate(true);
            }

            //Разруливаем выпадающие списки
            sellCurrency.setText(purchasedCurrency);
            // The buy list is rebuilt after every sell change that passes the early return, hiding
            // accounts in the new sell currency.
            filterBuyAccounts(purchasedCurrency);
        });

        buyAccount.setOnItemClickListener((parent, view, position, id) -> {
            buyAccount.setError(null);

            // The buy adapter holds a filtered list, so the click position cannot index the full
            // list; the chosen number is looked up in getAccountNumbers and that index is used in
            // getAccountsViews.
            int pos = ConvertingDocumentHolder.getInstance().getAccountNumbers().indexOf(buyAccount.getText());

            ConvertingDocumentAllData docOperations = ConvertingDocumentHolder.getInstance().getConvertingDocumentAllData();
            String sellPrefix = docOperations.getAccountsViews().get(pos).getCurrency();
            ConvertingDocumentHolder.getInstance().setPrefix(sellPrefix);
            // Stored so that a later sell choice in this currency resets the buy side.
            lastBuyCurrency = sellPrefix;
            refreshRate(false);
            buyCurrency.setText(sellPrefix);
        });

        // Called when a rate request finishes. The form is shown again in both cases; on success
        // the rate label is shown and the buy sum recomputed when a sell sum exists, and on
        // failure the rate and buy sum are cleared and the rate field shows an error. refreshRate
        // and startLoading both pass this, so it must be set before either runs.
        resultListener = result -> {
            showContent();
            if (result) {
                ConvertingDocumentHolder conversion = ConvertingDocumentHolder.getInstance();
                exchangeRate.setText(conversion.getCurrencyLabel());
                exchangeRate.setError(null);
                if (!TextUtils.isEmpty(sellSum.getText())) {
                    buySum.setText(conversion.computeCalculatedAmount(false).toString());
                }
            } else {
                exchangeRate.setText(null);
                buySum.setText(null);
                exchangeRate.setError(localization.getMobileNoCourseForThisPair());
            }
        };
    }

    @Override
    public String getCreditAccount() {
        return buyAccount.getText();
    }

    @Override
    public String getCurrency() {
        // selectedAccount is set only by a sell-list click or by a sell-side prefill in
        // fillAccounts.
        return selectedAccount.getCurrency();
    }

    @Override
    public void clearDocument() {
        ConvertingDocumentHolder.clearInstance();
    }

    @Override
    public boolean isValid() {
        // Every check runs and none stops early; each can only turn validated to false.
        boolean validated = true;

        // A true result from validateAmountNotZero counts as a failure here, as in the sell and
        // rate checks.
        if (!FormValidator.validateMandatoryField(buySum) || FormValidator.validateAmountNotZero(buySum)) {
            validated = false;
        }

        if (FormValidator.validateMandatoryField(sellSum) && !FormValidator.validateAmountNotZero(sellSum)) {
            // The balance check is skipped when no sell account object is held, for example after
            // fillFromDocument, which sets only the text.
            if (selectedAccount != null && !FormValidator.validateAmountWithinBalance(sellSum, selectedAccount.getBalance())) {
                validated = false;
            }
        } else {
            validated = false;
        }
        if (!FormValidator.validateMandatoryField(exchangeRate) || FormValidator.validateAmountNotZero(exchangeRate)) {
           validated = false;
        }

        if (!FormValidator.validateMandatoryField(buyAccount)) {
           validated = false;
        }
        if (!FormValidator.validateMandatoryField(sellAccount)) {
           validated = false;
        }

        return validated;
    }

    @Override
    public void fillForm() {
        fillFromDocument();
        // On the second step the sums and accounts are locked again after fillFromDocument.
        if(step.equals("second_step")) {
            ViewUtils.setViewsEnabled(false,buySum,sellSum,sellAccount,buyAccount);
        }
    }

    @Override
    public void startLoading() {
        // Unlike refreshRate, this passes the fragment itself and neither checks for missing
        // currencies nor shows the progress bar.
        RetrofitCalls.loadExchangeRate(this, resultListener, ConvertingDocumentHolder.getInstance().getCurrencyCode(), ConvertingDocumentHolder.getInstance().getPrefix());
    }

    @Override
    public String getRequestType() {
        return "CurrencyConversion";
    }

    @Override
    public void formatAmount() {
        sellSum.setText(UiHelpers.formatTwoDecimals(sellSum.getText()));
        buySum.setText(UiHelpers.formatTwoDecimals(buySum.getText()));
    }

    @Override
    public String getTitle() {
        return localization.getMobileConversion();
    }

    @Override
    public void setFieldsEnabled(boolean state) {
        ViewUtils.setAutoCompleteEnabled(state,buyAccount,sellAccount);
        ViewUtils.setViewsEnabled(state,buyAccount,sellAccount,buySum,sellSum,conversionCard,contentLayout);
    }

    @Override
    public String getAmount() {
        return sellSum.getText();
    }

    @Override
    public void sendTransfer(String commissionField) {
        DocumentConvertingSender sender = new DocumentConvertingSender();
        ConvertingDocumentAllData docOperations = ConvertingDocumentHolder.getInstance().getConvertingDocumentAllData();

        sender.setNumber("");
        // Stops at the first account whose number matches the sell text; each non-matching account
        // before it sets a blank AccountsView, so with no match the sender keeps a blank account.
        for (Account account : docOperations.getAccountsViews()) {
            if (account.getNumber().equals(sellAccount.getText())) {
                sender.setAccount(account);
                break;
            } else {
                sender.setAccount(new AccountsView());
            }
        }
        sender.setAmount(sellSum.getText());

        // Same lookup for the credit side, matched against the buy account text.
        for (Account account : docOperations.getAccountsViews()) {
            if (account.getNumber().equals(buyAccount.getText())) {
                sender.setCreditAccount(account);
                break;
            } else {
                sender.setCreditAccount(new AccountsView());
            }
        }
        sender.setCreditSum(buySum.getText());
        sender.setExchangeRate(exchangeRate.getText());
        sender.setCommission(commissionField);

        // The sender is built even when the fragment is detached, but it is posted only while an
        // activity is attached.
        if (getActivity() == null) return;
        RetrofitCalls.postConvertingDocument(sender, "new", this::submitDocument);
    }

    @Override
    public void initViews(View view) {
        saveLaterButton.setVisibility(View.GONE);
        convertingLayout = view.findViewById(R.id.ll_converting);
        sellAccount = view.findViewById(R.id.actvWrapperSellAccount);
        buyAccount = view.findViewById(R.id.actvWrapperBuyAccount);
        sellCurrency = view.findViewById(R.id.tvSellCurrency);
        buyCurrency = view.findViewById(R.id.tvBuyCurrency);
        TextView transferRate = view.findViewById(R.id.tvTransferRate);
        sellSum = view.findViewById(R.id.etWrapperSellSum);
        buySum = view.findViewById(R.id.etWrapperBuySum);
        exchangeRate = view.findViewById(R.id.etWrapperRate);
        conversionCard = view.findViewById(R.id.cv);
        sellSum.setHintAndEnable(localization.getMobileWriteOffAmount(), true);
        buySum.setHintAndEnable(localization.getMobileEnrollmentAmount(), true);
        // The rate field is read-only; its text comes only from resultListener or
        // fillFromDocument.
        exchangeRate.setHintAndDisable(localization.getMobileRate());

        progressBar = view.findViewById(R.id.progress_bar);

        // Each field's constraints come from the "AccountTransfer" rule set under that field's
        // name.
        ConstraintsApplier.applyConstraints(sellAccount,"account","AccountTransfer",null);
        ConstraintsApplier.applyConstraints(sellSum,"amount","AccountTransfer",null);
        ConstraintsApplier.applyConstraints(buyAccount,"creditAccount","AccountTransfer",null);
        ConstraintsApplier.applyConstraints(buySum,"creditSum","AccountTransfer",null);
        ConstraintsApplier.applyConstraints(exchangeRate,"exchangeRate","AccountTransfer",null);

        DecimalInputHelper.applyDecimalFilters(sellSum.getEditText(), buySum.getEditText());

        // Loading is asynchronous; fillAccounts receives the result and drops it if the views are
        // gone.
        RetrofitCalls.loadConvertingDocumentData(this::fillAccounts, null);
    }

    @Override
    public void onCheckResult(boolean state) {
        if (getActivity() == null || buyCurrency == null) {
            return;
        }

        // A successful check moves to the next step; a failure only shows a toast.
        if (state) {
            switchStep();
        } else {
            ToastHelper.showToast(localization.getMobileCouldNotSaveDocument());
        }
    }
}
