/*
 * Runs a form for moving money between accounts in one currency. It loads account data into a
 * shared document holder and fills a sender picker and a recipient picker from it. Picking a
 * sender narrows the recipients to other accounts in that currency, and a stored document can
 * refill the form and restore both selections. initViews must bind the views before the load
 * callback fills the pickers. Sending looks the sender up by its typed number, strips spaces from
 * the recipient's balance and posts the document with the given commission.
 */
package view.fragment.documents;

import adapter.ProductAutoCompleteAdapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.network2.ConstraintsApplier;
import app.network2.FormValidator;
import app.network2.RetrofitCalls;
import app.network2.UiHelpers;
import app.network2.ViewUtils;

import custom.EditTextWrapperText;

import data_managers.ConvertingDocumentHolder;

import global.AppContextHolder;
import global.DecimalInputHelper;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.DocumentConvertingSender;
import models.retrofit_models.documents.document_convert_details.ConvertingDocumentFilled;
import models.retrofit_models.documents.document_convert_info.ConvertingDocumentAllData;

import view.custom.AutoCompleteWrapper;

public class CurrencyTransferFragment extends BaseTransferFragment {

    TextView currencyText;
    EditTextWrapperText amountField;
    AutoCompleteWrapper accountToField;
    AutoCompleteWrapper accountFromField;
    /**
     * Sender in use. getCurrency and getAvailableCreditAccounts dereference it, so a sender must
     * be picked, prefilled or restored before they run.
     */
    Account accountFrom;
    Account accountTo;
    /**
     * Accounts offered in both pickers. restoreSelectedAccounts uses positions in this list to
     * read items from the sender adapter.
     */
    List<Account> accountList;

    @Override
    public View createContentView() {
        return View.inflate(getActivity(), R.layout.account_transfer_include, null);
    }


    /**
     * Rebuilds the recipient picker from getAvailableCreditAccounts, so accountFrom must be
     * non-null. It first blanks the recipient text when the current recipient no longer fits the
     * sender.
     */
    public void refreshAccountAdapters() {
        List<Account> creditAccounts = this.getAvailableCreditAccounts();
        // Applies only when both accounts are set. For example, a USD sender with a EUR recipient,
        // or a recipient equal to the sender, clears the text, while accountTo keeps its old
        // object.
        if ((this.accountTo != null) && (this.accountFrom != null) && (!this.accountTo.getCurrency().equals(this.accountFrom.getCurrency()) || this.accountTo.equals(accountFrom))) {
            this.accountToField.setText("");
        }

        // The adapter is built on the activity context from the global holder, not on this
        // fragment.
        ProductAutoCompleteAdapter<Account> adapterAccountTo = new ProductAutoCompleteAdapter<>(AppContextHolder.getInstance().getCallback().getActivityContext(), creditAccounts);
        this.accountToField.getActv().setAdapter(adapterAccountTo);
    }

    /**
     * Takes the sender from its adapter at the index found in accountList, so that adapter order
     * must match accountList; the recipient is searched in its own adapter. Currencies are
     * overwritten with the stored document's values.
     */
    void restoreSelectedAccounts() {
        // Assumes the stored document and its account and credit account are all non-null.
        ConvertingDocumentFilled document = ConvertingDocumentHolder.getInstance().getConvertingDocumentFilled();
        // Stays -1 when no number matches, and then accountFrom keeps its previous value.
        int selectedIndex = -1;
        for (int i = 0; i < this.accountList.size(); i++) {
            // акаунт отправитель
            String accountNumber = this.accountList.get(i).getNumber();
            String docAccountNumber = document.getAccount().getNumber();
            if (accountNumber.equals(docAccountNumber)) {
                selectedIndex = i;
                this.accountFrom = (Account)
                        this.accountFromField.getActv().getAdapter().getItem(selectedIndex);
                // Changes the Account object returned by the adapter, so that item now carries the
                // stored currency.
                this.accountFrom.setCurrency(document.getAccount().getCurrency());
                break;
            }
        }

        ListAdapter toAdapter = this.accountToField.getActv().getAdapter();
        // Reuses selectedIndex as the loop counter. With no match, accountTo is left unchanged.
        for (selectedIndex = 0; selectedIndex < toAdapter.getCount(); ++selectedIndex) {
            // акаунт получатель
            Account candidate = (Account) toAdapter.getItem(selectedIndex);
            if (candidate.getNumber().equals(document.getCreditAccount().getNumber())) {
                this.accountTo = candidate;
                this.accountTo.setCurrency(document.getCreditAccount().getCurrency());
                break;
            }
        }
    }


