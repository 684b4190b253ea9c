package view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

public final class NewsFragment2 extends NewsFragment implements HasViews, OnViewChangedListener {

    public NewsFragment2() {
        new HashMap<>();
    }

    private View rootView;
    private final OnViewChangedNotifier eventBus = new OnViewChangedNotifier();

    private void registerEventBus(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The value returned by the static call is kept so it can be restored after super.onCreate
        // returns. Any swap therefore lasts only for the parent's onCreate, and these three steps must
        // stay in this order.
        final OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(eventBus);
        registerEventBus(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(old);
    }

    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // Returns null instead of throwing when no root view is held, which is the case before
        // onCreateView and after onDestroyView.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The parent's view wins. fragment_news is inflated only when the parent returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_news, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After super.onDestroyView the root and all four view fields are dropped, so internalFindViewById returns null until
        // the next onCreateView.
        rootView = null;

        rvNews = null;

        swipeContainer = null;

        titleView = null;

        nestedScrollView = null;

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventBus.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        rvNews = (RecyclerView) finder.internalFindViewById(R.id.rv_news);

        swipeContainer = (SwipeRefreshLayout) finder.internalFindViewById(R.id.swipe_container);

        titleView = (TextView) finder.internalFindViewById(R.id.tv_title);

        nestedScrollView = (NestedScrollView) finder.internalFindViewById(R.id.nsv);

        // initViews runs only after all four fields are assigned. Any of them may be null if
        // finder.internalFindViewById finds no such id.
        initViews();
    }

}
