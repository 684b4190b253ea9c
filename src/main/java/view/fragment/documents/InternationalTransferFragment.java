/*
 * Runs an Android form for an international money transfer. initViews binds the layout, sets hints
 * and field constraints, then asks the network layer for reference data; when refreshData gets a
 * success, it fills the payer-account, country, residency, operation-type and purpose-code lists.
 * Typing two or more characters in either bank code field starts a bank search, whose rows are
 * kept in benefBankSwifts or agentBankSwifts. Picking a row, or leaving the field with a code the
 * data holder knows, loads bank details through one of the two OnBankListener callbacks; these
 * fill the bank block or clear it. Before the next step, isValid checks the mandatory fields and
 * the four confirmation boxes, startLoading re-checks both bank codes and tallies the results in
 * pendingCount through onCheckResult, and sendTransfer copies the fields into a sender model and
 * posts it.
 */
package view.fragment.documents;

import adapter.ProductAutoCompleteAdapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import custom.EditTextWrapperText;

import data_managers.PaymentOrderHolder;
import data_managers.InternationalTransferData;
import data_managers.LocalizationData;

import global.GlobalApplication;
import global.AppContextHolder;
import global.DecimalInputHelper;

import infinit.vtb.R;

import interfaces.OnBankListener;
import interfaces.BackPressListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.BankSwiftModel;
import models.retrofit_models.___global.BankSwifts;
import models.retrofit_models.documents_international_transfer.DocumentInternationalTransferSender;
import models.retrofit_models.documents_international_transfer.document_international_data.AccountList;
import models.retrofit_models.documents_international_transfer.document_international_data.ForeignAccountView;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import view.custom.AutoCompleteWrapper;

import app.network2.AmountInputFilter;
import app.network2.FormValidator;
import app.network2.ViewUtils;
import app.network2.ConstraintsApplier;
import app.network2.UiHelpers;
import app.network2.ToastHelper;
import app.network2.RetrofitCalls;
import app.network2.FieldValidators;

/**
 * Fields such as localization, contentLayout, prefillAccount, prefillEnabled, step and
 * commissionField are used here without being declared in this class, so they are inherited from
 * BaseTransferFragment.
 */
public class InternationalTransferFragment extends BaseTransferFragment implements BackPressListener {
    // --- Constants ---
    private static final String DOC_NAME = "InternationalTransfer";

    // --- Core Data & State ---
    InternationalTransferData dataManager;
    /**
     * Rows from the latest beneficiary-bank search, in the same order as the code strings given to
     * the dropdown. A dropdown position therefore indexes straight into this list. Each 200
     * response clears and refills it.
     */
    private List<BankSwiftModel> benefBankSwifts = new ArrayList<>();
    /**
     * Rows from the latest agent-bank search, kept in step with the agent dropdown strings, as
     * with the beneficiary list above.
     */
    private List<BankSwiftModel> agentBankSwifts = new ArrayList<>();
    /**
     * Assigned in setupBankCallbacks, which initViews runs before any lookup can start. A found
     * bank fills the beneficiary bank block; null clears it and sets an invalid-code error.
     */
    private OnBankListener benefBankSwiftCallback;
    /**
     * Agent-bank counterpart of the callback above, also built in setupBankCallbacks; it has no
     * corr account or operation type to fill or clear.
     */
    private OnBankListener agentBankSwiftCallback;
    /**
     * Index into dataManager's counterparty account lists, read by loadAccountIbans. Its starting
     * value of -1 falls outside that method's range guard, so it counts as no selection.
     */
    private int accountIndex = -1;
    /**
     * Number of bank checks that passed in the current startLoading round. It is reset to 0 at the
     * start of that method, and onCheckResult compares it with 2.
     */
    private int pendingCount;
    /**
     * Payer account picked from the dropdown, taken from the prefill, or restored from a saved
     * document. getCurrency and sendTransfer read it directly instead of the payer text.
     */
    Account selectedAccount;

    // --- UI Elements ---
    protected AutoCompleteWrapper payerAccount, receiverCountryCode, receiverResidencyCode, receiverAccount, benefBankSwift,
            agentBankSwift, purposeCode, voCode;
    /**
     * Country, country-code and bank-name inputs are disabled in fillHints, so they change only
     * through the country pick and the bank callbacks. City, address, corr account, tax code, name
     * and purpose stay editable.
     */
    protected EditTextWrapperText receiverCountry, receiverCity, receiverName, receiverAddress, amount, benefBankName,
            benefBankCountryCode, benefBankCountry, benefBankCity, benefBankAddress, benefBankCorrAccount, agentBankName,
            agentBankCountryCode, agentBankCountry, receiverTaxCode, agentBankCity, agentBankAddress, purposeCodeDescription,
            voDescription, purpose;
    protected TextView currencyText;
    protected View cardView;
    /**
     * isValid rejects the form unless all four boxes are ticked; fillFormFromDocument restores
     * their state from a saved document.
     */
    CheckBox infoCheckBox, notUncCheckBox, notRegisterCheckBox, notTerrorCheckBox;
    /**
     * Shows the English-filling notice when the payer account's currency is not RUB.
     */
    private TextView warningText;
    private View voContainer;

    /**
     * Binds dataManager to the InternationalTransferData singleton. The reference lists,
     * counterparty accounts and filled document read throughout the class all come from this
     * shared holder.
     */
    public InternationalTransferFragment() {
        PaymentOrderHolder.getInstance();
        dataManager = InternationalTransferData.getInstance();
    }


    @Override
    public View createContentView() {
        // Inflated with no parent view, so the returned tree is not attached to any container
        // here.
        return View.inflate(getActivity(), R.layout.fragment_international_transfer, null);
    }

    @Override
    public String getDebitAccount() {
        // Returns the payer field's text rather than selectedAccount, so it reflects whatever the
        // field currently shows.
        return payerAccount.getText();
    }

    // --- Setup ---
    @Override
    public void bindListeners() {
        // Taps on the card or on the surrounding content layout close the keyboard. initViews
        // already gives the card this same handler, and this call replaces it.
        cardView.setOnClickListener(UiHelpers::hideKeyboard);
        contentLayout.setOnClickListener(UiHelpers::hideKeyboard);
        // Each setup call only attaches listeners, which read dataManager lists later when events
        // fire, so their relative order carries no dependency.
        setupAccountListeners();
        setupReceiverListeners();
        setupBenefBankListeners();
        setupAgentBankListeners();
        setupPurposeCodeListener();
    }

