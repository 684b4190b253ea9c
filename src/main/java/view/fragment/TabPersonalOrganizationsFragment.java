/*
 * Declares the view fields for a refreshable list with a search box, filter and cancel buttons, a
 * filter panel and an outer scroll view. The fields are filled by the matching _ViewBinding class.
 * No behavior is defined here.
 */
package view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class TabPersonalOrganizationsFragment extends Fragment {
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;

    @BindView(R.id.rvPersonal)
    RecyclerView rvPersonal;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.btn_filter_filterIt)
    TextView btn_filter_filterIt;

    @BindView(R.id.btn_cancel_filter)
    TextView btn_cancel_filter;

    @BindView(R.id.textInputLayout_search)
    TextInputLayout textInputLayout_search;

    /**
     * Bound as a plain View, so any view type with this id in the layout will fit.
     */
    @BindView(R.id.ll_personal_filter)
    View ll_personal_filter;

    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;
}
