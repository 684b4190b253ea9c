/*
 * Adds AndroidAnnotations view wiring to the accounts fragment. onCreate registers the fragment as
 * a listener on its own notifier, onCreateView inflates the layout, and onViewCreated fires the
 * notifier so onViewChanged can find rv_contracts and run setupRecyclerView. onDestroyView drops
 * the root view and the recycler reference, so later binds are skipped.
 */
package view.fragment.directories;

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

public final class InternationalCustomerListFragment extends InternationalCustomerAccountsFragment implements HasViews, OnViewChangedListener {

    {
        new HashMap<String, Object>();
    }


    private final OnViewChangedNotifier busRegistry = new OnViewChangedNotifier();
    private View rootView;

    /**
     * Registers with whichever notifier is current, so this must run while onCreate has
     * busRegistry swapped in.
     */
    private void registerBus(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Listeners registered while this notifier is current are attached to it
        final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(busRegistry);
        registerBus(bundle);
        super.onCreate(bundle);
        // Puts the previous notifier back so listeners registered elsewhere are not attached to
        // busRegistry.
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView sets rootView and again after onDestroyView clears it.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater,
                             final ViewGroup viewGroup, final Bundle bundle) {
        rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (rootView == null) {
            // Inflates with attachToRoot false because the framework adds the returned view to the
            // container itself.
            rootView =
                    layoutInflater.inflate(R.layout.fragment_tab_int_customer_list,
                            viewGroup, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // With rvContracts null, bindAccounts does nothing until onViewChanged looks the view up
        // again.
        this.rvContracts = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Triggers onViewChanged on the listeners registered in onCreate, which includes this fragment.
        busRegistry.notifyViewChanged(this);

    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // setupRecyclerView dereferences this at once, so the layout must contain a RecyclerView
        // under rv_contracts.
        this.rvContracts = (RecyclerView) hasViews.internalFindViewById(R.id.rv_contracts);
        setupRecyclerView();
    }
}