    private void setupAgentBankListeners() {
        // Picking a search row loads full details for that row's id. The position is valid for
        // agentBankSwifts because the dropdown strings were built from the same rows in the same
        // order. User-driven lookups pass null and true; startLoading passes the fragment and
        // false.
        agentBankSwift.setOnItemClickListener((parent, view, position, id) -> {
            RetrofitCalls.loadBankBySwift(agentBankSwiftCallback, null,
                    String.valueOf(agentBankSwifts.get(position).getId()), true);
            // Resets the agent dropdown to an empty item list with its hint, so the old search
            // results stop showing after a pick.
            loadAgentBankSwifts();
        });

        // Each edit that leaves two or more characters sends a new search. For example, typing
        // "ABCD" sends "AB", "ABC" and "ABCD", and whichever response is handled last decides the
        // list and the dropdown.
        agentBankSwift.getActv().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With one character or an empty field no request goes out, and the rows from the
                // previous search stay in agentBankSwifts.
                if (s.length() > 1) {
                    RetrofitCalls.getSwiftBanks(0, 10000000, s.toString(), new Callback<BankSwifts>() {

                        @Override
                        public void onResponse(Call<BankSwifts> call, Response<BankSwifts> response) {
                            // Responses can arrive long after the request was made, so nothing is
                            // touched while getActivity() returns null.
                            if (getActivity() == null) return;
                            // Only a 200 response changes anything. Other codes are dropped
                            // silently, and onFailure only logs.
                            if (response.code() == 200) {
                                // Clearing before addAll keeps this list exactly aligned with the
                                // docSwifts strings built next, which the position-based item
                                // click relies on.
                                agentBankSwifts.clear();
                                agentBankSwifts.addAll(response.body().getRows());

                                List<String> docSwifts = new ArrayList<>();
                                for (BankSwiftModel model : response.body().getRows())
                                    docSwifts.add(model.getInternationalBankBik());

                                // The bank codes become the dropdown items, and the dropdown is
                                // opened at once so results appear while the user is still typing.
                                agentBankSwift.setItemsWithHint(docSwifts, true, localization.getMobileSwift(),
                                        false);
                                agentBankSwift.getActv().showDropDown();
                            }
                        }

                        @Override
                        public void onFailure(Call<BankSwifts> call, Throwable t) {
                            if (getActivity() == null) return;
                            // A failed search is logged, and the previous rows and dropdown items
                            // are left as they were.
                            GlobalApplication.logError(t, "RETROFIT Bank swift");
                        }
                    });
                }
            }
        });
        // Gaining focus clears the error. Losing it with text present matches that text against
        // dataManager's bank code list, not agentBankSwifts, and loads details only on a match.
        agentBankSwift.getActv().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                agentBankSwift.setError(null);
            } else {
                // Guards against a focus event arriving after the view or the data holder has been
                // released.
                if (agentBankSwift == null || dataManager == null) return;

                if (agentBankSwift.getText().isEmpty()) return;
                // indexOfBankSwift yields -1 for an unknown code, as the next check expects.
                // Unknown text thus leaves the agent bank fields and any error untouched.
                int indexOfFilledSwift = dataManager.indexOfBankSwift(agentBankSwift.getText());
                //return if not found
                if (indexOfFilledSwift == -1) return;
                //fill bank fields
                RetrofitCalls.loadBankBySwift(agentBankSwiftCallback, null,
                        dataManager.getDataSource().getBanksSwifts().get(indexOfFilledSwift).getId(), true);
                loadAgentBankSwifts();


            }
        });

        // Editable agent city and address clear their validation error on focus, so a stale
        // message goes away once the user returns to fix it.
        agentBankCity.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                agentBankCity.setError(null);
            }
        });

        agentBankAddress.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                agentBankAddress.setError(null);
            }
        });
    }

    /**
     * Both callbacks follow one pattern. On a bank they copy its name, country and location into
     * the read-only fields and clear the related errors; on null they put an invalid-code error on
     * the code field and blank those fields.
     */
    private void setupBankCallbacks() {
        //callbacks
        benefBankSwiftCallback = bank -> {
            // The callback can fire after the views are released, so it returns when getActivity() is null
            // or the views are gone.
            if (getActivity() == null || benefBankAddress == null) return;
            if (bank != null) {
                // Only the beneficiary callback fills a corr account, taken from the bank's corr
                // account value.
                benefBankCorrAccount.setText(bank.getCorrBankAccount());
                benefBankName.setText(bank.getBankName());
                benefBankCountryCode.setText(bank.getCountry().getTwoLetterCode());
                benefBankCountry.setText(bank.getCountry().getCountryName());
                benefBankCity.setText(bank.getCity());
                benefBankAddress.setText(bank.getAddress());
                benefBankSwift.setError(null);
                benefBankCountry.setError(null);
                benefBankCorrAccount.setError(null);
                benefBankAddress.setError(null);
                benefBankCity.setError(null);
                voCode.setError(null);
                // The keyboard is hidden after a successful fill, because the user has no more
                // typing to do in this block.
                UiHelpers.hideKeyboard(benefBankCorrAccount);
            } else {
                // A failed lookup also blanks voCode, so after an invalid beneficiary bank code
                // the operation type has to be chosen again.
                benefBankSwift.setError(localization.getMobileInvalidBankCode());
                benefBankCorrAccount.setText("");
                benefBankName.setText("");
                benefBankCountryCode.setText("");
                benefBankCountry.setText("");
                benefBankCity.setText("");
                benefBankAddress.setText("");
                voCode.setText("");
            }
        };

        // Agent-bank callback: it fills name, country code, country, city and address, but has no
        // corr account or operation type to touch.
        agentBankSwiftCallback = bank -> {
            if (getActivity() == null || benefBankCorrAccount == null) return;
            if (bank != null) {
                agentBankName.setText(bank.getBankName());
                agentBankCountryCode.setText(bank.getCountry().getTwoLetterCode());
                agentBankCountry.setText(bank.getCountry().getCountryName());
                agentBankCity.setText(bank.getCity());
                agentBankAddress.setText(bank.getAddress());
                agentBankSwift.setError(null);
                agentBankCountry.setError(null);
                agentBankCity.setError(null);
                agentBankAddress.setError(null);
                UiHelpers.hideKeyboard(benefBankCorrAccount);
            } else {
                // On a failed agent lookup, the error goes on the agent code field, and the agent
                // fields are emptied so no stale bank stays beside the bad code.
                agentBankSwift.setError(localization.getMobileInvalidBankCode());
                agentBankName.setText("");
                agentBankCountryCode.setText("");
                agentBankCountry.setText("");
                agentBankCity.setText("");
                agentBankAddress.setText("");
            }
        };
    }

    /**
     * The chosen row's label is read at the same position in dataManager's purpose code list. This
     * depends on that list having the same order as the items loadPurposeCodes put in the
     * dropdown.
     */
    private void setupPurposeCodeListener() {
        purposeCode.setOnItemClickListener((parent, view, position, id) -> {
            purposeCodeDescription.setText(dataManager.getDataSource().getPurposeCodes().get(position).getLabel());
            purposeCode.setError(null);
            UiHelpers.hideKeyboard(purposeCode);
        });
    }

    /**
     * Wraps a Runnable as a TextWatcher that runs it on every onTextChanged. A null Runnable gives
     * a watcher that does nothing.
     */
    private TextWatcher createSimpleTextWatcher(Runnable onTextChanged) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChanged != null) {
                    onTextChanged.run();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    private void setupAccountListeners() {
        // The cast holds because setupAccounts installs an adapter over the data source's foreign
        // account views.
        payerAccount.getActv().setOnItemClickListener((parent, view, pos, id) -> {
            selectedAccount = (Account) parent.getItemAtPosition(pos);
            payerAccount.setText(selectedAccount.getNumber());
            currencyText.setText(selectedAccount.getCurrency());
            // The operation type is asked for only on RUB accounts. For any other currency its
            // code is blanked and its views hidden, so an earlier choice is not sent, and isValid
            // checks voCode only while it is visible.
            if (selectedAccount.getCurrency().toString().equals("RUB")) {
                voCode.setVisibility(View.VISIBLE);
                voContainer.setVisibility(View.VISIBLE);
            } else {
                voCode.setText("");
                voCode.setVisibility(View.GONE);
                voContainer.setVisibility(View.GONE);
                voDescription.setVisibility(View.GONE);

            }
            // Calls setupAccounts, which reinstalls the adapter and account list after each pick.
            setupAccounts();
            payerAccount.setError(null);
            amount.setError(null);
            // Worked case: a USD account shows the English-filling warning, and a RUB account
            // hides it.
            warningText.setVisibility(selectedAccount.getCurrency().equals("RUB") ? View.GONE : View.VISIBLE);
        });

        // Purpose and receiver name drop their error on every keystroke through the generic
        // watcher.
        purpose.addTextWatcher(createSimpleTextWatcher(() -> purpose.setError(null)));

        receiverName.addTextWatcher(createSimpleTextWatcher(() -> receiverName.setError(null)));

        // The amount error is cleared after every change. That includes text set from code, such
        // as formatAmount or fillFormFromDocument, because watchers also fire on setText.
        amount.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                amount.setError(null);
            }
        });

    }

    private void setupBenefBankListeners() {
        // Picking a beneficiary search row loads that bank by its id. The position indexes
        // benefBankSwifts because the dropdown strings were built from those same rows.
        benefBankSwift.setOnItemClickListener((parent, view, position, id) -> {
            RetrofitCalls.loadBankBySwift(benefBankSwiftCallback, null,
                    String.valueOf(benefBankSwifts.get(position).getId()), true);
            // Empties the beneficiary dropdown items again after the pick, keeping the BIC/SWIFT
            // hint.
            loadBenefBankSwifts();
        });

        benefBankSwift.getActv().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "D" sends nothing and "DE" sends a search. Each later keystroke
                // sends another request.
                if (s.length() > 1) {
                    RetrofitCalls.getSwiftBanks(0, 10000000, s.toString(), new Callback<BankSwifts>() {

                        @Override
                        public void onResponse(Call<BankSwifts> call, Response<BankSwifts> response) {
                            // Responses can arrive long after the request was made, so nothing is
                            // touched while getActivity() returns null.
                            if (getActivity() == null) return;
                            // Ignores non-200 responses, leaving the earlier rows in place.
                            if (response.code() == 200) {
                                benefBankSwifts.clear();
                                // Refills the list only after clearing it, so positions in the
                                // dropdown built below match indices here.
                                benefBankSwifts.addAll(response.body().getRows());

                                List<String> docSwifts = new ArrayList<>();
                                for (BankSwiftModel model : response.body().getRows())
                                    docSwifts.add(model.getInternationalBankBik());

                                // The beneficiary dropdown gets the BIC/SWIFT hint, unlike the
                                // agent field's plain SWIFT hint, and opens straight away.
                                benefBankSwift.setItemsWithHint(docSwifts, true, localization.getMobileBicSwift(),
                                        false);
                                benefBankSwift.getActv().showDropDown();
                            }
                        }

                        @Override
                        public void onFailure(Call<BankSwifts> call, Throwable t) {
                            if (getActivity() == null) return;
                            GlobalApplication.logError(t, "RETROFIT Bank swift");
                        }
                    });
                }
            }
        });
        // Leaving the field with a code present looks it up in dataManager's bank code list rather
        // than in the latest search rows. Only a match triggers a detail load.
        benefBankSwift.getActv().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                benefBankSwift.setError(null);
            } else {
                if (benefBankSwift == null || dataManager == null) return;

                if (benefBankSwift.getText().isEmpty()) return;
                // A result of -1 means the code is not in the list; the code then stays as typed
                // with no error set here.
                int indexOfFilledSwift = dataManager.indexOfBankSwift(benefBankSwift.getText());
                //return if not found
                if (indexOfFilledSwift == -1) return;
                //fill bank fields
                RetrofitCalls.loadBankBySwift(benefBankSwiftCallback, null,
                        dataManager.getDataSource().getBanksSwifts().get(indexOfFilledSwift).getId(), true);
                loadBenefBankSwifts();


            }
        });

        // Corr account, city and address are editable beneficiary fields that drop their error on
        // focus.
        benefBankCorrAccount.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                benefBankCorrAccount.setError(null);
            }
        });
        benefBankCity.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                benefBankCity.setError(null);
            }
        });
        benefBankAddress.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                benefBankAddress.setError(null);
            }
        });
    }

    private void setupReceiverListeners() {
        // Picking a receiver account reloads every receiver dropdown through loadReceiverData,
        // including this field's own items. IBANs are requested there only when a tax code or name
        // is filled.
        receiverAccount.setOnItemClickListener((parent, view, position, id) -> {
            loadReceiverData();
            receiverAccount.setError(null);
            UiHelpers.hideKeyboard(view);
        });
        receiverCountryCode.setOnItemClickListener((parent, view, position, id) -> {
            // auto-insert receiver country
            receiverCountry.setText(dataManager.getCountryNames().get(position));
            receiverCountryCode.setError(null);
            //hide kbd
            UiHelpers.hideKeyboard(view);
        });
        // A residency pick also rebuilds the receiver dropdowns through loadReceiverData.
        receiverResidencyCode.setOnItemClickListener((parent, view, position, id) -> {
            loadReceiverData();
            receiverResidencyCode.setError(null);
        });

        // Focus gained clears the account error. Focus lost runs isNumberValid(false), and its
        // result is not used here.
        receiverAccount.getActv().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                receiverAccount.setError(null);
            } else {
                isNumberValid(false);
            }
        });

        // Validation runs both when focus is gained and when it is lost, with hasFocus passed as
        // checkEmpty.
        receiverResidencyCode.getActv().setOnFocusChangeListener((v, hasFocus) -> {
            isResidencyValid(hasFocus);
        });

        receiverAddress.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                receiverAddress.setError(null);
            }
        });
        receiverCity.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                receiverCity.setError(null);
            }
        });

    }

    /**
     * Hints are set once during initViews. The flag after each hint decides whether the input is
     * editable.
     */
    private void fillHints() {
        // --- Amount filter ---
        amount.setHintWithFilters(localization.getMobileAmount(), true,
                new InputFilter[]{new AmountInputFilter(), new InputFilter.LengthFilter(16)});
        // The amount input takes at most 16 characters under LengthFilter, together with
        // AmountInputFilter. applyDecimalFilters then adds its own handling to the same EditText.
        DecimalInputHelper.applyDecimalFilters(amount.getEditText());

        // --- Receiver info ---
        receiverCountry.setHintAndEnable(localization.getMobileCountry(), false);
        // Receiver country is disabled just above because the country-code pick fills it. City and
        // address stay editable.
        receiverCity.setHintAndEnable(localization.getMobileCity(), true);

        // The operation type description has no hint and stays disabled and hidden until
        // setupVoListener shows it on a code pick.
        voDescription.setHintAndEnable("", false);
        voDescription.setVisibility(View.GONE);
        receiverAddress.setHintAndEnable(localization.getMobileAddress(), true);
        // Receiver account starts with no items. Within this class, loadAccountIbans is the only
        // place that supplies a list, through setListAdapter.
        receiverAccount.setItemsWithHint(new ArrayList<>(), true, localization.getMobileAccountNumber(), false);

        // --- Beneficiary Bank ---
        benefBankName.setHintAndEnable(localization.getMobilePayeesBank(), false);
        // Beneficiary bank name, country code and country are disabled because
        // benefBankSwiftCallback writes them; city and address can still be corrected by hand.
        benefBankCountryCode.setHintAndEnable(localization.getMobileCountryCode(), false);
        benefBankCountry.setHintAndEnable(localization.getMobileCountry(), false);
        benefBankCity.setHintAndEnable(localization.getMobileCity(), true);
        benefBankAddress.setHintAndEnable(localization.getMobileAddress(), true);

        // --- Agent Bank ---
        agentBankName.setHintAndEnable(localization.getMobileBeneficiaryBank(), false);
        // The agent bank block follows the same split: fields filled by lookup are disabled, and
        // city and address stay editable.
        agentBankCountryCode.setHintAndEnable(localization.getMobileCountryCode(), false);
        agentBankCountry.setHintAndEnable(localization.getMobileCountry(), false);
        agentBankCity.setHintAndEnable(localization.getMobileCity(), true);
        agentBankAddress.setHintAndEnable(localization.getMobileAddress(), true);

        // --- Additional fields ---
        benefBankCorrAccount.setHintAndEnable(localization.getMobileCorrAccountOfBeneficiaryBank(), true);
        // Purpose code description is read-only and filled only by the purpose code pick.
        purposeCodeDescription.setHintAndDisable(localization.getMobileDescriptionOfThePdc());

        // --- Beneficiary ---
        receiverTaxCode.setHintAndEnable(localization.getMobileBinIin(), true);
        receiverName.setHintAndEnable(localization.getMobileFullNamePayerName(), true);
    }

    /**
     * Each call links one input to a field key of this document type through ConstraintsApplier,
     * always with a null fourth argument. Read-only fields such as bank names, countries and
     * descriptions get no entry.
     */
    private void attachFieldTrackers() {
        ConstraintsApplier.applyConstraints(payerAccount, "account", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(receiverAccount, "benefAccount", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(receiverTaxCode, "benefTaxCode", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(receiverCountryCode, "benefCountryCode", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(receiverResidencyCode, "benefResidencyCode", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(receiverName, "benefName", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(receiverAddress, "benefAddress", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(receiverCity, "benefCity", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(voCode, "voCode", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(benefBankSwift, "benefBankCode", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(benefBankCorrAccount, "benefBankCorrAccount", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(benefBankCity, "benefBankCity", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(benefBankAddress, "benefBankAddress", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(agentBankSwift, "agentBankCode", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(agentBankCity, "agentBankCity", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(agentBankAddress, "agentBankAddress", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(purposeCode, "purposeCode", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(amount, "amount", DOC_NAME, null);
        ConstraintsApplier.applyConstraints(purpose, "purpose", DOC_NAME, null);
    }

    // --- Data loading ---
    private void loadAgentBankSwifts() {
        // A null receiverTaxCode is the sign that views are not bound or were released; with no
        // data source there is nothing to load either.
        if (getActivity() == null || receiverTaxCode == null) return;
        if (dataManager.getDataSource() == null) return;
        // Only the hint is set, with an empty list. Agent codes reach the dropdown through search
        // responses alone.
        agentBankSwift.setItemsWithHint(new ArrayList<>(0), true, localization.getMobileSwift(), false);

    }

    /**
     * Uses the same guards as the other loaders, then fills purpose codes from the data holder and
     * enables the purpose field with its hint.
     */
    private void loadPurposeCodes() {
        if (getActivity() == null || receiverTaxCode == null) return;
        if (dataManager.getDataSource() == null) return;
        // These items, in this order, are what setupPurposeCodeListener indexes by position into
        // getPurposeCodes.
        purposeCode.setItemsWithHint(dataManager.getPurposeCodes(), false, localization.getMobilePaymentDestinationCode(), false);
        this.purpose.setHintAndEnable(localization.getMobilePaymentPurpose(), true);

    }

    private void setupAccounts() {
        // Returns quietly until reference data has loaded, since the account list comes from the
        // data source.
        if (dataManager == null || dataManager.getDataSource() == null) return;
        // Sets the hint with an empty item list first; the adapter installed below supplies the
        // actual account rows.
        payerAccount.setItemsWithHint(new ArrayList<>(0), false, localization.getMobileWriteOffAccount(), false);
        // Turns off the overscroll glow on the payer field.
        payerAccount.getActv().setOverScrollMode(View.OVER_SCROLL_NEVER);
        List<Account> foreignAccountViews = dataManager.getDataSource().getForeignAccountViews();

        // The adapter is built on the activity context from AppContextHolder, not on this
        // fragment's getActivity, and holds the foreign account views.
        payerAccount.getActv().setAdapter(
                new ProductAutoCompleteAdapter<>(AppContextHolder.getInstance().getCallback().getActivityContext(),
                        foreignAccountViews)
        );
        // Any touch opens the account dropdown. Returning true consumes the event, so the field's
        // normal touch handling, such as placing a cursor, does not run.
        payerAccount.getActv().setOnTouchListener((v, event) -> {
            ((AutoCompleteTextView) v).showDropDown();
            return true;
        });
        // The prefill applies only when prefillAccount is set and prefillEnabled is true. It then
        // sets the selection, number and currency, and calls the onAccountRestored hook last.
        if (prefillAccount != null) {
            String accountNum = prefillAccount.getNumber();
            if (prefillEnabled) {
                selectedAccount = prefillAccount;
                payerAccount.setText(accountNum);

                currencyText.setText(prefillAccount.getCurrency());
                onAccountRestored();
            }
        }
    }

    // Called after the prefilled payer account has been set; empty by default
    public void onAccountRestored() {
    }


    private void loadReceiverData() {
        // Returns quietly when views are unbound or reference data has not arrived, so an early
        // pick can't reach a null list.
        if (getActivity() == null || receiverTaxCode == null) return;
        if (dataManager.getDataSource() == null) return;
        // Country codes, operation type values and residency codes are all reloaded from the data
        // holder on each call.
        receiverCountryCode.setItemsWithHint(dataManager.getCountryCodes(), false, localization.getMobileCountryCode(), false);
        voCode.setItemsWithHint(dataManager.getOperationTypeValues(), false, localization.getCurrencyOperationTypes(), false);
        // Residency codes take at most two characters and open a number keyboard, for example
        // "17"; a third digit is rejected by the filter.
        receiverResidencyCode.setItemsWithFilters(dataManager.getKbeCodes(), true, localization.getMobileBeneficiaryCode(), false
                , new InputFilter[]{new InputFilter.LengthFilter(2)});
        receiverResidencyCode.getActv().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Clears the receiver account items before a possible IBAN reload.
        receiverAccount.setItemsWithHint(new ArrayList<>(), true, localization.getMobileAccountNumber(), false);
        // IBAN lookup runs only when the tax code or the name has text, since both empty leaves no
        // counterparty to use.
        if (!TextUtils.isEmpty(receiverTaxCode.getText()) || !TextUtils.isEmpty(receiverName.getText()))
            loadAccountIbans();
    }

    private void loadBenefBankSwifts() {
        // Uses the same view and data guards as the other loaders.
        if (getActivity() == null || receiverTaxCode == null) return;
        if (dataManager.getDataSource() == null) return;
        // Gives the beneficiary code field an empty list with its hint; rows arrive only from
        // searches.
        benefBankSwift.setItemsWithHint(new ArrayList<>(0), true, localization.getMobileBicSwift(), false);

    }


    /**
     * A code pick reveals the description and fills it with the label at the same position. This
     * relies on getOperationTypeLabels matching the getOperationTypeValues items set in
     * loadReceiverData.
     */
    private void setupVoListener() {
        voCode.setOnItemClickListener((parent, view, position, id) -> {
            voDescription.setVisibility(View.VISIBLE);
            voDescription.setText(dataManager.getOperationTypeLabels().get(position));
        });
    }


    /**
     * Hides the app-wide progress indicator through the shared callback holder; onCheckResult uses
     * it when a bank check fails.
     */
    private void hideLoading() {
        AppContextHolder.getInstance().getCallback().hideProgress();
    }


    // --- Validation ---
    public boolean isNumberValid(boolean checkEmpty) {
        // Returns true whatever checkEmpty is, so callers' checks on the receiver account and the
        // corr account reduce to their mandatory-field tests.
        return true;
    }



    /**
     * A null view counts as invalid. Otherwise the field's text and the view go to
     * validateCodeField together with checkEmpty.
     */
    public boolean isResidencyValid(boolean checkEmpty) {
        return this.receiverResidencyCode != null &&
                FieldValidators.validateCodeField(this.receiverResidencyCode.getText(), this.receiverResidencyCode, checkEmpty);
    }


    @Override
    public boolean isValid() {
        // Every check runs without stopping at the first failure, so each field is tested in one
        // pass.
        boolean valid = true;

        // --- Amount ---
        if (FormValidator.validateMandatoryField(this.amount) && !FormValidator.validateAmountNotZero(this.amount)) {
            // The amount block assigns valid in both branches, so it has to stay first; each later
            // check can only turn valid to false.
            valid = true;
        } else {
            valid = false;
        }
        // --- Account ---
        if (!FormValidator.validateMandatoryField(this.payerAccount))
            valid = false;

        //region vo
        if (!FormValidator.validateMandatoryField(this.voCode) && this.voCode.getVisibility() == View.VISIBLE)
            valid = false;

        //region Receiver BIN
        if (!FormValidator.validateMandatoryField(this.receiverTaxCode))
            valid = false;
        //endregion

        //region Receiver Country Code
        if (!FormValidator.validateMandatoryField(this.receiverCountryCode)) valid = false;
        //endregion

        //region Receiver Residency Code
        if (!FormValidator.validateMandatoryField(this.receiverResidencyCode) || !isResidencyValid(false))
            valid = false;
        //endregion

        //region Receiver Account
        if (!FormValidator.validateMandatoryField(this.receiverAccount) || !isNumberValid(false))
            valid = false;
        //endregion

        //region Receiver Name
        if (!FormValidator.validateMandatoryField(this.receiverName)) valid = false;
        //endregion

        //region benef Bank BIC
        if (!FormValidator.validateMandatoryField(this.benefBankSwift)) valid = false;

        // The agent bank code is mandatory in the same way as the beneficiary code above.
        if (!FormValidator.validateMandatoryField(this.agentBankSwift)) valid = false;
        //endregion

        //region Purpose code
        if (!FormValidator.validateMandatoryField(this.purposeCode)) valid = false;
        //endregion

        //region purpose
        if (!FormValidator.validateMandatoryField(this.purpose)) valid = false;
        //endregion

        //region Receiver Country
        if (!FormValidator.validateMandatoryField(this.receiverCountry)) valid = false;
        //endregion

        //region Receiver City
        if (!FormValidator.validateMandatoryField(this.receiverCity)) valid = false;
        //endregion

        //region Receiver Address
        if (!FormValidator.validateMandatoryField(this.receiverAddress)) valid = false;
        //endregion

        //region benef Bank Name
        if (!FormValidator.validateMandatoryField(this.benefBankName)) valid = false;
        //endregion

        //region benef Bank Country Code
        if (!FormValidator.validateMandatoryField(this.benefBankCountryCode)) valid = false;
        //endregion

        //region benef Bank Country
        if (!FormValidator.validateMandatoryField(this.benefBankCountry)) valid = false;
        //endregion

        //region benef Bank City
        if (!FormValidator.validateMandatoryField(this.benefBankCity)) valid = false;
        //endregion

        //region benef Bank Address
        if (!FormValidator.validateMandatoryField(this.benefBankAddress)) valid = false;
        //endregion

        //region benef Bank Corr Account
        if (!FormValidator.validateMandatoryField(this.benefBankCorrAccount) || !isNumberValid(false))
            valid = false;
        //endregion

        //region agent Bank Name
        if (!FormValidator.validateMandatoryField(this.agentBankName)) valid = false;
        //endregion

        //region agent Bank Country Code
        if (!FormValidator.validateMandatoryField(this.agentBankCountryCode)) valid = false;
        //endregion

        //region agent Country
        if (!FormValidator.validateMandatoryField(this.agentBankCountry)) valid = false;
        //endregion

        //region agent City
        if (!FormValidator.validateMandatoryField(this.agentBankCity)) valid = false;
        //endregion

        //region agent Address
        if (!FormValidator.validateMandatoryField(this.agentBankAddress)) valid = false;
        //endregion

        //region purpose Code Desc
        if (!FormValidator.validateMandatoryField(this.purposeCodeDescription))
            valid = false;
        //endregion

        if (!infoCheckBox.isChecked() ||
                !notUncCheckBox.isChecked() ||
                !notRegisterCheckBox.isChecked() ||
                !notTerrorCheckBox.isChecked()) {
            // One toast covers any number of unticked boxes. For example, three ticked and one
            // empty still fails with a single message.
            valid = false;
            ToastHelper.showToast(localization.getMobileNotObligatoryTicked());

        }

        // Returns false if any single check failed, including the checkbox group.
        return valid;
    }

    @Override
    public void fillForm() {
        // Fills from any saved document first. On the second step every entry field, amount
        // included, is then disabled.
        fillFormFromDocument();
        // fillFormFromDocument has already called setFieldsEnabled(false), but amount is not in
        // that list, which is why this call matters for it.
        if (step.equals("second_step")) {
            ViewUtils.setViewsEnabled(
                    false,
                    // account fields
                    payerAccount,
                    // Beneficiary Block
                    receiverTaxCode, receiverCountryCode, receiverResidencyCode, receiverAccount, receiverName,

                    // foreign Bank Block
                    benefBankSwift, agentBankSwift, purposeCode, purpose, receiverCountry, receiverCity,
                    receiverAddress,
                    //amount
                    amount, benefBankName, benefBankCountryCode, benefBankCountry, benefBankCity, benefBankAddress,
                    benefBankCorrAccount, agentBankName, agentBankCountryCode, agentBankCountry,
                    agentBankCity, agentBankAddress, purposeCodeDescription, voCode
            );

        }
    }

    @Override
    public void startLoading() {
        // Starts a new round of bank checks, so counts from an earlier attempt don't carry over.
        pendingCount = 0;
        // A local copy fetched again from the singleton hides the field for the rest of this
        // method.
        InternationalTransferData dataManager = InternationalTransferData.getInstance();

        // A beneficiary code that isn't required counts as passed at once through
        // onCheckResult(true).
        if (this.benefBankSwift.isRequired()) {
            String id = benefBankSwift.getText();
            // A required code is matched against the latest search rows. Empty text, or no search
            // yet, reports false, which hides loading and adds nothing to the count.
            if (!TextUtils.isEmpty(id) && !benefBankSwifts.isEmpty()) {
                String bikId = "";
                // Compares bank codes exactly; if several rows match, the last one's id is used.
                for (BankSwiftModel model : benefBankSwifts)
                    if (model.getInternationalBankBik().equals(id))
                        bikId = String.valueOf(model.getId());
                // Passes the fragment and false, unlike the user-driven lookups, which pass null
                // and true.
                RetrofitCalls.loadBankBySwift(benefBankSwiftCallback, this, bikId, false);
            } else {
                onCheckResult(false);
            }
        } else {
            onCheckResult(true);
        }

        // The agent code gets the same treatment, except that it is matched in dataManager's bank
        // code list rather than in agentBankSwifts.
        if (this.agentBankSwift.isRequired()) {
            String id = agentBankSwift.getText();
            // indexOfBankSwift is called twice, once for the check and once for the row lookup.
            if (!TextUtils.isEmpty(id) && dataManager.indexOfBankSwift(id) != -1) {
                RetrofitCalls.loadBankBySwift(
                        agentBankSwiftCallback,
                        this,
                        dataManager.getDataSource().getBanksSwifts().get(dataManager.indexOfBankSwift(id)).getId(),
                        false
                );
            } else {
                onCheckResult(false);
            }
        } else {
            onCheckResult(true);
        }
    }


    @Override
    public String getRequestType() {
        // Returns the same string as DOC_NAME, written out as a literal.
        return "InternationalTransfer";
    }

    @Override
    public void formatAmount() {
        // Rewrites the amount through formatTwoDecimals; the setText fires the amount watcher,
        // which clears any error.
        amount.setText(UiHelpers.formatTwoDecimals(amount.getText()));
    }

    @Override
    public String getTitle() {
        return localization.getCurrencyTransferTitle();
    }

    @Override
    public void setFieldsEnabled(boolean enabled) {

        // The auto-complete wrappers are toggled here and again by setViewsEnabled just below.
        ViewUtils.setAutoCompleteEnabled(enabled, payerAccount, receiverCountryCode, receiverResidencyCode, receiverAccount,
                benefBankSwift, agentBankSwift, purposeCode, voCode);

        // Unlike the list in fillForm, this list leaves out amount, so amount's enabled state is
        // not changed here.
        ViewUtils.setViewsEnabled(
                enabled,
                // account fields
                payerAccount,
                // Beneficiary Block
                receiverTaxCode, receiverCountryCode, receiverResidencyCode, receiverAccount, receiverName,

                // foreign Bank Block
                benefBankSwift, agentBankSwift, purposeCode, purpose, receiverCountry, receiverCity,
                receiverAddress,
                benefBankName, benefBankCountryCode, benefBankCountry, benefBankCity, benefBankAddress,
                benefBankCorrAccount, agentBankName, agentBankCountryCode, agentBankCountry,
                agentBankCity, agentBankAddress, purposeCodeDescription, voCode
        );

    }

    public void loadAccountIbans() {
        // Returns when accountIndex is outside the counterparty lists, for example -1, or 3 when
        // only 3 lists exist.
        if (accountIndex < 0 || accountIndex >= dataManager.getCounterpartyAccountLists().size()) return;

        // Takes the account list for the chosen counterparty.
        List<AccountList> lsts = dataManager.getCounterpartyAccountLists().get(accountIndex);
        List<String> listPaymentOrderAccountList = new ArrayList<>();
        // Collects each entry's IBAN in list order as the receiver account's items.
        for (AccountList lst : lsts)
            listPaymentOrderAccountList.add(lst.getIban());
        this.receiverAccount.setListAdapter(listPaymentOrderAccountList, false);

    }

    // --- Getters ---
    @Override
    public String getCreditAccount() {
        // The credit account is whatever the receiver account field shows.
        return this.receiverAccount.getText();
    }

    @Override
    public String getCurrency() {
        // Reads the currency from selectedAccount, not from currencyText.
        return selectedAccount.getCurrency();
    }

    @Override
    public String getAmount() {
        return amount.getText();
    }

    @Override
    public void clearDocument() {
        // Resets the shared InternationalTransferData holder; nothing in this fragment's views is
        // cleared here.
        InternationalTransferData.reset();
    }

    @Override
    public void initViews(View rootView)  {
        // Loading shows before the views are bound; refreshData hides it when the reference data
        // call answers.
        AppContextHolder.getInstance().getCallback().showLoading();
        this.payerAccount = rootView.findViewById(R.id.actvWrapperPayerAccount);
        this.voDescription = rootView.findViewById(R.id.etWrapperVoDescr);
        this.voCode = rootView.findViewById(R.id.vo);
        this.voContainer = rootView.findViewById(R.id.vo_view);
        this.receiverTaxCode = rootView.findViewById(R.id.actvWrapperReceiverBin);
        this.receiverCountryCode = rootView.findViewById(R.id.actvWrapperReceiverCountryCode);
        this.receiverResidencyCode = rootView.findViewById(R.id.actvWrapperReceiverKbe);
        this.receiverAccount = rootView.findViewById(R.id.actvWrapperReceiverAccount);
        this.receiverName = rootView.findViewById(R.id.actvWrapperReceiverName);

        this.benefBankSwift = rootView.findViewById(R.id.actvWrapperSwift);
        this.agentBankSwift = rootView.findViewById(R.id.actvWrapperAgentSwift);
        this.purposeCode = rootView.findViewById(R.id.actvWrapperDetailKnp);
        this.purpose = rootView.findViewById(R.id.actvWrapperPurpose);
        this.receiverCountry = rootView.findViewById(R.id.etWrapperReceiverCountry);
        this.receiverCity = rootView.findViewById(R.id.etWrapperReceiverCity);
        this.receiverAddress = rootView.findViewById(R.id.etWrapperReceiverAddress);
        this.amount = rootView.findViewById(R.id.etWrapperAmount);
        this.benefBankName = rootView.findViewById(R.id.etWrapperBankName);
        this.benefBankCountryCode = rootView.findViewById(R.id.etWrapperCountryCode);
        this.benefBankCountry = rootView.findViewById(R.id.etWrapperCountry);
        this.benefBankCity = rootView.findViewById(R.id.etWrapperCity);
        this.benefBankAddress = rootView.findViewById(R.id.etWrapperAddress);
        this.benefBankCorrAccount = rootView.findViewById(R.id.etWrapperAccount);
        this.agentBankName = rootView.findViewById(R.id.etWrapperAgentBankName);
        this.agentBankCountryCode = rootView.findViewById(R.id.etWrapperAgentCountryCode);
        this.agentBankCountry = rootView.findViewById(R.id.etWrapperAgentCountry);
        this.agentBankCity = rootView.findViewById(R.id.etWrapperAgentCity);
        this.agentBankAddress = rootView.findViewById(R.id.etWrapperAgentAddress);
        this.purposeCodeDescription = rootView.findViewById(R.id.etWrapperKnpDescr);
        this.currencyText = rootView.findViewById(R.id.tvCurrency);
        TextView clear = rootView.findViewById(R.id.clear);
        this.cardView = rootView.findViewById(R.id.cv);
        infoCheckBox = rootView.findViewById(R.id.cbInfo);
        notUncCheckBox = rootView.findViewById(R.id.cbNonRegister);
        notRegisterCheckBox = rootView.findViewById(R.id.cbNonRegister2);
        notTerrorCheckBox = rootView.findViewById(R.id.cbNonTerror);
        warningText = rootView.findViewById(R.id.txt_warning_en_msg);
        // A missing localized text becomes an empty string before it reaches setText.
        String fillingEn = LocalizationData.getInstance().getLocalization().getFiledBoxFillinginEnglish() == null ?
                "" : LocalizationData.getInstance().getLocalization().getFiledBoxFillinginEnglish();
        warningText.setText(fillingEn);


        // The card closes the keyboard on tap; bindListeners sets the same handler again.
        this.cardView.setOnClickListener(UiHelpers::hideKeyboard);

        // Hints, constraints, bank callbacks and the operation-type listener are set before the
        // data request, so nothing the response triggers can meet an unset callback.
        fillHints();
        attachFieldTrackers();
        setupBankCallbacks();
        setupVoListener();
        // Asynchronous: refreshData runs later with the outcome of the reference data load.
        RetrofitCalls.loadInternationalTransferData(this::refreshData);

        // The operation-type views stay hidden until a RUB account is picked or a saved document
        // carries a code.
        this.voCode.setVisibility(View.GONE);
        this.voDescription.setVisibility(View.GONE);
        this.voContainer.setVisibility(View.GONE);
    }

    @Override
    public void sendTransfer(String commission) {
        // Built fresh on each send from the current view contents and selectedAccount.
        DocumentInternationalTransferSender internationalTransferData = new DocumentInternationalTransferSender();
        Account account = selectedAccount;

        ForeignAccountView foreignAccount = new ForeignAccountView();
        foreignAccount.setId(account.getId());
        // Spaces are removed from the balance, so for example "1 250.00" becomes "1250.00".
        foreignAccount.setBalance(account.getBalance().replaceAll(" ", ""));
        foreignAccount.setCurrency(account.getCurrency());
        foreignAccount.setNumber(account.getNumber());
        foreignAccount.setPlannedBalance(account.getPlannedBalance());
        // The account is rebuilt as a ForeignAccountView from selectedAccount's id, balance,
        // currency, number and planned balance.
        internationalTransferData.setAccount(foreignAccount);

        // Receiver, bank and amount values are sent as typed. The purpose code is sent as null
        // when its field is empty.
        internationalTransferData.setBenefTaxCode(this.receiverTaxCode.getText());
        internationalTransferData.setBenefName(this.receiverName.getText());
        internationalTransferData.setBenefCountryCode(this.receiverCountryCode.getText());
        internationalTransferData.setBenefCity(this.receiverCity.getText());
        internationalTransferData.setBenefAddress(this.receiverAddress.getText());
        internationalTransferData.setBenefResidencyCode(this.receiverResidencyCode.getText());
        internationalTransferData.setBenefAccount(this.receiverAccount.getText());
        //region VO
        internationalTransferData.setCurrencyOperationType(this.voCode.getText());

        //region Benef Bank bic
        internationalTransferData.setBenefBankCode(this.benefBankSwift.getText());
        //endregion

        //region Benef Bank name
        internationalTransferData.setBenefBankName(this.benefBankName.getText());
        //endregion

        //region Benef Bank corr account number
        internationalTransferData.setBenefBankCorrAccount(this.benefBankCorrAccount.getText());
        //endregion

        //region Benef Bank country
        internationalTransferData.setBenefBankCountry(this.benefBankCountry.getText());
        //endregion

        //region Benef Bank city
        internationalTransferData.setBenefBankCity(this.benefBankCity.getText());
        //endregion

        //region benef Bank address
        internationalTransferData.setBenefBankAddress(this.benefBankAddress.getText());
        //endregion

        //region Agent Bank bik
        internationalTransferData.setAgentBankCode(this.agentBankSwift.getText());
        //endregion

        //region Agent Bank name
        internationalTransferData.setAgentBankName(this.agentBankName.getText());
        //endregion

        //region Agent Bank corr account number
        internationalTransferData.setAgentCorrAccount(this.benefBankCorrAccount.getText());
        //endregion

        //region Agent Bank country
        internationalTransferData.setAgentBankCountry(this.agentBankCountry.getText());
        //endregion


        //region Agent Bank city
        internationalTransferData.setAgentBankCity(this.agentBankCity.getText());
        //endregion

        //region Agent Bank address
        internationalTransferData.setAgentBankAddress(this.agentBankAddress.getText());
        //endregion

        //region Amount
        internationalTransferData.setAmount(this.amount.getText());
        //endregion

        //region Purpose code
        internationalTransferData.setPurposeCode(this.purposeCode.getText().isEmpty() ? null : this.purposeCode.getText());
        //endregion

        internationalTransferData.setPurpose(this.purpose.getText());
        // Three of the confirmation boxes are sent as flags.
        internationalTransferData.setIsNotLinkTerrorism(this.notTerrorCheckBox.isChecked());
        internationalTransferData.setIsNotNeedUnc(this.notUncCheckBox.isChecked());
        internationalTransferData.setIsPermitGiveInformation(this.infoCheckBox.isChecked());
        // The commission comes from the caller, not from a field in this class.
        internationalTransferData.setCommission(commission);
        // The document is posted only while getActivity() is non-null.
        if (getActivity() != null) {
            // Posted with "new" as the second argument; submitDocument receives the result.
            RetrofitCalls.postInternationalTransfer(internationalTransferData, "new", this::submitDocument);
        }


    }

    public void refreshData(boolean restoredSuccessfully) {
        // Returns when the fragment is detached or its views are unbound, because the data call
        // can answer late.
        if (getActivity() == null || agentBankSwift == null) return;
        // Progress is hidden whatever the outcome, so a failed load doesn't leave the spinner up.
        AppContextHolder.getInstance().getCallback().hideProgress();
        if (restoredSuccessfully) {
            // Only a successful load fills the account, receiver, bank-code and purpose lists, in
            // that order.
            setupAccounts();
            loadReceiverData();
            loadBenefBankSwifts();
            loadAgentBankSwifts();
            loadPurposeCodes();
        }
    }


    public void fillFormFromDocument() {

        // Returns before views are bound or when there is no data holder.
        if (this.agentBankSwift == null || this.dataManager == null) return;

        DocumentInternationalFilled filledData = this.dataManager.getFilledDocument();
        // With no saved document, the form stays as the user left it.
        if (filledData == null) return;
        Account accountView = filledData.getAccount();
        // The restored account becomes the selection, so getCurrency and sendTransfer work without
        // a dropdown pick.
        this.selectedAccount = accountView;
        this.payerAccount.setText(accountView.getNumber());
        this.currencyText.setText(accountView.getCurrency());
        this.amount.setText(filledData.getAmount());
        this.receiverTaxCode.setText(filledData.getBenefTaxCode());
        this.receiverName.setText(filledData.getBenefName());
        this.receiverCountryCode.setText(filledData.getBenefCountryCode());
        this.receiverCountry.setText(filledData.getBenefCountry());
        this.receiverCity.setText(filledData.getBenefCity());
        this.receiverAddress.setText(filledData.getBenefAddress());
        this.receiverAccount.setText(filledData.getBenefAccount());
        this.receiverResidencyCode.setText(filledData.getBenefResidencyCode());
        this.voCode.setText(filledData.getCurrencyOperationType());
        this.voDescription.setText(filledData.getCurrencyOperationTypeLabel());
        this.benefBankSwift.setText(filledData.getBenefBankCode());
        this.benefBankCorrAccount.setText(filledData.getBenefBankCorrAccount());
        this.benefBankName.setText(filledData.getBenefBankName());
        this.benefBankCountryCode.setText(filledData.getBenefBankCountryCode());
        this.benefBankCountry.setText(filledData.getBenefBankCountry());
        this.benefBankCity.setText(filledData.getBenefBankCity());
        this.benefBankAddress.setText(filledData.getBenefBankAddress());
        this.agentBankSwift.setText(filledData.getAgentBankCode());
        this.agentBankName.setText(filledData.getAgentBankName());
        this.agentBankCountryCode.setText(filledData.getAgentBankCountryCode());
        this.agentBankCountry.setText(filledData.getAgentBankCountry());
        this.agentBankCity.setText(filledData.getAgentBankCity());
        this.agentBankAddress.setText(filledData.getAgentBankAddress());
        this.purposeCode.setText(filledData.getPurposeCode());
        this.purpose.setText(filledData.getPurpose());
        this.purposeCodeDescription.setText(filledData.getPurposeCodeLabel());
        this.infoCheckBox.setChecked(filledData.getIsPermitGiveInformation());
        this.notUncCheckBox.setChecked(filledData.getIsNotNeedUnc());
        this.notTerrorCheckBox.setChecked(filledData.getIsNotLinkTerrorism());
        // A restored document is read-only; every field from setFieldsEnabled is disabled once it
        // is filled in.
        setFieldsEnabled(false);
        // commissionField belongs to the superclass and shows the saved commission.
        this.commissionField.setText(filledData.getCommission());
        // Here visibility follows whether a code was saved, not the account currency. For example,
        // a saved code "X" shows the code and its container, while no code hides all three views.
        if (!TextUtils.isEmpty(this.voCode.getText())) {
            this.voCode.setVisibility(View.VISIBLE);
            this.voContainer.setVisibility(View.VISIBLE);
        } else {
            this.voCode.setVisibility(View.GONE);
            this.voDescription.setVisibility(View.GONE);
            this.voContainer.setVisibility(View.GONE);
        }

    }

    // --- UI State Management ---
    @Override
    public void onCheckResult(boolean loading) {
        // Returns when detached or unbound, because bank lookups can report after the views are
        // gone.
        if (getActivity() == null || benefBankCorrAccount == null) return;

        // Worked case: two codes that are not required each report true, the count reaches 2 and
        // switchStep runs. If one required code is empty, that check reports false and hides
        // loading, and the count stays at 1 or less.
        if (loading) {
            pendingCount++;
        } else {
            hideLoading();
        }

        // both bank lookups have reported success
        if (pendingCount == 2) {
            AppContextHolder.getInstance().getCallback().hideProgress();
            switchStep();
        }
    }
}
