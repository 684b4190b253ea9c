package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import java.util.HashMap;

/**
 * Binds the invoice list layout into the fields that InvoiceDocumentsFragment works with.
 */
public final class ExposeOrderFragment extends InvoiceDocumentsFragment implements t.a.a.c.a, t.a.a.c.b
{

    private final t.a.a.c.c bindHelper = new t.a.a.c.c();
    private View rootView;

    public ExposeOrderFragment() {
        new HashMap<>();
    }

    private final void injectMembers(android.os.Bundle savedInstanceState) {
        t.a.a.c.c.b(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is passed back after super.onCreate. Keep the two calls paired.
        t.a.a.c.c previousBinder = t.a.a.c.c.c(bindHelper);
        injectMembers(savedInstanceState);
        super.onCreate(savedInstanceState);
        t.a.a.c.c.c(previousBinder);
    }

    @Override
    public <T extends View> T E(int v) {
        // This is null before onCreateView and after onDestroyView, so lookups then return null.
        if (rootView == null) {
            return null;
        } else {
            return rootView.findViewById(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The exposeorder layout is inflated only when the superclass supplies no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_document_exposeorder, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every field assigned in f0 is cleared here so the old hierarchy can be collected. Keep
        // the two lists in step.
        rootView = null;
        dateToField = null;
        dateFromField = null;
        valueField = null;
        nameField = null;
        searchField = null;
        codeField = null;
        extraField = null;
        docField = null;
        amountField = null;
        docsList = null;
        filterLayout = null;
        periodLayout = null;
        fullLayout = null;
        cancelButton = null;
        applyButton = null;
        periodGroup = null;
        rbDay = null;
        rbWeek = null;
        rbMonth = null;
        rbPeriod = null;
        dateFromLayout = null;
        dateToLayout = null;
        fab = null;
        scrollView = null;
        swipeContainer = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated so rootView is set when f0 performs its lookups.
        bindHelper.a(this);
    }

    @Override
    public void f0(t.a.a.c.a finder) {
        // Field names differ from their ids. codeField is et_account_payer, docField is
        // et_name_payer, and amountField is et_state. getFilterData matches exactly these ids, so
        // the pairs must stay together.
        dateToField = (EditText)finder.E(R.id.tvPeriodTo);
        dateFromField = (EditText)finder.E(R.id.tvPeriodFrom);
        valueField = (EditText)finder.E(R.id.et_amount_to);
        nameField = (EditText)finder.E(R.id.et_amount_from);
        searchField = (EditText)finder.E(R.id.et_search);
        codeField = (EditText)finder.E(R.id.et_account_payer);
        extraField = (EditText)finder.E(R.id.et_account);
        docField = (EditText)finder.E(R.id.et_name_payer);
        amountField = (EditText)finder.E(R.id.et_state);
        // InvoiceDocumentsFragment checks docsList for null before loading or showing rows. Until
        // this assignment runs, those calls do nothing.
        docsList = (RecyclerView)finder.E(R.id.rv_docs);
        filterLayout = (LinearLayout)finder.E(R.id.ll_filter);
        periodLayout = (LinearLayout)finder.E(R.id.llPeriodWithView);
        fullLayout = (LinearLayout)finder.E(R.id.llAccountWithView);
        cancelButton = (TextView)finder.E(R.id.btnFilterCancel);
        applyButton = (TextView)finder.E(R.id.btnFilterIt);
        periodGroup = (RadioGroup)finder.E(R.id.rbGroup);
        RadioButton rbAll = (RadioButton)finder.E(R.id.rbAll);
        rbDay = (RadioButton)finder.E(R.id.rbDay);
        rbWeek = (RadioButton)finder.E(R.id.rbWeek);
        rbMonth = (RadioButton)finder.E(R.id.rbMonth);
        rbPeriod = (RadioButton)finder.E(R.id.rbPeriod);
        TextInputLayout textInputLayout_search = (TextInputLayout)finder.E(R.id.textInputLayout_search);
        TextInputLayout textInputLayout_account_payer = (TextInputLayout)finder.E(R.id.textInputLayout_account_payer);
        TextInputLayout textInputLayout_name_payer = (TextInputLayout)finder.E(R.id.textInputLayout_name_payer);
        TextInputLayout textInputLayout_account = (TextInputLayout)finder.E(R.id.textInputLayout_account);
        dateFromLayout = (TextInputLayout)finder.E(R.id.textInputLayoutDateFrom);
        dateToLayout = (TextInputLayout)finder.E(R.id.textInputLayoutDateTo);
        fab = (FloatingActionButton)finder.E(R.id.fab);
        scrollView = (NestedScrollView)finder.E(R.id.nsv);
        swipeContainer = (SwipeRefreshLayout)finder.E(R.id.swipeContainer);
        // setupListeners runs last, once every field has been assigned.
        setupListeners();
    }


}
