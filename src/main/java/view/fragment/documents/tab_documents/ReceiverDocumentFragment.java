package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

import view.custom.AutoCompleteWrapper;

/**
 * Binds the receiver tab's views for ReceiverRequisitesFragment and drops them when onDestroyView runs.
 */
public final class ReceiverDocumentFragment extends ReceiverRequisitesFragment implements HasViews, OnViewChangedListener {
    private View rootView;
    private final OnViewChangedNotifier eventRegistry = new OnViewChangedNotifier();
    public ReceiverDocumentFragment() {
        new HashMap<>();
    }
    private void registerBus(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }
    @Override public void onCreate(Bundle bundle) {
        OnViewChangedNotifier tmp = OnViewChangedNotifier.replaceNotifier(eventRegistry);
        registerBus(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(tmp);
    }
    /**
     * Finds views inside the view kept by onCreateView. Returns null before onCreateView and after onDestroyView.
     */
    @Override public <T extends View> T internalFindViewById(int id) {
        View rootView = this.rootView;
        return rootView == null ? null : rootView.findViewById(id);
    }
    /**
     * fragment_tab_doc_receiver is inflated only when the superclass returned no view. The result
     * is kept for lookups through internalFindViewById.
     */
    @Override public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        if (view ==null) {
            view = inflater.inflate( R.layout.fragment_tab_doc_receiver,container,false);
        }
        this.rootView = view;
        return view;
    }
    /**
     * All view references are cleared after super.onDestroyView. Listeners set in setupListeners dereference
     * these fields, so they must not fire afterwards.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null ;
        this.binInput = null ;
        this.nameInput = null ;
        this.accountInput = null ;
        this.bikInput = null ;
        this.kbeInput = null ;
        this.bankNameInput = null ;
        this.receiverLayout = null ;
    }
    @Override public void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        eventRegistry.notifyViewChanged(this);
    }
    /**
     * Every field must be assigned before setupListeners, which uses each of them.
     */
    @Override public void onViewChanged(HasViews finder) {
        binInput = (AutoCompleteWrapper)finder.internalFindViewById(R.id.actvBin);
        nameInput = (AutoCompleteWrapper)finder.internalFindViewById(R.id.actvName);
        accountInput = (AutoCompleteWrapper)finder.internalFindViewById(R.id.actvAccount);
        bikInput = (AutoCompleteWrapper)finder.internalFindViewById(R.id.actvBIK);
        kbeInput = (AutoCompleteWrapper)finder.internalFindViewById(R.id.actvKBE);
        bankNameInput = (EditTextWrapperText)finder.internalFindViewById(R.id.etBankName);
        receiverLayout = (LinearLayout)finder.internalFindViewById(R.id.llReceiver);
        setupListeners();
    }
}
