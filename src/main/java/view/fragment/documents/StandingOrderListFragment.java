package view.fragment.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

/**
 * Binds its view fields from fragment_documents_standing_order_list once the view exists and wires
 * the filter inputs to getFilterData. All of these fields are cleared again in onDestroyView.
 */
public final class StandingOrderListFragment extends StandingOrdersListFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier binder = new OnViewChangedNotifier();
    private View rootView;

    public StandingOrderListFragment() {
        super();
        new HashMap<>();
    }

    private void bindAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers with this fragment's notifier, then restores the previous one
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(binder);
        // Both the binding and super.onCreate run between the swap and the restore, so anything super.onCreate
        // does also sees this fragment's binder.
        bindAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Returns null before onCreateView has set rootView and after onDestroyView clears it, so lookups
        // made outside that window find nothing.
        View view = this.rootView;
        return view == null ? null : (T) view.findViewById(i);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The layout is inflated here only when the superclass returns no view. A view from the
        // superclass takes precedence.
        rootView = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);

        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_documents_standing_order_list, viewGroup, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With rootView cleared, internalFindViewById returns null, and the view references below are dropped so the
        // fragment no longer holds them once onDestroyView has run.
        rootView = null;

        this.toDateEdit = null;
        this.fromDateEdit = null;
        this.amountEdit = null;
        this.documentNumberEdit = null;
        this.typeEdit = null;
        this.tspNameEdit = null;
        this.receiverAccountEdit = null;
        this.statesEdit = null;
        this.payerAccountEdit = null;
        this.fromDateLayout = null;
        this.toDateLayout = null;
        this.todayRadio = null;
        this.weekRadio = null;
        this.monthRadio = null;
        this.filterPanel = null;
        this.periodLayout = null;
        this.resetButton = null;
        this.applyButton = null;
        this.searchField = null;
        this.scrollView = null;
        this.ordersList = null;
        this.swipeRefresh = null;
        this.clearToDateButton = null;
        this.clearFromDateButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is already set by onCreateView at this point, so lookups through internalFindViewById can resolve
        // ids inside it.
        binder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.toDateEdit = (EditText) viewFinder.internalFindViewById(R.id.tvPeriodTo);
        this.fromDateEdit = (EditText) viewFinder.internalFindViewById(R.id.tvPeriodFrom);
        this.amountEdit = (EditText) viewFinder.internalFindViewById(R.id.et_amount_to);
        this.documentNumberEdit = (EditText) viewFinder.internalFindViewById(R.id.et_amount_from);
        this.typeEdit = (EditText) viewFinder.internalFindViewById(R.id.etType);
        this.tspNameEdit = (EditText) viewFinder.internalFindViewById(R.id.etReceiverName);
        this.receiverAccountEdit = (EditText) viewFinder.internalFindViewById(R.id.etReceiverAccount);
        this.statesEdit = (EditText) viewFinder.internalFindViewById(R.id.etState);
        this.payerAccountEdit = (EditText) viewFinder.internalFindViewById(R.id.etPayerAccount);
        this.fromDateLayout = (TextInputLayout) viewFinder.internalFindViewById(R.id.textInputLayoutDateFrom);
        this.toDateLayout = (TextInputLayout) viewFinder.internalFindViewById(R.id.textInputLayoutDateTo);
        this.todayRadio = (RadioButton) viewFinder.internalFindViewById(R.id.rbDay);
        this.weekRadio = (RadioButton) viewFinder.internalFindViewById(R.id.rbWeek);
        this.monthRadio = (RadioButton) viewFinder.internalFindViewById(R.id.rbMonth);
        this.filterPanel = (LinearLayout) viewFinder.internalFindViewById(R.id.llFilter);
        this.periodLayout = (LinearLayout) viewFinder.internalFindViewById(R.id.llBlockPeriod);
        this.resetButton = (TextView) viewFinder.internalFindViewById(R.id.btnFilterCancel);
        this.applyButton = (TextView) viewFinder.internalFindViewById(R.id.btnFilterIt);
        this.searchField = (EditTextWrapperText) viewFinder.internalFindViewById(R.id.etWrapperSearch);
        this.scrollView = (NestedScrollView) viewFinder.internalFindViewById(R.id.nsv);
        this.ordersList = (RecyclerView) viewFinder.internalFindViewById(R.id.rvDocs);
        this.swipeRefresh = (SwipeRefreshLayout) viewFinder.internalFindViewById(R.id.swipeContainer);
        this.clearToDateButton = (ImageView) viewFinder.internalFindViewById(R.id.imgClearPeriodTo);
        this.clearFromDateButton = (ImageView) viewFinder.internalFindViewById(R.id.imgClearPeriodFrom);
        // Kept local rather than in a field, so onDestroyView has nothing to clear for it; only its listener
        // refers to it.
        CompoundButton periodRadio = (CompoundButton) viewFinder.internalFindViewById(R.id.rbPeriod);

        // A view id missing from the layout yields null from internalFindViewById. Each listener is attached only
        // when its view was found, so a missing field is skipped instead of throwing.
        if (typeEdit != null) {
            typeEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All five filter fields share this handler; the clicked view is passed on to
                    // tell them apart.
                    StandingOrderListFragment.this.getFilterData(view);
                }
            });
        }

        if (tspNameEdit != null) {
            tspNameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StandingOrderListFragment.this.getFilterData(view);
                }
            });
        }

        if (receiverAccountEdit != null) {
            receiverAccountEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StandingOrderListFragment.this.getFilterData(view);
                }
            });
        }

        if (payerAccountEdit != null) {
            payerAccountEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StandingOrderListFragment.this.getFilterData(view);
                }
            });
        }

        if (statesEdit != null) {
            statesEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StandingOrderListFragment.this.getFilterData(view);
                }
            });
        }

        if (periodRadio != null) {
            periodRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // The filter panel follows the period radio's checked state: checking it shows
                    // the panel, unchecking hides it.
                    StandingOrderListFragment.this.setFilterPanelVisible(checked);
                }
            });
        }

        // Runs last, after every field above has been assigned and all listeners are attached.
        initViews();
    }
}
