/*
 * Binds the shared universal document layout to MobilePaymentFragment's view fields and then calls
 * setupPayments. onCreate temporarily makes this fragment's own OnViewChangedNotifier current
 * while registering itself, then restores the previous notifier. After the view is created, the
 * notifier calls onViewChanged, which looks up tabLayout, viewPager and titleView before
 * setupPayments runs; onDestroyView clears those references and rootView.
 */
package view.fragment.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

public final class UniversalDocumentsFragment extends MobilePaymentFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    /**
     * Receives the registration made in onCreate; notifyViewChanged on it is the only path into
     * onViewChanged.
     */
    private final OnViewChangedNotifier eventRegistry = new OnViewChangedNotifier();

    public UniversalDocumentsFragment() {
        new HashMap<>();
    }

    private void registerEvents(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Swapping the notifier scopes the registration below to eventRegistry; restoring it
        // afterwards leaves the previous notifier unchanged for other code.
        final OnViewChangedNotifier previousEventsContext = OnViewChangedNotifier.replaceNotifier(eventRegistry);
        registerEvents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousEventsContext);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null after onDestroyView has cleared rootView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Falls back to inflating the same layout as the tab screen when the superclass returns no
        // view; attachToRoot is false so the container attaches it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_document_universal, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rootView makes later internalFindViewById calls return null; the inherited view
        // fields are nulled until the next view is created.
        rootView = null;
        tabLayout = null;
        viewPager = null;
        titleView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after the view exists, so the lookups in onViewChanged find the inflated
        // views.
        eventRegistry.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        tabLayout = finder.internalFindViewById(R.id.tabLayout);
        viewPager = finder.internalFindViewById(R.id.vPager);
        titleView = finder.internalFindViewById(R.id.tvLogonTitle);
        final ImageView secondScreenTabFilterImageIcon = finder.internalFindViewById(R.id.img_filter);
        
        // Called after the three inherited fields are assigned; on each view recreation this runs
        // again.
        setupPayments();
    }
}