    /**
     * Callback of the data load started in initViews. It returns early if the fragment is detached
     * or its views are not bound, and does nothing when isFilled is false. Otherwise it builds
     * accountList, puts fresh adapters on both pickers, applies any prefill account and then
     * restores a stored document.
     */
    public void onAccountsLoaded(boolean isFilled) {
        if (this.getActivity() == null || this.amountField == null) return;

        if (isFilled) {
            ConvertingDocumentAllData response = ConvertingDocumentHolder.getInstance().getConvertingDocumentAllData();
            this.accountList = new ArrayList<>();

            // With a prefill account, only accounts in its currency are offered: a EUR prefill
            // keeps just the EUR accounts from the response. Without one, the response's own list
            // object is used.
            if (prefillAccount != null) {
                String prefillCurrency = prefillAccount.getCurrency();
                for (Account k : response.getAccountsViews()) {
                    if (Objects.equals(prefillCurrency, k.getCurrency()))
                        this.accountList.add(k);
                }
            } else {
                this.accountList = response.getAccountsViews();
            }

            // Sets the localized hint with an empty item list. The items come from the adapter
            // installed a few lines later.
            accountToField.setItemsWithHint(new ArrayList<>(0), false, localization.getMobileTransferEnteringAccount(), false);
            accountToField.getActv().setOverScrollMode(View.OVER_SCROLL_NEVER);

            ProductAutoCompleteAdapter<Account> adapterAccountTo = new ProductAutoCompleteAdapter<>(AppContextHolder.getInstance().getCallback().getActivityContext(), this.accountList);

            accountToField.getActv().setAdapter(adapterAccountTo);
            // Consumes every touch and opens the whole dropdown, so the list appears without
            // typing. Returning true also stops the default touch handling.
            accountToField.getActv().setOnTouchListener((v, event) -> {
                ((AutoCompleteTextView) v).showDropDown();
                return true;
            });

            accountFromField.setItemsWithHint(new ArrayList<>(0), false, localization.getMobileWriteOffAccount(), false);
            accountFromField.getActv().setOverScrollMode(View.OVER_SCROLL_NEVER);

            ProductAutoCompleteAdapter<Account> adapterAccountFrom = new ProductAutoCompleteAdapter<>(AppContextHolder.getInstance().getCallback().getActivityContext(), this.accountList);

            accountFromField.getActv().setAdapter(adapterAccountFrom);
            accountFromField.getActv().setOnTouchListener((v, event) -> {
                ((AutoCompleteTextView) v).showDropDown();
                return true;
            });

            // если есть префикулярные данные подставляем их
            if (prefillAccount != null) {
                String number = this.prefillAccount.getNumber();
                // prefillEnabled decides the prefill account's role. As sender it also sets the
                // currency label and narrows the recipient list; otherwise it becomes the
                // recipient.
                if (this.prefillEnabled) {
                    accountFrom = this.prefillAccount;
                    this.accountFromField.setText(number);
                    this.currencyText.setText(prefillAccount.getCurrency());
                    refreshAccountAdapters();

                } else {
                    this.accountTo = this.prefillAccount;
                    this.accountToField.setText(number);

                }
            }


            // A stored document is applied after the prefill and overwrites it. Restoring the
            // accounts needs the adapters installed above.
            if (this.prefilled) {
                this.fillFromDocument();
                restoreSelectedAccounts();
            }

        }

    }

