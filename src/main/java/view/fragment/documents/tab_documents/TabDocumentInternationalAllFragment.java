/*
 * Shows a paged list of international transfer documents requested with status "WORK", together
 * with a filter panel and a create button from the base class. onViewCreated binds the views, sets
 * the list layout, wires the buttons and starts loading, passing the fragment to RetrofitCalls as
 * the callback. refresh reads the documents stored in the InternationalTransferData singleton and
 * shows them in a new adapter. onResult reloads the current page through the filtered or the
 * unfiltered path, chosen by filterApplied.
 */
package view.fragment.documents.tab_documents;

import adapter.document.RvDocumentInternationalTransferListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import data_managers.InternationalTransferData;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.Refreshable;
import interfaces.ResultCallback3;

import models.retrofit_models.documents_international_transfer.document_international.InternationalTransferDocuments;

import view.fragment.base.BaseDocumentInternationalFragment;
import view.fragment.documents.DocumentsInternationalCreatorFragment;

public class TabDocumentInternationalAllFragment extends BaseDocumentInternationalFragment implements Refreshable, ResultCallback3<String> {

    @BindView(R.id.rv_docs)
    RecyclerView rv_docs;

    /**
     * Set by ButterKnife.bind in onViewCreated and released in onDestroyView.
     */
    public Unbinder unbinder;



    /**
     * Page passed to every load; the code here only ever resets it to 0.
     */
    int pageIndex = 0;
    /**
     * True after the filter button is pressed and false after cancel; it decides which loader
     * onResult uses.
     */
    boolean filterApplied = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_international_list, container, false);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in onViewCreated. If onDestroyView runs before that, this throws
        // NullPointerException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initViews and before any use of rv_docs, fab or the filter
        // buttons below.
        unbinder = ButterKnife.bind(this, view);
        initViews();

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_docs.setLayoutManager(llm);

        // Shows the loading indicator before switching to the document creator screen.
        fab.setOnClickListener(
                (view1) -> {
                    AppContextHolder.getInstance().getCallback().showLoading();
                    FragmentRouter.replaceFragmentNoArgs(new DocumentsInternationalCreatorFragment(), true, getActivity());
                }
        );

        setHasOptionsMenu(true);

        // The unfiltered page load and the base class's requestDocuments both start as soon as the
        // view exists.
        loadUnfilteredDocuments(pageIndex);
        requestDocuments();

        btn_filter_filterIt.setOnClickListener((v) -> {
            filterApplied = true;
            pageIndex = 0;
            // The filtered path uses loadDocuments, not loadUnfilteredDocuments, and always starts from
            // page 0.
            loadDocuments(0);
            super.toggleFilterVisibility();
        });
        btn_cancel_filter.setOnClickListener((v) -> {
            pageIndex = 0;
            super.clearFilters();
            loadUnfilteredDocuments(pageIndex);
            toggleFilterVisibility();
            // Cleared last. From here on, onResult reloads through loadUnfilteredDocuments.
            filterApplied = false;
        });


    }

    @Override
    public void refresh() {
        // Returns without change when the fragment is detached or its views are unbound.
        if (getActivity() != null && rv_docs != null) {
            InternationalTransferDocuments obtainedDocuments = InternationalTransferData.getInstance().getTransferDocuments();
            // With nothing stored yet, both the list and the progress indicator are left as they
            // are.
            if (obtainedDocuments == null) return;

            //Just load data to adapter
            AppContextHolder.getInstance().getCallback().hideProgress();
            // A new adapter is built with the current rows on every refresh, replacing any earlier
            // one.
            RvDocumentInternationalTransferListAdapter adapter = new RvDocumentInternationalTransferListAdapter(TabDocumentInternationalAllFragment.this, obtainedDocuments.getRows(), getActivity());
            rv_docs.setAdapter(adapter);
        }
    }

    public void loadUnfilteredDocuments(int page) {
        AppContextHolder.getInstance().getCallback().showLoading();
        // "WORK" selects the document status for this list, and the loading indicator is shown
        // before the request is sent.
        RetrofitCalls.loadInternationalTransferDocs(this, page, "WORK");
    }

    @Override
    public void onResult(String value) {
        // Ignores results that arrive once getActivity() is null or the views are unbound.
        if (getActivity() == null || rv_docs == null) return;
        // Reloads the same page, so after filtering or cancelling, with pageIndex at 0, page 0 is
        // fetched again through the matching path.
        if (filterApplied) loadDocuments(pageIndex); else loadUnfilteredDocuments(pageIndex);
    }
}
