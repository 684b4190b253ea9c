/*
 * Builds the search-history screen on top of AggregatorHistoryFragment and inflates
 * fragment_aggregator_history_list when the superclass supplies no view. The AndroidAnnotations
 * notifier registered in onCreate is fired from onViewCreated. onViewChanged then assigns the
 * search field, its input layout, the list, the scroll view and the refresh layout to inherited
 * fields before calling initView. internalFindViewById searches only the root kept by
 * onCreateView, and onDestroyView clears that root together with the five fields.
 */
package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.view.View;

import infinit.vtb.R;

import java.util.HashMap;

public final class AggregatorSearchHistoryFragment extends AggregatorHistoryFragment implements HasViews, OnViewChangedListener {
    private View searchView;

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public AggregatorSearchHistoryFragment() {
        new HashMap<>();
    }

    private final void injectSearchDependencies(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Swaps injectionHelper in, injects, runs super.onCreate, then restores the value returned by the
     * first call.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        injectSearchDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        View view = this.searchView;
        return view == null ? null : (T) view.findViewById(viewId);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // A non-null superclass view is used as is. Inflation passes attachToRoot false because
        // the fragment manager attaches the returned view to container.
        this.searchView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.searchView == null) {
            this.searchView = inflater.inflate(R.layout.fragment_aggregator_history_list, container, false);
        }
        return this.searchView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root makes internalFindViewById return null for every id from here on. The
        // widget fields are released so the destroyed hierarchy is no longer referenced.
        this.searchView = null;

        this.searchField = null;
        this.searchLayout = null;
        this.recyclerView = null;
        this.scrollView = null;
        this.refreshLayout = null;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews views) {
        // Lookups run against searchView, and an id missing from the layout leaves its field null.
        // initView runs only after all five fields are set.
        this.searchField = (android.widget.EditText) views.internalFindViewById(R.id.etSearch);
        this.searchLayout = (com.google.android.material.textfield.TextInputLayout) views.internalFindViewById(R.id.textInputLayoutSearch);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views.internalFindViewById(R.id.rv);
        this.scrollView = (androidx.core.widget.NestedScrollView) views.internalFindViewById(R.id.nsv);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views.internalFindViewById(R.id.swipeContainer);
        initView();
    }
}
