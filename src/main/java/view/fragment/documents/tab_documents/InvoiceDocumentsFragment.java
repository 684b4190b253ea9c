/*
 * Loads and shows invoice documents on top of DocumentWorkBaseFragment, which supplies the views,
 * filter state and lifecycle hooks overridden here. loadPage sends either a plain or a filtered
 * request and passes this fragment as the callback; onResult reloads page 0. refresh and
 * showInvoices draw the rows held by the shared PaymentOrderData instance. Three filter fields
 * open an ExposeOrderFilterDialogFragment, whose choice comes back through onFilterSelected.
 */
package view.fragment.documents.tab_documents;

import adapter.document.RvDocumentsInvoiceAdapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import data_managers.PaymentOrderData;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ResultCallback3;

import view.activity.MainActivity;
import view.fragment.base.DocumentWorkBaseFragment;
import view.fragment.dialog.ExposeOrderFilterDialogFragment;

public class InvoiceDocumentsFragment extends DocumentWorkBaseFragment implements ResultCallback3<String> {
    protected RadioButton rbWeek;

    @Override
    protected void initContent() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);

        docsList.setLayoutManager(layoutManager);
        // The fab and the fullLayout section are hidden on this screen.
        fab.setVisibility(View.GONE);
        fullLayout.setVisibility(View.GONE);
        loadFilterOptions();

        // Each of these fields opens the filter dialog with a key chosen by its own id.
        codeField.setOnClickListener(this::getFilterData);
        docField.setOnClickListener(this::getFilterData);
        amountField.setOnClickListener(this::getFilterData);
    }

    @Override
    public void onFilterSelected(String value,String key) {
    EditText to;
        // 'name_payer' fills docField, 'account_payer' fills codeField and 'states' fills
        // amountField; other keys are ignored. These are the keys getFilterData sets.
        if (key.equals("name_payer"))
            to = docField;
        else if (key.equals("account_payer"))
            to = codeField;
        else if (key.equals("states"))
            to = amountField;
        else
            return;
        to.setText(value);
    }

    @Override
    public void onDataLoaded() {

    }



    @Override
    public void refresh() {
        if (getActivity() != null &&
                docsList != null) {

            // Hides the progress shown by loadPage before drawing the rows.
            AppContextHolder.getInstance().getCallback().hideProgress();


            showInvoices();
        }
    }

    public void getFilterData(View v){
        ExposeOrderFilterDialogFragment fragment = new ExposeOrderFilterDialogFragment();
        // Any view other than these three leaves the dialog without a filter key.
        if (v.getId() == R.id.et_name_payer)
            fragment.setFilterText("name_payer");
        else if(v.getId() == R.id.et_account_payer)
            fragment.setFilterText("account_payer");
        else if(v.getId() == R.id.et_state)
            fragment.setFilterText("states");
        fragment.setPayerMode(true);

        fragment.setResultListener(this);
        fragment.show(((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(), "");
    }


    @Override
    public void loadPage(int page) {
        AppContextHolder.getInstance().getCallback().showLoading();
        // Outside filter mode only the page is sent; otherwise the base class's filter strings are
        // sent along with it.
        if (!filterMode) {
            RetrofitCalls.loadInvoiceDocs(this, page);
        } else {
            String tmpSearch = searchText;
            String tmpDoc = docText;
            String tmpId = codeText;
            String tmpName = nameText;
            String tmpAmount = valueText;
            String tmpdateFrom = periodFrom;
            String tmpdateTo = periodTo;
            String tmpState = extraText;

            // Only non-null dates are converted from display format to ISO; null dates pass
            // through as null.
            if (tmpdateFrom != null) {
                tmpdateFrom = UiHelpers.displayDateToIso(tmpdateFrom);
            }
            if (tmpdateTo != null) {
                tmpdateTo = UiHelpers.displayDateToIso(tmpdateTo);
            }

            // extraText, set in collectFilterValues, travels in the state position.
            RetrofitCalls.loadFilteredInvoices(this, tmpSearch, tmpDoc, tmpId, tmpName, tmpAmount, tmpdateFrom, tmpdateTo, tmpState, page);
        }
    }

    @Override
    protected void collectFilterValues() {
        super.collectFilterValues();
        // Runs after the base class collects its values, so extraText ends up holding the date
        // kept by PaymentOrderData.
        extraText = PaymentOrderData.getInstance().getDate();
    }

    @Override
    protected void toggleFilterVisibility() {

        boolean shouldHide = (filterLayout.getVisibility() == View.GONE);
        filterLayout.setVisibility(shouldHide ? View.VISIBLE : View.GONE);
        UiHelpers.hideKeyboard(filterLayout);
        // filterListener is notified on every toggle, so it must be set before the first one.
        filterListener.onFilterChanged();
    }
    @Override
    protected void onScrolled(int dx, int dy){}

    @Override
    public void setFilterVisible(boolean visible) {
        filterLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResult(String query) {
        if (getActivity() != null &&
                docsList != null) {
           // The query argument is not used; any result reloads from page 0.
           loadPage(0);
        }
    }

    public void showInvoices(){
        if (getActivity() != null &&
                docsList != null) {
            AppContextHolder.getInstance().getCallback().hideProgress();
            RvDocumentsInvoiceAdapter adapt;
            // Rows come from the shared PaymentOrderData invoice, not from a callback argument;
            // the adapter is built once and later receives new rows through setRows.
            if (docsList.getAdapter() == null) {
                adapt = new RvDocumentsInvoiceAdapter(this, PaymentOrderData.getInstance().getInvoice().getRows(), getActivity());
                docsList.setAdapter(adapt);
            } else {
                ((RvDocumentsInvoiceAdapter) docsList.getAdapter()).setRows(PaymentOrderData.getInstance().getInvoice().getRows());
            }
        }
    }
}
