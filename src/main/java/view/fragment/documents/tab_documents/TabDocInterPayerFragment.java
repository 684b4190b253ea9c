package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.view.View;
import android.widget.LinearLayout;

import infinit.vtb.R;

import java.util.HashMap;

/**
 * Binds the payer-tab widgets into the inherited fields of InternationalTransferFragment2. The
 * fields are assigned by id in onViewChanged and released in onDestroyView.
 */
@Deprecated
public final class TabDocInterPayerFragment extends InternationalTransferFragment2 implements HasViews, OnViewChangedListener {
    private View payerView;

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public TabDocInterPayerFragment() {
        new HashMap<>();
    }

    private final void injectPayerDependencies(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * The helper returned by the first call is handed back after super.onCreate. This way the swap
     * covers only the injection and super.onCreate, and the earlier value is in force again afterwards.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        injectPayerDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    /**
     * Looks up ids only inside the view kept from onCreateView. Before onCreateView and after onDestroyView
     * it returns null for every id.
     */
    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        View view = this.payerView;
        return view == null ? null : (T) view.findViewById(viewId);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // The layout is inflated only when super supplies no view. Either way the result is stored
        // so internalFindViewById can search it.
        this.payerView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.payerView == null) {
            this.payerView = inflater.inflate(R.layout.fragment_tab_doc_inter_payer, container, false);
        }
        return this.payerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.payerView = null;
        this.templateField = null;
        this.currencyField = null;
        this.accountField = null;
        this.custNameField = null;
        this.taxCodeField = null;
        this.residencyField = null;
        this.balanceField = null;
        this.transliterateSwitch = null;
        this.infoLayout = null;
        this.customerLayout = null;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews views) {
        this.templateField = (view.custom.AutoCompleteWrapper) views.internalFindViewById(R.id.actvWrapperTemplates);
        this.currencyField = (view.custom.AutoCompleteWrapper) views.internalFindViewById(R.id.actvWrapperCurrency);
        this.accountField = (view.custom.AutoCompleteWrapper) views.internalFindViewById(R.id.actvWrapperPayerAccount);
        this.custNameField = (custom.EditTextWrapperText) views.internalFindViewById(R.id.etWrapperPayerName);
        this.taxCodeField = (custom.EditTextWrapperText) views.internalFindViewById(R.id.etWrapperPayerBin);
        this.residencyField = (custom.EditTextWrapperText) views.internalFindViewById(R.id.etWrapperPayerCode);
        this.balanceField = (custom.EditTextWrapperText) views.internalFindViewById(R.id.etWrapperPlannedBalance);
        this.transliterateSwitch = (android.widget.Switch) views.internalFindViewById(R.id.swTranslit);
        this.infoLayout = (LinearLayout) views.internalFindViewById(R.id.ll_payer);
        this.customerLayout = (LinearLayout) views.internalFindViewById(R.id.ll_translit);
        setupListeners();
    }
}
