/*
 * Binds the invoice document screen inherited from InvoiceDocumentsFragment to the views of
 * fragment_document_exposeorder. The superclass's view is kept when it supplies one, otherwise
 * this layout is inflated, and rootView backs internalFindViewById. onCreate registers this
 * fragment with its own OnViewChangedNotifier, onViewCreated fires it, and onViewChanged assigns
 * the inherited fields and then calls setupListeners. onDestroyView clears those fields again.
 */
package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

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

public final class ExposeOrderFragment extends InvoiceDocumentsFragment implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier bindHelper = new OnViewChangedNotifier();
    private View rootView;

    public ExposeOrderFragment() {
        new HashMap<>();
    }

    private final void injectMembers(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs bindHelper as the current notifier and hands back the previous
        // one, so the static registration in injectMembers attaches this fragment to bindHelper.
        // The previous notifier is put back only after super.onCreate, which also runs with
        // bindHelper current.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(bindHelper);
        injectMembers(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int v) {
        // Null before onCreateView and after onDestroyView, so lookups outside the view's lifetime
        // give null instead of failing.
        if (rootView == null) {
            return null;
        } else {
            return rootView.findViewById(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated only when the superclass returned null; attachToRoot is false because the
            // fragment manager attaches the returned view.
            rootView = inflater.inflate(R.layout.fragment_document_exposeorder, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every field assigned in onViewChanged is cleared here so the old hierarchy can be collected. Keep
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
        rbAll = null;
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
        // This runs after super.onViewCreated so rootView is set when onViewChanged performs its lookups.
        bindHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The period date fields use the tvPeriod ids although they are EditTexts; each cast must
        // match the view type in the layout or a ClassCastException is thrown here.
        dateToField = (EditText)finder.internalFindViewById(R.id.tvPeriodTo);
        dateFromField = (EditText)finder.internalFindViewById(R.id.tvPeriodFrom);
        valueField = (EditText)finder.internalFindViewById(R.id.et_amount_to);
        // Field names do not follow the ids: nameField is bound to et_amount_from and valueField
        // to et_amount_to.
        nameField = (EditText)finder.internalFindViewById(R.id.et_amount_from);
        searchField = (EditText)finder.internalFindViewById(R.id.et_search);
        codeField = (EditText)finder.internalFindViewById(R.id.et_account_payer);
        extraField = (EditText)finder.internalFindViewById(R.id.et_account);
        docField = (EditText)finder.internalFindViewById(R.id.et_name_payer);
        // amountField is the state field, which is why InvoiceDocumentsFragment routes the
        // 'states' filter into it; docField is the payer name field and codeField the payer
        // account field.
        amountField = (EditText)finder.internalFindViewById(R.id.et_state);
        docsList = (RecyclerView)finder.internalFindViewById(R.id.rv_docs);
        filterLayout = (LinearLayout)finder.internalFindViewById(R.id.ll_filter);
        periodLayout = (LinearLayout)finder.internalFindViewById(R.id.llPeriodWithView);
        fullLayout = (LinearLayout)finder.internalFindViewById(R.id.llAccountWithView);
        cancelButton = (TextView)finder.internalFindViewById(R.id.btnFilterCancel);
        applyButton = (TextView)finder.internalFindViewById(R.id.btnFilterIt);
        periodGroup = (RadioGroup)finder.internalFindViewById(R.id.rbGroup);
        // No cast is needed here, because the generic return type is inferred from the field's
        // type.
        this.rbAll = finder.internalFindViewById(R.id.rbAll);
        rbDay = (RadioButton)finder.internalFindViewById(R.id.rbDay);
        rbWeek = (RadioButton)finder.internalFindViewById(R.id.rbWeek);
        rbMonth = (RadioButton)finder.internalFindViewById(R.id.rbMonth);
        rbPeriod = (RadioButton)finder.internalFindViewById(R.id.rbPeriod);
        TextInputLayout textInputLayout_search = (TextInputLayout)finder.internalFindViewById(R.id.textInputLayout_search);
        TextInputLayout textInputLayout_account_payer = (TextInputLayout)finder.internalFindViewById(R.id.textInputLayout_account_payer);
        TextInputLayout textInputLayout_name_payer = (TextInputLayout)finder.internalFindViewById(R.id.textInputLayout_name_payer);
        TextInputLayout textInputLayout_account = (TextInputLayout)finder.internalFindViewById(R.id.textInputLayout_account);
        dateFromLayout = (TextInputLayout)finder.internalFindViewById(R.id.textInputLayoutDateFrom);
        dateToLayout = (TextInputLayout)finder.internalFindViewById(R.id.textInputLayoutDateTo);
        fab = (FloatingActionButton)finder.internalFindViewById(R.id.fab);
        scrollView = (NestedScrollView)finder.internalFindViewById(R.id.nsv);
        swipeContainer = (SwipeRefreshLayout)finder.internalFindViewById(R.id.swipeContainer);
        // setupListeners runs only after every field above is assigned.
        setupListeners();
    }


}
