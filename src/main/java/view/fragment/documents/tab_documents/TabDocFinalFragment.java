package view.fragment.documents.tab_documents;

import android.view.View;
import android.widget.LinearLayout;

import infinit.vtb.R;

import java.util.HashMap;

/**
 * Binds the final-tab widgets of fragment_tab_doc_final into the public fields of
 * PaymentOrderFragment2.
 */
public final class TabDocFinalFragment extends PaymentOrderFragment2 implements t.a.a.c.a, t.a.a.c.b {
    private View finalView;

    private final t.a.a.c.c injectionHelper = new t.a.a.c.c();

    public TabDocFinalFragment() {
        new HashMap<>();
    }

    private final void injectFinalDependencies(android.os.Bundle savedInstanceState) {
        t.a.a.c.c.b(this);
    }

    @Override
    public void A2(android.os.Bundle savedInstanceState) {
        t.a.a.c.c previousBinder = t.a.a.c.c.c(this.injectionHelper);
        injectFinalDependencies(savedInstanceState);
        super.A2(savedInstanceState);
        t.a.a.c.c.c(previousBinder);
    }

    @Override
    public <T extends View> T E(int viewId) {
        View view = this.finalView;
        return view == null ? null : (T) view.findViewById(viewId);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // A view from super is kept if present. Otherwise fragment_tab_doc_final is inflated.
        this.finalView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.finalView == null) {
            this.finalView = inflater.inflate(R.layout.fragment_tab_doc_final, container, false);
        }
        return this.finalView;
    }

    @Override
    public void H2() {
        super.H2();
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
        this.injectionHelper.a(this);
    }

    @Override
    public void f0(t.a.a.c.a views) {
        this.purposeField = (view.custom.AutoCompleteWrapper) views.E(R.id.actvPurpose);
        this.vatView = (android.widget.TextView) views.E(R.id.tvIncludedVat);
        this.bankResponseField = (custom.EditTextWrapperText) views.E(R.id.etBankRespond);
        this.managerField = (custom.EditTextWrapperText) views.E(R.id.etManager);
        this.infoField = (android.widget.EditText) views.E(R.id.etInfo);
        this.savePurposeSwitch = (android.widget.Switch) views.E(R.id.switcherSavePurpose);
        this.finalLayout = (LinearLayout) views.E(R.id.llFinal);
        this.managerSplitter = views.E(R.id.splitterManager);
        this.respondSplitter = views.E(R.id.splitterRespond);
        setupFields();
    }
}
