/*
 * Lists exposed orders inside the document-work base fragment, loading pages through RetrofitCalls
 * either unfiltered in the WORK state or with the filter values the base class collects. Clicking
 * one of four filter fields opens an ExposeOrderFilterDialogFragment tagged with a filter key. The
 * dialog reports back through onFilterSelected, which writes the picked text into the field
 * matching that key. A finished load ends in refresh, which hides progress and rebuilds the list
 * adapter from the expose orders stored in PaymentOrderData. The add button is shown only when the
 * selected ids contain the add permission key.
 */
package view.fragment.documents.tab_documents;

import adapter.document.RvDocumentExposeOrderAdapter;

import android.view.View;
import android.widget.RadioButton;

import data_managers.PaymentOrderData;
import data_managers.SelectedIds;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ClearableView;
import interfaces.ResultCallback3;

import view.activity.MainActivity;
import view.fragment.base.DocumentWorkBaseFragment;
import view.fragment.dialog.ExposeOrderFilterDialogFragment;
import view.fragment.documents.DocumentCreatorFragment3;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

public class ExposeOrderListFragment extends DocumentWorkBaseFragment implements ResultCallback3<String>, ClearableView
{
    protected RadioButton rbWeek;

    @Override
    protected void initContent()
    {
        updateFabVisibility();
        fab.setOnClickListener(view -> FragmentRouter.openFragment(new DocumentCreatorFragment3(), true, getActivity()));

        loadFilterOptions();
        codeField.setOnClickListener(this::getFilterData);
        extraField.setOnClickListener(this::getFilterData);
        docField.setOnClickListener(this::getFilterData);
        amountField.setOnClickListener(this::getFilterData);
    }

    @Override
    protected void collectFilterValues()
    {
        super.collectFilterValues();
        // The remark stored in PaymentOrderData replaces whatever the base class collected as
        // extraText, and loadPage sends it as the last filter value.
        extraText = PaymentOrderData.getInstance().getRemark();
    }

    @Override
    public void updateFabVisibility()
    {
        if(getActivity() == null || fab == null) return;
        // fabEnabled is kept so that onScrolled never shows the button again for a user without
        // the permission.
        fabEnabled = SelectedIds.getInstance().getIds().contains("exposedorders_add");
        fab.setVisibility(fabEnabled ? View.VISIBLE : View.GONE);
    }

    public void getFilterData(View v)
    {
        ExposeOrderFilterDialogFragment fragment = new ExposeOrderFilterDialogFragment();

        // A view whose id matches none of the four leaves the dialog's filter text unset.
        if(v.getId() == R.id.et_name_payer)
            fragment.setFilterText("name_payer");
        else if(v.getId() == R.id.et_account)
            fragment.setFilterText("account_receiver");
        else if(v.getId() == R.id.et_account_payer)
            fragment.setFilterText("account_payer");
        else if(v.getId() == R.id.et_state)
            fragment.setFilterText("states");

        fragment.setResultListener(this);
        fragment.show(((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(), "");
    }

    @Override
    public void onFilterSelected(String text, String filter)
    {
        if(getActivity() == null || docsList == null) return;
        if(filter.equals("name_payer"))
            docField.setText(text);
        else if(filter.equals("account_receiver"))
            extraField.setText(text);
        else if(filter.equals("account_payer"))
            codeField.setText(text);
        else if(filter.equals("states"))
            amountField.setText(text);
    }

    @Override
    public void refresh()
    {
        if(getActivity() == null || docsList == null) return;
        AppContextHolder.getInstance().getCallback().hideProgress();
        reloadOrders();
    }

    @Override
    public void onResult(String s)
    {
        if(getActivity() == null || docsList == null) return;
        // Any result starts loading again from page 0, and the string itself is not used.
        loadPage(0);
    }

    @Override
    public void loadPage(int page)
    {
        AppContextHolder.getInstance().getCallback().showLoading();
        // In filter mode the period dates are converted from display format to ISO, and a missing
        // date is sent as null.
        if(!filterMode)
            RetrofitCalls.loadExposeOrder(this, page, "WORK");
        else
            RetrofitCalls.loadFilteredExposeOrders(this, searchText, counterpartyId, docText, codeText, nameText, valueText,
                    periodFrom != null ? UiHelpers.displayDateToIso(periodFrom) : null,
                    periodTo != null ? UiHelpers.displayDateToIso(periodTo) : null, extraText, page);
    }

    public void reloadOrders()
    {
        if(getActivity() == null || docsList == null) return;
        if(swipeContainer != null)
            swipeContainer.setRefreshing(false);
        AppContextHolder.getInstance().getCallback().hideProgress();
        // The adapter is built anew from all rows currently held by PaymentOrderData rather than
        // appended to.
        RvDocumentExposeOrderAdapter docAdapter = new RvDocumentExposeOrderAdapter(this, PaymentOrderData.getInstance().getExposeOrder().getRows(), false, getActivity());
        docsList.setAdapter(docAdapter);
    }

    @Override
    protected void onScrolled(int dx, int dy)
    {
        // Scrolling with dx larger than dy hides the button; otherwise it reappears only when the
        // permission allows it. For example, dx=0 and dy=12 shows it when fabEnabled is true.
        if(dx > dy)
            fab.hide();
        else if(fabEnabled)
            fab.show();
    }

    @Override
    public void onDataLoaded()
    {
    }

}
