/*
 * Shows the scheduled-payments list of ScheduledPaymentsFragment in the
 * fragment_aggregator_history_list layout, binding its widgets through the AndroidAnnotations view
 * API. onCreate registers this fragment with its own notifier, and onCreateView keeps the root
 * view. onViewCreated fires the notifier, and onViewChanged then looks up four widgets by id into
 * the inherited fields before calling initViews, which uses all of them. onDestroyView drops the
 * root and those four fields again.
 */
package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.view.View;

import infinit.vtb.R;

import java.util.HashMap;

public final class AggregatorHistoryFragment2 extends ScheduledPaymentsFragment implements HasViews, OnViewChangedListener {
    private View exposeView;

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public AggregatorHistoryFragment2() {
        new HashMap<>();
    }

    private final void injectHistoryDependencies(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current, so injectionHelper
        // is made current around the registration and the previous one is put back afterwards.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        injectHistoryDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        View view = this.exposeView;
        // Searches only the kept root view, so before onCreateView and after onDestroyView every
        // id yields null.
        return view == null ? null : (T) view.findViewById(viewId);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        this.exposeView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.exposeView == null) {
            this.exposeView = inflater.inflate(R.layout.fragment_aggregator_history_list, container, false);
        }
        return this.exposeView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.exposeView = null;
        this.recyclerView = null;
        this.scrollView = null;
        this.swipeRefresh = null;
        this.cardView = null;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated and reaches onViewChanged below through the listener
        // registered in onCreate.
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews views) {
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views.internalFindViewById(R.id.rv);
        this.scrollView = (androidx.core.widget.NestedScrollView) views.internalFindViewById(R.id.nsv);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views.internalFindViewById(R.id.swipeContainer);
        this.cardView = (androidx.cardview.widget.CardView) views.internalFindViewById(R.id.cvSearch);
        initViews();
    }
}
