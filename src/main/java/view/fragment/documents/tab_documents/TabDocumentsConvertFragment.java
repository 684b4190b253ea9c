/*
 * Lists conversion documents in a RecyclerView and lets the user filter them page by page. The
 * list is requested either unfiltered through openDocumentWork or through applyFilter. applyFilter
 * gathers values from the base class's filter views and from the holder's selected accounts and
 * customer into one loadConvertingDocumentsWithFilters request for 15 rows. refresh binds the rows
 * the holder keeps to a new adapter, and onResult repeats the last kind of request for the current
 * page, using filterActive and currentPage to know which.
 */
package view.fragment.documents.tab_documents;

import adapter.document.RvDocumentConvertAllAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.ConvertingDocumentHolder;

import global.AppContextHolder;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;

import infinit.vtb.R;

import interfaces.FilterHost;
import interfaces.DocumentFilterListener;
import interfaces.Refreshable;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.documents_convert.ConvertingDocuments;

import view.fragment.base.BaseDocumentConvertingFragment;
import view.fragment.documents.DocumentConvertCreatorFragment_backup;

public class TabDocumentsConvertFragment extends BaseDocumentConvertingFragment implements Refreshable, DocumentFilterListener, FilterHost {
    @BindView(R.id.rv_docs)
    RecyclerView rv_docs;

    /**
     * This is the page passed to each request. Both filter buttons reset it to 0.
     */
    int currentPage = 0;
    /**
     * Chooses which request onResult repeats. It becomes true after the filter button and false
     * after cancel.
     */
    boolean filterActive = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_convert_documents_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to happen before setupViews and before rv_docs and the buttons are used
        // below.
        ButterKnife.bind(TabDocumentsConvertFragment.this, view);
        setupViews();

        fab.setOnClickListener(v -> {
            // Loading is shown before the creator fragment replaces this one.
            AppContextHolder.getInstance().getCallback().showLoading();
            FragmentRouter.replaceFragmentNoArgs(new DocumentConvertCreatorFragment_backup(), true, getActivity());
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_docs.setLayoutManager(linearLayoutManager);
        openDocumentWork(currentPage);
        openNewDocument();


        // Filtering starts again at page 0, sends the filtered request and then toggles the filter
        // panel.
        btn_filter_filterIt.setOnClickListener(v -> {
            filterActive = true;
            currentPage = 0;
            applyFilter(currentPage);
            super.toggleFilter();
        });

        // Cancel clears the filter fields through the base class, reloads page 0 without filters
        // and toggles the panel.
        btn_cancel_filter.setOnClickListener(v -> {
            filterActive = false;
            currentPage = 0;
            super.clearFilter();
            openDocumentWork(currentPage);
            toggleFilter();
        });

        setHasOptionsMenu(true);
    }

    @Override
    public void refresh() {
        // A reply can arrive after the view is gone. Without the view or getActivity() there is nothing to
        // bind to.
        if (getActivity() == null || rv_docs == null) {
            return;
        }
        // The rows come from the holder, not from a parameter. When the holder has none yet, the
        // method returns before hiding the progress.
        ConvertingDocuments convertingDocuments = ConvertingDocumentHolder.getInstance().getConvertingDocuments();
        if (convertingDocuments == null) {
            return;
        }
        AppContextHolder.getInstance().getCallback().hideProgress();
        // Each refresh builds a new adapter that replaces the previous one.
        rv_docs.setAdapter(new RvDocumentConvertAllAdapter(this, convertingDocuments.getRows(), getActivity()));
    }

    @Override
    public void onResult(String message) {
        if (getActivity() == null || rv_docs == null)
            return;

        // Repeats the request for the current page in whichever mode the list was last loaded.
        if (filterActive) {
            applyFilter(currentPage);
        } else {
            openDocumentWork(currentPage);
        }
    }

    public void applyFilter(int page) {
        // Loading is shown before the request, and refresh later calls hideProgress once the
        // holder has documents.
        AppContextHolder.getInstance().getCallback().showLoading();
        Account payerAccount = ConvertingDocumentHolder.getInstance().getAccount();
        Account receiverAccount = ConvertingDocumentHolder.getInstance().getSecondAccount();

        // Every filter value defaults to empty text and the day range to "all", so values from the
        // path not taken are sent empty.
        String typeOfDays = "all";
        String customer = "";
        String periodFrom = "";
        String periodTo = "";
        String sellAmountFrom = "";
        String sellAmountTo = "";
        String buyAmountFrom = "";
        String buyAmountTo = "";
        String sellCurrency = "";
        String buyCurrency = "";
        String number = "";
        String payer = "";
        String receiver = "";
        String rateFrom = "";
        String rateTo = "";

        // The visible panel decides the path. With ll_full hidden, only the day range and the two
        // accounts are read; the radio buttons are checked in the order all, today, week, and
        // "month" is used when none of those three is checked. Otherwise every field is read and
        // the day range stays "all".
        if(ll_full.getVisibility() == View.GONE) {
            //Путь по типу "за период"

            typeOfDays = rb_all.isChecked() ? "all"
                    : rb_day.isChecked() ? "today"
                    : rb_week.isChecked() ? "week" : "month";

            // An account id is sent only when the holder has an account and the matching text
            // field is non-empty. Clearing the text leaves the account out of the filter even if
            // the holder still has one.
            payer = payerAccount == null || et_payer_account.getText().toString().isEmpty() ? "" : payerAccount.getId();
            receiver = receiverAccount == null || et_account_receiver.getText().toString().isEmpty() ? "" : receiverAccount.getId();

        } else {
            //путь "полный фильтр"
            customer = ConvertingDocumentHolder.getInstance().getCustomerId();
            // A missing customer id is sent as empty text.
            if (customer == null) {
                customer = "";
            }

            periodFrom = tv_period_from.getText().toString();
            periodTo = tv_period_to.getText().toString();
            sellAmountFrom = et_sell_amount_from.getText().toString();
            sellAmountTo = et_sell_amount_to.getText().toString();
            buyAmountFrom = et_buy_amount_from.getText().toString();
            buyAmountTo = et_buy_amount_to.getText().toString();
            sellCurrency = actv_sell_currency.getText().toString();
            buyCurrency = actv_buy_currency.getText().toString();
            number = et_number.getText().toString();
            payer = payerAccount == null || et_payer_account.getText().toString().isEmpty() ? "" : payerAccount.getId();
            receiver =  receiverAccount == null || et_account_receiver.getText().toString().isEmpty() ? "" : receiverAccount.getId();
            rateFrom = et_rate_from.getText().toString();
            rateTo = et_rate_to.getText().toString();
        }

        // The last two arguments are the page and the page size of 15.
        RetrofitCalls.loadConvertingDocumentsWithFilters(
                this,
                typeOfDays,
                customer,
                periodFrom,
                periodTo,
                sellAmountFrom,
                sellAmountTo,
                buyAmountFrom,
                buyAmountTo,
                sellCurrency,
                buyCurrency,
                number,
                payer,
                receiver,
                rateFrom,
                rateTo,
                page,
                15
        );
    }
}
