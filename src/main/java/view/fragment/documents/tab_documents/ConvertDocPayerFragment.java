/*
 * Binds the payer-tab views for ConvertDocumentFragment through the androidannotations notifier.
 * onCreate registers this fragment as a listener on its own notifier. onCreateView inflates the
 * payer layout when the superclass supplies no view. onViewCreated fires onViewChanged, which
 * finds the four view fields and then runs initListeners. onDestroyView clears the root view and
 * those four fields.
 */
package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class ConvertDocPayerFragment extends ConvertDocumentFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private View rootView;

    public ConvertDocPayerFragment() {
        new HashMap<>();
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so the registration lands on it, then restores the
        // previous notifier after super.onCreate.
        OnViewChangedNotifier owner = OnViewChangedNotifier.replaceNotifier(this.injector);
        this.injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(owner);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base Fragment returns null unless it was given a layout id, so the fallback
        // inflation normally runs.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_tab_convert_doc_payer, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        templateView = null;
        nameView = null;
        binView = null;
        codeView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        templateView = finder.internalFindViewById(R.id.actvWrapperTemplates);
        nameView = finder.internalFindViewById(R.id.etWrapperPayerName);
        binView = finder.internalFindViewById(R.id.etWrapperPayerBin);
        codeView = finder.internalFindViewById(R.id.etWrapperPayerCode);
        // initListeners uses all four fields, so it runs only after they are found.
        this.initListeners();
    }
}
