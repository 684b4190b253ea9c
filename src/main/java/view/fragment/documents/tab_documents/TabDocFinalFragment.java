/*
 * Binds the final-tab widgets into the public fields of PaymentOrderFragment2 and then calls
 * setupFields, using the AndroidAnnotations view API. PaymentOrderFragment2 declares no
 * onCreateView, so the superclass supplies no view here and fragment_tab_doc_final is inflated.
 * onCreate registers this fragment with its own notifier, and onViewCreated fires it, which leads
 * to onViewChanged. onDestroyView clears the root and all nine bound fields.
 */
package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.view.View;
import android.widget.LinearLayout;

import infinit.vtb.R;

import java.util.HashMap;

public final class TabDocFinalFragment extends PaymentOrderFragment2 implements HasViews, OnViewChangedListener {
    private View finalView;

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public TabDocFinalFragment() {
        new HashMap<>();
    }

    private final void injectFinalDependencies(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Registration goes to the notifier that is current at that moment, hence the swap to
        // injectionHelper around it and the restore afterwards.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        injectFinalDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        View view = this.finalView;
        return view == null ? null : (T) view.findViewById(viewId);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        this.finalView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.finalView == null) {
            this.finalView = inflater.inflate(R.layout.fragment_tab_doc_final, container, false);
        }
        return this.finalView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With these fields null, setVatText and loadPurposes return early, while refresh,
        // validate and clearErrors need a new view bound first.
        this.finalView = null;
        this.purposeField = null;
        this.vatView = null;
        this.bankResponseField = null;
        this.managerField = null;
        this.infoField = null;
        this.savePurposeSwitch = null;
        this.finalLayout = null;
        this.managerSplitter = null;
        this.respondSplitter = null;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits for super.onViewCreated and reaches onViewChanged through the listener
        // registered in onCreate.
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews views) {
        this.purposeField = (view.custom.AutoCompleteWrapper) views.internalFindViewById(R.id.actvPurpose);
        this.vatView = (android.widget.TextView) views.internalFindViewById(R.id.tvIncludedVat);
        this.bankResponseField = (custom.EditTextWrapperText) views.internalFindViewById(R.id.etBankRespond);
        this.managerField = (custom.EditTextWrapperText) views.internalFindViewById(R.id.etManager);
        this.infoField = (android.widget.EditText) views.internalFindViewById(R.id.etInfo);
        this.savePurposeSwitch = (android.widget.Switch) views.internalFindViewById(R.id.switcherSavePurpose);
        this.finalLayout = (LinearLayout) views.internalFindViewById(R.id.llFinal);
        this.managerSplitter = views.internalFindViewById(R.id.splitterManager);
        this.respondSplitter = views.internalFindViewById(R.id.splitterRespond);
        // setupFields hides the bank, manager and splitter views, so all of them must be assigned
        // before it runs.
        setupFields();
    }
}
