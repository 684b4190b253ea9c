/*
 * Lists converting documents of type "TEMPLATE". Binding happens in onViewCreated and is released
 * in onDestroyView. openDocumentWork shows loading and requests a page with this fragment as
 * callback. refresh reads the loaded documents from ConvertingDocumentHolder and either creates
 * the list adapter once or replaces its rows.
 */
package view.fragment.documents.tab_documents;

import adapter.document.RvDocumentConvertingDraftAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import data_managers.ConvertingDocumentHolder;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.Refreshable;
import interfaces.ResultCallback3;

import models.retrofit_models.documents.documents_convert.ConvertingDocuments;

import view.fragment.base.BaseDocumentConvertingFragment;

import app.network2.RetrofitCalls;

public class TabDocumentDraftConvertingFragment extends BaseDocumentConvertingFragment implements Refreshable, ResultCallback3<String> {

    @BindView(R.id.rv_docs)
    RecyclerView rv_docs;
    /**
     * Set in onViewCreated and released in onDestroyView.
     */
    private Unbinder unbinder2;
    /**
     * Page index passed to the first load in onViewCreated.
     */
    int pageNumber = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; views are bound in onViewCreated.
        return inflater.inflate(R.layout.fragment_convert_documents_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onViewCreated, so they are null after this point.
        unbinder2.unbind();
    }

    @Override
    public void onResult(String message) {

    }

    @Override
    public void openDocumentWork(int page) {
        // Shows loading before requesting this page of "TEMPLATE" documents.
        AppContextHolder.getInstance().getCallback().showLoading();
        RetrofitCalls.loadConvertingDocs(this, page, "TEMPLATE");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setupViews and before rv_docs and fab are used below.
        unbinder2 = ButterKnife.bind(this, view);
        setupViews();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_docs.setLayoutManager(layoutManager);
        fab.setVisibility(View.GONE);
        setHasOptionsMenu(false);
        openDocumentWork(pageNumber);
    }

    /**
     * Does nothing while the fragment is detached, unbound, or has no loaded documents. The first
     * call creates the adapter; later calls replace its rows in place.
     */
    @Override
    public void refresh() {
        if (getActivity() == null || rv_docs == null) {
            return;
        }
        ConvertingDocuments documents = ConvertingDocumentHolder.getInstance().getConvertingDocuments();
        if (documents == null) {
            return;
        }
        AppContextHolder.getInstance().getCallback().hideProgress();
        if (rv_docs.getAdapter() == null) {
            RvDocumentConvertingDraftAdapter adapter = new RvDocumentConvertingDraftAdapter(this, documents.getRows(), getActivity());
            rv_docs.setAdapter(adapter);
        } else {
            ((RvDocumentConvertingDraftAdapter) rv_docs.getAdapter()).replaceRows(documents.getRows());
        }
    }
}
