package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import infinit.vtb.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

/**
 * Binds the periodicity form to fragment_tab_doc_standing_order_periodicity and releases those
 * views on teardown.
 */
public final class StandingOrderPeriodicityFragment extends StandingOrderFormFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public StandingOrderPeriodicityFragment() {
        // Required empty public constructor
    }


    private View rootView;

    /**
     * Finds a View that was identified by the id attribute from the XML
     * that was processed in onCreateView(LayoutInflater, ViewGroup, Bundle).
     *
     * @return The view with the given id, or null if there is no view yet
     */
    @SuppressWarnings("unchecked")
    @Override
    public final <T extends View> T internalFindViewById(final int id) {
        // Returns null before the layout is inflated and after onDestroyView drops rootView.
        View view = rootView == null ? null : rootView.findViewById(id);
        return (T) view;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The value returned by the first call is passed back to the same call after super.onCreate.
        // Keep super.onCreate between the two calls.
        OnViewChangedNotifier savedBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(savedBinder);
    }

    private void injectDependencies(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // This fragment's own layout is inflated only when the parent returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab_doc_standing_order_periodicity, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are nulled after super.onDestroyView, so a later refresh returns early.
        rootView = null;

        actionButton = null;
        periodicityLayout = null;
        contentLayout = null;
        dateCreatedField = null;
        periodFromField = null;
        periodToField = null;
        standingTypeField = null;
        clearPeriodFromButton = null;
        clearPeriodToButton = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(final HasViews viewFinder) {
        actionButton = viewFinder.internalFindViewById(R.id.btnAction);
        periodicityLayout = viewFinder.internalFindViewById(R.id.rippleStandingType);
        contentLayout = viewFinder.internalFindViewById(R.id.llContent);
        dateCreatedField = viewFinder.internalFindViewById(R.id.etWrapperDateCreated);
        periodFromField = viewFinder.internalFindViewById(R.id.etWrapperPeriodFrom);
        periodToField = viewFinder.internalFindViewById(R.id.etWrapperPeriodTo);
        standingTypeField = viewFinder.internalFindViewById(R.id.acWrapperStandingType);
        clearPeriodFromButton = viewFinder.internalFindViewById(R.id.imgClearPeriodFrom);
        clearPeriodToButton = viewFinder.internalFindViewById(R.id.imgClearPeriodTo);

        // Every view field must be assigned before initForm, which dereferences them.
        initForm();
    }


    private final Map<Class, Object> injectedFields = new HashMap<>();

}
