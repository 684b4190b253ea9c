/*
 * Deprecated fragment whose only shown member is a RecyclerView bound from the layout.
 */
package view.fragment.documents.tab_documents;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

import interfaces.Refreshable;
import interfaces.OnFlagListener;
import interfaces.ResultCallback3;

@Deprecated
public class TabDemandDynamicDataFragment extends Fragment implements Refreshable, ResultCallback3<Void>, OnFlagListener {

    @BindView(R.id.rv_dynamic)
    RecyclerView rv_dynamic;

}
