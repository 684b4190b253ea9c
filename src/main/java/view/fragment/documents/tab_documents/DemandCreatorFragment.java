/*
 * Hosts a category search screen: it keeps the superclass's view if one is returned, otherwise
 * inflates fragment_demand_creater, then binds the expandable list, search icon, search field and
 * its layout into inherited fields and calls setupView. Binding is driven by an
 * OnViewChangedNotifier: onCreate registers this fragment with it, onViewCreated fires it, and
 * onDestroyView clears the same fields again.
 */
package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import java.util.HashMap;

public final class DemandCreatorFragment extends CategorySearchFragment implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier bindHelper = new OnViewChangedNotifier();
    private View rootView;

    public DemandCreatorFragment() {
        new HashMap<>();
    }

    private final void injectMembers(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes bindHelper the current notifier and returns the old one, so the
        // static registration in injectMembers lands on bindHelper; the old notifier is restored
        // after super.onCreate so other fragments keep theirs.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(bindHelper);
        injectMembers(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int v) {
        // Null before onCreateView and after onDestroyView, so a lookup outside the view's
        // lifetime yields null fields instead of throwing.
        if (rootView == null) {
            return null;
        } else {
            return rootView.findViewById(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated only when the superclass returned null; attachToRoot is false because the
            // fragment manager attaches the returned view.
            rootView = inflater.inflate(R.layout.fragment_demand_creater, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bound views lets the old hierarchy be collected. Keep this in step with onViewChanged.
        rootView = null;
        categoryList = null;
        searchButton = null;
        searchField = null;
        searchLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        categoryList = (ExpandableListView)finder.internalFindViewById(R.id.listView);
        searchButton = (ImageView)finder.internalFindViewById(R.id.ivSearch);
        searchField = (EditText)finder.internalFindViewById(R.id.etSearch);
        searchLayout = (TextInputLayout)finder.internalFindViewById(R.id.textInputLayoutSearch);
        // setupView runs only after all four fields are assigned, so it can rely on them.
        setupView();
    }


}