    @Override
    public void onDestroyView() {
        // The shared document holder is reset after the superclass teardown each time the view is
        // destroyed.
        super.onDestroyView();
        this.clearDocument();
    }

    public void clearErrors() {
        this.accountFromField.setError(null);
        this.accountToField.setError(null);
        this.amountField.setError(null);
    }


    /**
     * Acts only when prefilled and a stored document exists. It copies the amount, the sender
     * currency, both account numbers and the commission into the form, writing each number to both
     * the wrapper and its inner text view. It ends by enabling the fields and clearing errors, so
     * fillForm can disable them again afterwards.
     */
    public void fillFromDocument() {
        ConvertingDocumentHolder holder = ConvertingDocumentHolder.getInstance();
        if (this.prefilled) {
            ConvertingDocumentFilled document = holder.getConvertingDocumentFilled();
            if (document != null) {
                String currency;
                String sum = document.getAmount();
                this.amountField.setText(sum);
                currency = document.getAccount().getCurrency();
                this.currencyText.setText(currency);

                String AccountFrom = document.getAccount().getNumber();
                this.accountFromField.setText(AccountFrom);
                this.accountFromField.getActv().setText(AccountFrom);

                String AccountTo = document.getCreditAccount().getNumber();
                this.accountToField.setText(AccountTo);
                this.accountToField.getActv().setText(AccountTo);

                // The confirmation card is shown together with the stored commission.
                this.confirmCard.setVisibility(View.VISIBLE);
                this.commissionField.setText(document.getCommission());
                this.setFieldsEnabled(true);
                this.clearErrors();
            }
        }
    }

    @Override
    public String getDebitAccount() {
        return this.accountFromField.getText();
    }

