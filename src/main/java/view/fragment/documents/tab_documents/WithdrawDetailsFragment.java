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
 * Binds the recall form to fragment_tab_doc_withdraw_details and releases those views on teardown.
 */
public final class WithdrawDetailsFragment extends WithdrawFormFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public WithdrawDetailsFragment() {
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
        // The value returned by the first call is passed back after super.onCreate. Keep super.onCreate
        // between the two calls.
        OnViewChangedNotifier savedBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(savedBinder);
    }

    private void injectDependencies(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate is called.
        restorePrefilledFlag();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab_doc_withdraw_details, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;

        // loadDropdowns and the focus listener check these for null and stop once they are
        // cleared.
        reasonField = null;
        directorField = null;
        accountantField = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(final HasViews viewFinder) {
        reasonField = viewFinder.internalFindViewById(R.id.etWrapperReason);
        directorField = viewFinder.internalFindViewById(R.id.acWrapperDirector);
        accountantField = viewFinder.internalFindViewById(R.id.acWrapperAccountant);

        // Every field must be bound first, since refreshFields dereferences them.
        setupListeners();
    }


    private final Map<Class, Object> injectedFields = new HashMap<>();

    private void restorePrefilledFlag() {
        Bundle bundle = getArguments();
        // prefilled keeps its current value unless the arguments hold this key.
        if (bundle != null && bundle.containsKey("false")) {
            prefilled = bundle.getBoolean("false");
        }
    }
}
