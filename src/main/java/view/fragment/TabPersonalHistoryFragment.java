/*
 * Holds the views of a personal history tab: a refreshable, scrollable list plus a filter panel
 * with date-range fields, type and channel spinners, and apply and cancel buttons. Each field's
 * annotation ties it to a layout id, and TabPersonalHistoryFragment_ViewBinding fills and clears
 * the fields by those ids.
 */
package view.fragment;

import infinit.vtb.R;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Declares only bound fields. Nothing here inflates a layout or binds, so the fields stay null
 * until a binding is built on an inflated view.
 */
public class TabPersonalHistoryFragment extends Fragment {
    @BindView(R.id.btnFilterCancel)
    TextView btnFilterCancel;
    @BindView(R.id.btnFilterIt)
    TextView btnFilterIt;
    @BindView(R.id.ll_personal_filter)
    LinearLayout ll_personal_filter;
    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rvPersonal)
    RecyclerView rvPersonal;
    @BindView(R.id.sp_channel)
    Spinner sp_channel;
    @BindView(R.id.sp_type)
    Spinner sp_type;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;

    @BindView(R.id.textInputLayoutDateFrom)
    TextInputLayout textInputLayoutDateFrom;

    @BindView(R.id.textInputLayoutDateTo)
    TextInputLayout textInputLayoutDateTo;
    @BindView(R.id.textInputLayout_spinner_channel)
    TextInputLayout textInputLayout_spinner_channel;
    @BindView(R.id.textInputLayout_spinner_type)
    TextInputLayout textInputLayout_spinner_type;
    @BindView(R.id.tvPeriodFrom)
    EditText tvPeriodFrom;
    @BindView(R.id.tvPeriodTo)
    EditText tvPeriodTo;
}
