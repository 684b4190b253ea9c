package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import java.util.HashMap;

import t.a.a.c.a;
import t.a.a.c.b;

import view.custom.AutoCompleteWrapper;

/**
 * Binds the receiver tab's views for ReceiverRequisitesFragment and drops them when H2 runs.
 */
public final class ReceiverDocumentFragment extends ReceiverRequisitesFragment implements a, b {
    private View rootView;
    private final t.a.a.c.c eventRegistry = new t.a.a.c.c();
    public ReceiverDocumentFragment() {
        new HashMap<>();
    }
    private void registerBus(Bundle bundle) {
        t.a.a.c.c.b(this);
    }
    @Override public void A2(Bundle bundle) {
        t.a.a.c.c tmp = t.a.a.c.c.c(eventRegistry);
        registerBus(bundle);
        super.A2(bundle);
        t.a.a.c.c.c(tmp);
    }
    /**
     * Finds views inside the view kept by E2. Returns null before E2 and after H2.
     */
    @Override public <T extends View> T E(int id) {
        View rootView = this.rootView;
        return rootView == null ? null : rootView.findViewById(id);
    }
    /**
     * fragment_tab_doc_receiver is inflated only when the superclass returned no view. The result
     * is kept for lookups through E.
     */
    @Override public View E2(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        View view = super.E2(inflater,container,savedInstanceState);
        if (view ==null) {
            view = inflater.inflate( R.layout.fragment_tab_doc_receiver,container,false);
        }
        this.rootView = view;
        return view;
    }
    /**
     * All view references are cleared after super.H2. Listeners set in setupListeners dereference
     * these fields, so they must not fire afterwards.
     */
    @Override public void H2() {
        super.H2();
        this.rootView = null ;
        this.binInput = null ;
        this.nameInput = null ;
        this.accountInput = null ;
        this.bikInput = null ;
        this.kbeInput = null ;
        this.bankNameInput = null ;
        this.receiverLayout = null ;
    }
    @Override public void Z2(View view,Bundle savedInstanceState) {
        super.Z2(view,savedInstanceState);
        eventRegistry.a(this);
    }
    /**
     * Every field must be assigned before setupListeners, which uses each of them.
     */
    @Override public void f0(a finder) {
        binInput = (AutoCompleteWrapper)finder.E(R.id.actvBin);
        nameInput = (AutoCompleteWrapper)finder.E(R.id.actvName);
        accountInput = (AutoCompleteWrapper)finder.E(R.id.actvAccount);
        bikInput = (AutoCompleteWrapper)finder.E(R.id.actvBIK);
        kbeInput = (AutoCompleteWrapper)finder.E(R.id.actvKBE);
        bankNameInput = (EditTextWrapperText)finder.E(R.id.etBankName);
        receiverLayout = (LinearLayout)finder.E(R.id.llReceiver);
        setupListeners();
    }
}
