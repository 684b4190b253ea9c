/*
 * Payments list fragment that adds one bound RecyclerView to the base payments fragment.
 */
package view.fragment.documents.tab_documents;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

import interfaces.Refreshable;
import interfaces.ResultCallback3;

import view.fragment.base.BaseDocumentAllPaymentsFragment;

public class TabDocumentAllPaymentsFragment extends BaseDocumentAllPaymentsFragment implements Refreshable, ResultCallback3<String> {

    @BindView(R.id.rv_docs)
    RecyclerView rv_docs;

}
