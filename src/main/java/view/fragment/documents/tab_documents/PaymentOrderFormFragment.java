/*
 * Drives the header part of a payment order form: read-only customer name, tax code and residency
 * fields, an account dropdown with its balance, and a template dropdown. All data comes from the
 * shared PaymentOrderHolder singleton. setupListeners sets hints, fills the dropdowns through
 * bindDropdowns and wires them: picking a template loads that document over the network through
 * the stored callback, and picking an account records its index and shows its balance.
 * refillFromOrder copies an already loaded filled order into the fields. After that call,
 * bindDropdowns stops overwriting the customer fields.
 */
package view.fragment.documents.tab_documents;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.PaymentOrderHolder;

import interfaces.Clearable;
import interfaces.ConvertCallback;
import interfaces.OnFlagListener;
import interfaces.Refreshable;

import java.util.ArrayList;
import java.util.List;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents.document_order_data_set.CustomerView;
import models.retrofit_models.documents.document_order_data_set.PaymentOrderAll;
import models.retrofit_models.documents.document_payment_order.DocumentPaymentOrderFilled;

import view.custom.AutoCompleteWrapper;

public class PaymentOrderFormFragment extends Fragment implements OnFlagListener, Clearable {

    public EditTextWrapperText nameField;
    public EditTextWrapperText taxCodeField;
    public EditTextWrapperText residencyField;

    public EditTextWrapperText balanceField;
    LinearLayout filterLayout;
    public AutoCompleteWrapper templateField;
    public AutoCompleteWrapper accountField;
    /**
     * Position of the selected account within the holder's account views. It is set by a dropdown
     * pick or by an id match in fillFromPaymentOrder, and it keeps its old value when nothing
     * matches.
     */
    public int accountIndex;

    PaymentOrderHolder dataManager = PaymentOrderHolder.getInstance();
    private String documentId;
    ConvertCallback callback;
    /**
     * Becomes true in refillFromOrder and is never reset here. From then on, bindDropdowns leaves
     * the customer fields holding the order's values.
     */
    boolean customerOverridden = false;

    private void fillFromPaymentOrder() {
        DocumentPaymentOrderFilled doc = dataManager.getPaymentOrderFilled();
        accountField.setText(doc.getAccount().getNumber());
        PaymentOrderAll all = dataManager.getPaymentOrderAll();
        if (all != null) {
            for (Account ac : all.getAccountViews()) {
                // The index is found by comparing ids, so the loaded order's account need not be
                // the same object as the one in the account list.
                if (ac.getId().equals(doc.getAccount().getId()))
                    accountIndex = all.getAccountViews().indexOf(ac);
                balanceField.setText(ac.getBalance() + " " + ac.getCurrency());
            }
        }
        nameField.setText(doc.getCustName());
        taxCodeField.setText(doc.getCustTaxCode());
        residencyField.setText(doc.getCustResidencyCode());

        // The balance shown at the end comes from the order's own account when present. If its
        // balance or currency is null, the balance hint text is shown instead.
        Account ac = doc.getAccount();

        if(ac != null) {
            String acBal = ac.getBalance();
            String acCurr = ac.getCurrency();
            if(acBal != null && acCurr != null)
                balanceField.setText(String.format("%s %s", acBal, acCurr));
            else balanceField.setText("Остаток на счете");
        }

        // Refills the dropdown lists. Because customerOverridden is already true via
        // refillFromOrder, the customer fields set just above are kept.
        bindDropdowns(documentId);
    }

    @Override
    public void clearErrors() {
        accountField.setError(null);
        templateField.setError(null);
    }

    @Override
    public boolean validate() {
        boolean isValid = true;
        // Only the account is required. An empty account text marks the form invalid and shows the
        // required-field error on that field.
        String key = accountField.getText();
        if (key.equals("")) {
            isValid = false;
            accountField.setError("Обязательное поле!");
        }
        return isValid;
    }

    public void setupListeners() {
        nameField.setHintAndEnable("Наименование", false);
        taxCodeField.setHintAndEnable("БИН/ИИН", false);
        residencyField.setHintAndEnable("Код", false);
        balanceField.setHintAndEnable("Остаток на счете", false);
        bindDropdowns(this.documentId);
        filterLayout.setOnClickListener(view -> {
            UiHelpers.hideKeyboard(nameField);
        });

        templateField.getActv().setOnItemClickListener((adapterView, view, i, l) -> {
            // i is used directly as an index into the holder's templates. This relies on
            // bindDropdowns building the name list by iterating that same list in order.
            String id = PaymentOrderHolder.getInstance().getTemplates().get(i).getId();
            // Loads the chosen template for the current documentId, with results going through
            // callback. callback stays null until setCallbacks is called.
            RetrofitCalls.loadDocumentById(id, documentId, callback, true, false);
        });

        accountField.getActv().setOnItemClickListener((parent, view1, position, id) -> {
            accountIndex = position;
            // The dropdown position is used as an index into the account views, so
            // getAccountNumbers must list accounts in that same order.
            Account acc = dataManager.getPaymentOrderAll().getAccountViews().get(position);
            balanceField.setText(acc.getBalance() + " " + acc.getCurrency());
            accountField.setError(null);
        });

        accountField.getActv().setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                accountField.setError(null);
            }
        });
    }


    public void bindDropdowns(String documentId) {
        // documentId is stored even when the guard below skips the rest, so later template loads
        // still use it.
        this.documentId = documentId;
        List<String> nms = new ArrayList<>();

        PaymentOrderAll all = dataManager.getPaymentOrderAll();

        // Does nothing more until the fragment is attached, the fields are bound and the order
        // data is loaded. Any of these missing would make the calls below fail or have nothing to
        // show.
        if (getContext() != null
                && nameField != null
                && all != null) {
            if (!customerOverridden) {
                CustomerView customerAll = all.getCustomerView();
                nameField.setText(customerAll.getName());
                taxCodeField.setText(customerAll.getTaxCode());
                residencyField.setText(customerAll.getResidencyCode());
            }
            for (DocumentTemplate temp : PaymentOrderHolder.getInstance().getTemplates())
                nms.add(temp.getTemplateName());

            accountField.setItemsWithHint(dataManager.getAccountNumbers(), false, "Счет", false);
            templateField.setItemsWithHint(nms, false, "Шаблон", false);
        }
    }

    public void setCallbacks(Refreshable r, ConvertCallback c) {
        this.callback = c;
    }

    public void refillFromOrder() {
        // The flag is set before filling, so the bindDropdowns call at the end of
        // fillFromPaymentOrder keeps the order's customer data.
        customerOverridden = true;
        fillFromPaymentOrder();
    }

    public void resetAccountField() {
        accountField.dismissDropDown();
    }
}
