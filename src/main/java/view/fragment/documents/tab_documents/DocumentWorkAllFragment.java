/*
 * Lists documents of type WORK from the shared WorkDocumentsHolder, paging through
 * RetrofitCalls.loadWorkDocuments with this fragment passed along, and redraws the list in
 * stopRefreshing. filterMode is set by the filter and cancel buttons and decides whether
 * refreshDocuments asks for a plain or a filtered page. The load methods and refresh return early
 * once the activity or the period views are gone. Each reset path empties the holder's rows and
 * resets pagingListener before page 0 is requested.
 */
package view.fragment.documents.tab_documents;

import adapter.document.RvDocumentWorkAllListAdapter;

import android.os.Bundle;
import android.view.View;

import data_managers.WorkDocumentsHolder;

import global.AppContextHolder;
import global.DocumentNavigator;

import interfaces.OnToggleListener;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import view.fragment.BottomSheetFragment;
import view.fragment.base.BaseDocumentWorkFragment;

public class DocumentWorkAllFragment extends BaseDocumentWorkFragment
        implements OnToggleListener {

    /**
     * Action sheet built in showActionDialog; it stays null when no activity was attached at that
     * point.
     */
    BottomSheetFragment exposeFragment;
    boolean filterApplied = false;

    private void showActionDialog() {
        // The sheet is built only while getActivity() is non-null. The title passed back on selection is
        // dropped, and only actionType reaches DocumentNavigator.
        if(getActivity()!=null) {
            exposeFragment = new BottomSheetFragment();
            exposeFragment.setBasicArguments((actionType, title) -> onActionSelected(actionType), "Выберите действие", "documentListWorkSingle");
        }
    }

    private void onActionSelected(int actionType) {
        DocumentNavigator.openDocumentByType(actionType, getActivity());
    }

    public void refreshDocuments(int page){
        // This guard checks textInputLayout_date_to, while loadPage and loadFilteredPage check
        // tv_period_from, so all of these views must be bound for a request to go out.
        if(getActivity()==null || textInputLayout_date_to == null)return;
        if (!swipeContainer.isRefreshing()) {
            AppContextHolder.getInstance().getCallback().showLoading();
        }

        if (filterMode) {
            loadFilteredPage(page);
        } else {
            loadPage(page);

        }
    }

    @Override
    public void loadPage(int page) {
        if(getActivity()==null || tv_period_from == null)return;
        if (!swipeContainer.isRefreshing()) {
            AppContextHolder.getInstance().getCallback().showLoading();
        }

        RetrofitCalls.loadWorkDocuments(this, page,
                "WORK", null,
                null, null, null, null,
                null, null, null,null, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ll_filter.setVisibility(View.GONE);
        // A pull to refresh keeps the current filterMode, so a filtered list reloads from page 0
        // with the same filter.
        swipeContainer.setOnRefreshListener(() -> {
            WorkDocumentsHolder.getInstance().getRows().clear();
            pagingListener.reset();
            refreshDocuments(0);
        });

        // filterMode is set here so later swipes and visibility changes also go through
        // loadFilteredPage.
        btnFilterIt.setOnClickListener(v -> {
            WorkDocumentsHolder.getInstance().getRows().clear();
            filterMode = true;
            pagingListener.reset();
            loadFilteredPage(0);
            setFilterVisible(true);
            filterListener.onFilterChanged();
        });

        btnFilterCancel.setOnClickListener(v -> {
            WorkDocumentsHolder.getInstance().getRows().clear();
            filterMode = false;
            pagingListener.reset();
            loadPage(0);
            setFilterVisible(false);
            filterListener.onFilterChanged();
        });

        showActionDialog();
    }

    @Override
    public void refresh() {
        if(getActivity()==null || tv_period_from == null)return;
        stopRefreshing();
    }

    @Override
    public void setUserVisibleHint(boolean show) {
        if (show) {
            refreshDocuments(0);
        }
    }

    @Override
    public void onError(String type) {

    }

    @Override
    public void stopRefreshing() {
        if(getActivity()==null || tv_period_from == null)return;
        super.stopRefreshing();

        // The adapter is built once over the holder's rows, with this fragment as its listener.
        // Later calls pass the rows again through setItems.
        if (rv_docs.getAdapter() == null) {
            documentAdapter = new RvDocumentWorkAllListAdapter(WorkDocumentsHolder.getInstance().getRows(), this, getActivity());
            rv_docs.setAdapter(documentAdapter);
        } else {
            documentAdapter.setItems(WorkDocumentsHolder.getInstance().getRows());
        }
    }

    @Override
    public void setFilterVisible(boolean visible) {
        super.setFilterVisible(visible);

    }

    @Override
    public void loadFilteredPage(int page) {
        if(getActivity()==null || tv_period_from == null)return;
        AppContextHolder.getInstance().getCallback().showLoading();

        // The holder's date and comment values are sent in these two slots, and each null is
        // replaced by an empty string.
        String docNumber = WorkDocumentsHolder.getInstance().getDate();
        String summ = WorkDocumentsHolder.getInstance().getComment();
        String type;
        // Only rbDay selects "today". Any other state, including no button checked, sends "week".
        if(rbDay.isChecked()) type = "today";
        else {
            rbWeek.isChecked();
            type = "week";
        }
        String dateTo = tv_period_to.getText().toString();
        String dateFrom = tv_period_from.getText().toString();

        // Period bounds are read from the displayed text. An empty field sends null, and any other
        // text is converted by UiHelpers.displayDateToIso.
        RetrofitCalls.loadWorkDocuments(this, page,
                "WORK", null,
                (docNumber == null) ? "" : docNumber, (summ == null) ? "" : summ, null,null,
                type,
                (!dateFrom.equals("")) ? UiHelpers.displayDateToIso(dateFrom) : null,
                (!dateTo.equals("")) ? UiHelpers.displayDateToIso(dateTo) : null,
                null,null);
    }


}
