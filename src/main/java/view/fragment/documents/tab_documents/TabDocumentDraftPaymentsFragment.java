/*
 * Adds to BaseDocumentAllPaymentsFragment a RecyclerView field named rv_docs, filled from
 * R.id.rv_docs; every other method comes from the base class.
 */
package view.fragment.documents.tab_documents;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

import interfaces.Refreshable;
import interfaces.ResultCallback3;

import view.fragment.base.BaseDocumentAllPaymentsFragment;

public class TabDocumentDraftPaymentsFragment extends BaseDocumentAllPaymentsFragment implements Refreshable, ResultCallback3<String> {

    @BindView(R.id.rv_docs)
    RecyclerView rv_docs;
}
