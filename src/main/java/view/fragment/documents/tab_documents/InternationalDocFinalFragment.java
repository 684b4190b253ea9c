/*
 * Binds the final-tab views of an international transfer for InternationalTransferFragment through
 * the androidannotations notifier. onCreate registers this fragment as a listener on its own
 * notifier. onCreateView inflates the final-tab layout when the superclass supplies no view.
 * onViewCreated fires onViewChanged, which finds eleven views (seven inputs, three switches and
 * the detail layout) and then runs initListeners. onDestroyView clears the root view and those
 * eleven references.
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
public final class InternationalDocFinalFragment extends InternationalTransferFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private View rootView;

    public InternationalDocFinalFragment() {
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
            this.rootView = inflater.inflate(R.layout.fragment_tab_doc_intern_final, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing accountView also makes loadDictionaries skip its work until the views are bound
        // again.
        super.onDestroyView();
        this.rootView = null;
        feeTypeView = null;
        accountView = null;
        purposeView = null;
        currencyView = null;
        plannedBalanceView = null;
        additionalInfoView = null;
        infoView = null;
        savePurposeSwitch = null;
        nonTerritorySwitch = null;
        confirmationSwitch = null;
        detailLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        feeTypeView = finder.internalFindViewById(R.id.actvWrapperCommission);
        accountView = finder.internalFindViewById(R.id.actvWrapperCommissionAccount);
        purposeView = finder.internalFindViewById(R.id.actvWrapperPurpose);
        currencyView = finder.internalFindViewById(R.id.etWrapperCommissionCurrency);
        plannedBalanceView = finder.internalFindViewById(R.id.etWrapperPlannedBalance);
        additionalInfoView = finder.internalFindViewById(R.id.etWrapperInfoToReceiver);
        infoView = finder.internalFindViewById(R.id.etWrapperInfo);
        savePurposeSwitch = finder.internalFindViewById(R.id.switcherSavePurpose);
        nonTerritorySwitch = finder.internalFindViewById(R.id.swNonTerrConfirmation);
        confirmationSwitch = finder.internalFindViewById(R.id.swConfirmation);
        detailLayout = finder.internalFindViewById(R.id.ll_detail);
        // initListeners uses every field found above, so it runs last.
        this.initListeners();
    }
}
