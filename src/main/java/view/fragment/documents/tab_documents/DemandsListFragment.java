/*
 * Binds the demands list screen's views once the fragment's view exists. In onCreate this
 * fragment's own notifier is made current just long enough for the fragment to register itself as
 * its listener. onCreateView keeps the view returned by the superclass, or inflates
 * fragment_demands_list when that is null. onViewCreated then fires the notifier, and
 * onViewChanged looks up every widget by id into the inherited fields, hooks the type and state
 * inputs to the filter dialog and calls initializeScreen. onDestroyView nulls all of these
 * references again, so a later view creation binds them afresh.
 */
package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import java.util.HashMap;

public final class DemandsListFragment
        extends DemandDocumentsFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Notifier owned by this fragment. onCreate installs it so the listener registration lands on
     * it, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier binder = new OnViewChangedNotifier();

    /**
     * Set in onCreateView. It is null before that and after onDestroyView, and in those windows
     * internalFindViewById returns null for every id.
     */
    private View rootView;

    public DemandsListFragment() {
        new HashMap<>();
    }

    /**
     * The static registration attaches to whichever notifier is current, so this must run while
     * binder is installed, between the two replaceNotifier calls in onCreate.
     */
    private void bindViews(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    // Swaps in this fragment's notifier while super.onCreate runs, then restores the previous one.
    @Override public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(binder);
        bindViews(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }
    @Override public  <T extends View> T internalFindViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence. The layout is inflated with attachToRoot
        // false because the returned view is attached by the fragment machinery.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_demands_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every view reference keeps the destroyed hierarchy from being held past the
        // view's lifetime. The next onViewCreated reassigns them through onViewChanged.
        this.rootView = null;
        this.periodGroup = null;
        this.allRadio = null;
        this.todayRadio = null;
        this.weekRadio = null;
        this.monthRadio = null;
        this.periodRadio = null;
        this.dateToInput = null;
        this.dateFromInput = null;
        this.searchInput = null;
        this.typeInput = null;
        this.stateInput = null;
        this.dateFromLayout = null;
        this.dateToLayout = null;
        this.servicesLayout = null;
        this.categoryLayout = null;
        this.statusLayout = null;
        this.recyclerView = null;
        this.filterPanel = null;
        this.periodPanel = null;
        this.scrollView = null;
        this.searchIcon = null;
        this.cancelButton = null;
        this.applyButton = null;
        this.refreshLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated. rootView is already set by onCreateView at this point,
        // so the lookups in onViewChanged can find the widgets.
        this.binder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Any id absent from the inflated layout yields null here instead of throwing.
        this.periodGroup = finder.internalFindViewById(R.id.rbGroup);
        this.allRadio = finder.internalFindViewById(R.id.rbAll);
        this.todayRadio = finder.internalFindViewById(R.id.rbDay);
        this.weekRadio = finder.internalFindViewById(R.id.rbWeek);
        this.monthRadio = finder.internalFindViewById(R.id.rbMonth);
        this.periodRadio = finder.internalFindViewById(R.id.rbPeriod);
        this.dateToInput = finder.internalFindViewById(R.id.tvPeriodTo);
        this.dateFromInput = finder.internalFindViewById(R.id.tvPeriodFrom);
        this.searchInput = finder.internalFindViewById(R.id.etSearch);
        this.typeInput = finder.internalFindViewById(R.id.etType);
        this.stateInput = finder.internalFindViewById(R.id.etState);
        this.dateFromLayout = finder.internalFindViewById(R.id.textInputLayoutDateFrom);
        this.dateToLayout = finder.internalFindViewById(R.id.textInputLayoutDateTo);
        this.servicesLayout = finder.internalFindViewById(R.id.textInputLayoutSearch);
        this.categoryLayout = finder.internalFindViewById(R.id.textInputLayoutType);
        this.statusLayout = finder.internalFindViewById(R.id.textInputLayoutState);
        this.recyclerView = finder.internalFindViewById(R.id.rv);
        this.filterPanel = finder.internalFindViewById(R.id.llFilter);
        this.periodPanel = finder.internalFindViewById(R.id.llPeriod);
        this.scrollView = finder.internalFindViewById(R.id.nsv);
        this.searchIcon = finder.internalFindViewById(R.id.ivSearch);
        this.cancelButton = finder.internalFindViewById(R.id.btnFilterCancel);
        this.applyButton = finder.internalFindViewById(R.id.btnFilterIt);
        this.refreshLayout = finder.internalFindViewById(R.id.swipeContainer);
        // The null checks let a layout without these inputs bind without crashing. Both inputs
        // open the same filter dialog, which receives the clicked view.
        if (this.stateInput != null)
            this.stateInput.setOnClickListener((View view) -> showFilterDialog(view));
        if (this.typeInput != null)
            this.typeInput.setOnClickListener((View view) -> showFilterDialog(view));
        // Called last so that it sees every field already assigned.
        initializeScreen();
    }
}