    @Override
    public void bindListeners() {
        // Picking a sender takes the adapter item at the clicked position and rebuilds the
        // recipients for its currency.
        accountFromField.setOnItemClickListener((parent, view, position, id) -> {
            accountFromField.setError(null);
            this.accountFrom = (Account) this.accountFromField.getActv().getAdapter().getItem(position);
            refreshAccountAdapters();
        });

        // Picking a recipient only records it and clears its error. Nothing else is recomputed.
        this.accountToField.setOnItemClickListener((parent, view, position, id) -> {
            this.accountTo = (Account) this.accountToField.getActv().getAdapter().getItem(position);
            this.accountToField.setError(null);
        });
        // Only afterTextChanged does any work: any edit of the amount clears its error.
        amountField.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                amountField.setError(null);
            }
        });
    }

    @Override
    public String getCreditAccount() {
        return this.accountToField.getText();
    }

    /**
     * Throws NullPointerException while no sender has been picked, prefilled or restored.
     */
    @Override
    public String getCurrency() {
        return this.accountFrom.getCurrency();
    }


    @Override
    public void clearDocument() {
        ConvertingDocumentHolder.clearInstance();
    }

    /**
     * The amount checks form one chain that stops at the first branch marking the form invalid, so
     * at most one amount check fails per call. The balance check runs only once a sender object
     * exists. Both account checks always run, so their errors show together.
     */
    @Override
    public boolean isValid() {
        boolean valid = true;

        // Проверяем сумму
        if (!FormValidator.validateMandatoryField(amountField)) valid = false;
        else if (FormValidator.validateAmountNotZero(amountField)) valid = false;
        else if (accountFrom != null
                && !FormValidator.validateAmountWithinBalance(amountField, accountFrom.getBalance()))
            valid = false;


        // Проверяем счета
        if (!FormValidator.validateMandatoryField(accountFromField)) valid = false;
        if (!FormValidator.validateMandatoryField(accountToField)) valid = false;

        return valid;
    }

    @Override
    public void fillForm() {
        this.fillFromDocument();
        // On the second step the refilled form becomes read-only.
        if (step.equals("second_step")) this.setFieldsEnabled(false);
    }


    @Override
    public String getRequestType() {
        return "CurrencyTransfer";
    }

    @Override
    public void formatAmount() {
        EditTextWrapperText text = amountField;
        text.setText(UiHelpers.formatTwoDecimals(text.getText()));
    }

    @Override
    public void setFieldsEnabled(boolean enabled) {
        ViewUtils.setAutoCompleteEnabled(enabled, accountFromField, accountToField);
        ViewUtils.setViewsEnabled(enabled,
                accountFromField, accountToField,
                currencyText, amountField, contentLayout);
    }

    @Override
    public String getAmount() {
        return this.amountField.getText();
    }

    /**
     * Does nothing while the holder has no account data. The sender is the held account whose
     * number equals the typed text; if none matches, the sender stays unset on the request.
     */
    @Override
    public void sendTransfer(String commission) {
        DocumentConvertingSender data = new DocumentConvertingSender();
        ConvertingDocumentAllData holder = ConvertingDocumentHolder.getInstance().getConvertingDocumentAllData();

        if (holder != null) {
            for (Account k : holder.getAccountsViews()) {
                String number = accountFromField.getText();
                if (k.getNumber().equals(number)) {
                    data.setAccount(k);
                    break;
                }
            }

            // accountTo must be non-null here. Its balance loses every space, so "1 250.00"
            // becomes "1250.00", and the change stays on the shared Account object.
            String balance = this.accountTo.getBalance();
            balance = balance.replace(" ", "");
            this.accountTo.setBalance(balance);
            data.setCreditAccount(this.accountTo);
            data.setAmount(this.amountField.getText());
            data.setNumber("");
            data.setCommission(commission);
            if (getActivity() != null) {
                // Posts with an empty number and type "new", and only while attached.
                // submitDocument handles the reply.
                RetrofitCalls.postConvertingDocument(data, "new", this::submitDocument);
            }
        }
    }


    @Override
    public String getTitle() {
        return localization.getAccountTransferTransfer();
    }

    /**
     * Binds the views, applies server constraints to the three inputs, wires the listeners and
     * only then starts the data load. That load's callback is onAccountsLoaded, which needs all of
     * these in place.
     */
    @Override
    public void initViews(View root) {
        this.accountFromField = root.findViewById(R.id.actvWrapperAccountFrom);
        this.accountToField = root.findViewById(R.id.actvWrapperAccountTo);
        this.currencyText = root.findViewById(R.id.tvCurrency);
        TextView detailsView = root.findViewById(R.id.tvDetailsOfApplication);
        this.amountField = root.findViewById(R.id.etAmount);
        this.amountField.setHintAndEnable(localization.getMobileAmount(), true);
        DecimalInputHelper.applyDecimalFilters(amountField.getEditText());


        ConstraintsApplier.applyConstraints(this.accountFromField, "account", "AccountTransfer", null);
        ConstraintsApplier.applyConstraints(this.amountField, "amount", "AccountTransfer", null);
        ConstraintsApplier.applyConstraints(this.accountToField, "creditAccount", "AccountTransfer", null);

        bindListeners();
        // Loads with key "CurrTransfer", while the constraints above use "AccountTransfer".
        RetrofitCalls.loadConvertingDocumentData(this::onAccountsLoaded, "CurrTransfer");
    }


    /**
     * Returns the held accounts in the sender's currency, leaving out the sender itself, which is
     * matched on both id and number. As a side effect it sets the currency label. For example,
     * sender USD #1 among USD #1, USD #2 and EUR #3 gives [USD #2]. Needs both holder data and
     * accountFrom.
     */
    public List<Account> getAvailableCreditAccounts() {
        List<Account> stub = ConvertingDocumentHolder.getInstance().getConvertingDocumentAllData().getAccountsViews();
        Account senderAccount = this.accountFrom;
        String senderCurrency = senderAccount.getCurrency();
        this.currencyText.setText(senderCurrency);
        List<Account> creditAccounts = new ArrayList<>();
        for (Account a : stub) {
            if ((a.getId().equals(senderAccount.getId())
                    && a.getNumber().equals(senderAccount.getNumber()))
                    || !a.getCurrency().equals(senderCurrency))
                continue;
            creditAccounts.add(a);
        }
        return creditAccounts;
    }
}
