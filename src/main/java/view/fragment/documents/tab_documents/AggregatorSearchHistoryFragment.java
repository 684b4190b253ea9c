package view.fragment.documents.tab_documents;

import android.view.View;

import infinit.vtb.R;

import java.util.HashMap;

/**
 * Binds the search and list widgets of the aggregator history layout into fields inherited from
 * AggregatorHistoryFragment.
 */
public final class AggregatorSearchHistoryFragment extends AggregatorHistoryFragment implements t.a.a.c.a, t.a.a.c.b {
    private View searchView;

    private final t.a.a.c.c injectionHelper = new t.a.a.c.c();

    public AggregatorSearchHistoryFragment() {
        new HashMap<>();
    }

    private final void injectSearchDependencies(android.os.Bundle savedInstanceState) {
        t.a.a.c.c.b(this);
    }

    /**
     * Swaps injectionHelper in, injects, runs super.A2, then restores the value returned by the
     * first call.
     */
    @Override
    public void A2(android.os.Bundle savedInstanceState) {
        t.a.a.c.c previousBinder = t.a.a.c.c.c(this.injectionHelper);
        injectSearchDependencies(savedInstanceState);
        super.A2(savedInstanceState);
        t.a.a.c.c.c(previousBinder);
    }

    @Override
    public <T extends View> T E(int viewId) {
        View view = this.searchView;
        return view == null ? null : (T) view.findViewById(viewId);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // fragment_aggregator_history_list is inflated only when super.onCreateView returns null.
        this.searchView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.searchView == null) {
            this.searchView = inflater.inflate(R.layout.fragment_aggregator_history_list, container, false);
        }
        return this.searchView;
    }

    @Override
    public void H2() {
        super.H2();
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
        this.injectionHelper.a(this);
    }

    @Override
    public void f0(t.a.a.c.a views) {
        this.searchField = (android.widget.EditText) views.E(R.id.etSearch);
        this.searchLayout = (com.google.android.material.textfield.TextInputLayout) views.E(R.id.textInputLayoutSearch);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views.E(R.id.rv);
        this.scrollView = (androidx.core.widget.NestedScrollView) views.E(R.id.nsv);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views.E(R.id.swipeContainer);
        initView();
    }
}
