/*
 * Adds an alternative layout to the requisites screen and binds its list once the view exists.
 * onCreate installs this fragment's own notifier while registering itself as listener.
 * onViewCreated then fires that notifier, and onViewChanged looks up the RecyclerView and passes
 * control to setupLayoutManager. onDestroyView drops the view references.
 */
package view.fragment.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OldProductRequisitesFragment extends ProductRequisitesFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    public OldProductRequisitesFragment() {
        new HashMap<>();
    }

    private void bindInjected(Bundle b) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier while registering, then restore the previous one
        OnViewChangedNotifier state = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        bindInjected(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups outside that
        // window return null.
        View v = rootView;

        return (T) ((v != null) ? v.findViewById(id) : null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The old requisites layout is used only when the superclass supplies no view.
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        if(rootView == null) {
            int layoutId = R.layout.fragment_tab_requisites_old;
            rootView = inflater.inflate(layoutId, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        recyclerView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        recyclerView = (RecyclerView) finder.internalFindViewById (R.id.rv_requisites);

        // This call must follow the lookup, because setupLayoutManager dereferences recyclerView
        // and calls the listener's refreshDetails, so setListener must already have been called.
        setupLayoutManager();
    }
}
