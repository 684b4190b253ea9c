/*
 * Lists international transfer documents requested with status "TEMPLATE" page by page, with no
 * create button and no options menu. onViewCreated binds the views and starts the load, passing
 * the fragment as the callback; refresh then shows the rows stored in InternationalTransferData.
 * The first refresh creates the adapter, and later refreshes pass new rows to that same adapter
 * object.
 */
package view.fragment.documents.tab_documents;

import adapter.document.RvDocumentInternationalTransferDraftAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

@Deprecated
public class TabDocumentInternationalDraftFragment extends BaseDocumentInternationalFragment implements Refreshable, ResultCallback3<String> {

    @BindView(R.id.rv_docs)
    RecyclerView rv_docs;

    private Unbinder unbinder;

    /**
     * Page sent to loadDrafts; nothing here changes it from 0.
     */
    int pageIndex = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_international_list, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onViewCreated. If onDestroyView runs before that, this throws
        // NullPointerException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initViews();

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_docs.setLayoutManager(llm);

        // The inherited create button is hidden for this list.
        fab.setVisibility(View.GONE);

        setHasOptionsMenu(false);

        loadDrafts(pageIndex);
    }

    @Override
    public void refresh() {
        if (getActivity() == null || rv_docs == null) return;
        InternationalTransferDocuments obtainedDocuments = InternationalTransferData.getInstance().getTransferDocuments();
        // Without stored documents, the list and the progress indicator stay as they are.
        if (obtainedDocuments == null) return;

        //Just load data to adapter
        AppContextHolder.getInstance().getCallback().hideProgress();
        RecyclerView.Adapter adapter = rv_docs.getAdapter();
        // Within this class the adapter is only set here, so later refreshes cast it back to the
        // draft adapter and replace its rows.
        if (adapter == null) {
            RvDocumentInternationalTransferDraftAdapter adapter2 = new RvDocumentInternationalTransferDraftAdapter(
                    TabDocumentInternationalDraftFragment.this, obtainedDocuments.getRows(), getActivity());
            rv_docs.setAdapter(adapter2);
        } else {
            ((RvDocumentInternationalTransferDraftAdapter) adapter).replaceRows(obtainedDocuments.getRows());
        }
    }

    public void loadDrafts(int page) {
        AppContextHolder.getInstance().getCallback().showLoading();
        // Same request as the all-documents list, with "TEMPLATE" as the status.
        RetrofitCalls.loadInternationalTransferDocs(this, page, "TEMPLATE");
    }

    /**
     * Results are ignored; the list changes only through refresh.
     */
    @Override
    public void onResult(String value) {

    }
}
