/*
 * Binds the receiver-tab widgets of a document into fields inherited from PaymentOrderFragment,
 * using the AndroidAnnotations view API. onCreate registers this fragment with its own notifier.
 * onCreateView keeps the root and inflates fragment_tab_doc_expose_receiver when the superclass
 * returns none. onViewCreated fires the notifier, so onViewChanged assigns nine wrapper fields and
 * then calls setupListeners, and onDestroyView releases the root and the same nine fields.
 */
package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.view.View;
import android.widget.LinearLayout;

import infinit.vtb.R;

import java.util.HashMap;

public final class TabDocExposeReceiverFragment extends PaymentOrderFragment implements HasViews, OnViewChangedListener {
    private View exposeView;

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public TabDocExposeReceiverFragment() {
        new HashMap<>();
    }

    private final void injectExposeDependencies(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The notifier swap covers only the registration and super.onCreate. The value returned
        // here is restored last, so any outer notifier is current again.
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(this.injectionHelper);
        injectExposeDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        View view = this.exposeView;
        // A null root means every lookup returns null, which is the case before onCreateView and
        // after onDestroyView.
        return view == null ? null : (T) view.findViewById(viewId);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        this.exposeView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.exposeView == null) {
            this.exposeView = inflater.inflate(R.layout.fragment_tab_doc_expose_receiver, container, false);
        }
        return this.exposeView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the fields drops references to the destroyed views. They stay null until
        // onViewChanged runs for the next view.
        this.exposeView = null;
        this.accountField = null;
        this.directorField = null;
        this.accountantField = null;
        this.numberField = null;
        this.dateField = null;
        this.expireDateField = null;
        this.custNameField = null;
        this.binIinField = null;
        this.residencyField = null;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super.onViewCreated, so binding happens once the root view is complete. It
        // reaches onViewChanged through the listener registered in onCreate.
        this.injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews views) {
        LinearLayout linearLayout = (LinearLayout) views.internalFindViewById(R.id.llReceiver);
        this.accountField = (view.custom.AutoCompleteWrapper) views.internalFindViewById(R.id.actvWrapperReceiverAccount);
        this.directorField = (view.custom.AutoCompleteWrapper) views.internalFindViewById(R.id.actvWrapperDirector);
        this.accountantField = (view.custom.AutoCompleteWrapper) views.internalFindViewById(R.id.actvWrapperAccountant);
        this.numberField = (view.custom.EditTextWrapper) views.internalFindViewById(R.id.etWrapperDocNumber);
        this.dateField = (view.custom.EditTextWrapper) views.internalFindViewById(R.id.etWrapperDocDate);
        this.expireDateField = (view.custom.EditTextWrapper) views.internalFindViewById(R.id.etWrapperExpireDate);
        this.custNameField = (view.custom.EditTextWrapper) views.internalFindViewById(R.id.etWrapperReceiverName);
        this.binIinField = (view.custom.EditTextWrapper) views.internalFindViewById(R.id.etWrapperReceiverBin);
        this.residencyField = (view.custom.EditTextWrapper) views.internalFindViewById(R.id.etWrapperReceiverCode);
        // setupListeners runs only after every field above is assigned.
        setupListeners();
    }
}
