package view.fragment.documents.tab_documents;

import android.view.View;

import infinit.vtb.R;

import java.util.HashMap;

/**
 * Binds the list, scroll, refresh and card widgets of fragment_aggregator_history_list into the
 * fields of ScheduledPaymentsFragment, then starts it with initViews.
 */
public final class AggregatorHistoryFragment2 extends ScheduledPaymentsFragment implements t.a.a.c.a, t.a.a.c.b {
    private View exposeView;

    private final t.a.a.c.c injectionHelper = new t.a.a.c.c();

    public AggregatorHistoryFragment2() {
        new HashMap<>();
    }

    private final void injectHistoryDependencies(android.os.Bundle savedInstanceState) {
        t.a.a.c.c.b(this);
    }

    @Override
    public void A2(android.os.Bundle savedInstanceState) {
        t.a.a.c.c previousBinder = t.a.a.c.c.c(this.injectionHelper);
        injectHistoryDependencies(savedInstanceState);
        super.A2(savedInstanceState);
        t.a.a.c.c.c(previousBinder);
    }

    @Override
    public <T extends View> T E(int viewId) {
        View view = this.exposeView;
        return view == null ? null : (T) view.findViewById(viewId);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // The list layout is inflated only when super.onCreateView returns null.
        this.exposeView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.exposeView == null) {
            this.exposeView = inflater.inflate(R.layout.fragment_aggregator_history_list, container, false);
        }
        return this.exposeView;
    }

    @Override
    public void H2() {
        super.H2();
        this.exposeView = null;
        this.recyclerView = null;
        this.scrollView = null;
        this.swipeRefresh = null;
        this.cardView = null;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injectionHelper.a(this);
    }

    @Override
    public void f0(t.a.a.c.a views) {
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views.E(R.id.rv);
        this.scrollView = (androidx.core.widget.NestedScrollView) views.E(R.id.nsv);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views.E(R.id.swipeContainer);
        this.cardView = (androidx.cardview.widget.CardView) views.E(R.id.cvSearch);
        initViews();
    }
}
