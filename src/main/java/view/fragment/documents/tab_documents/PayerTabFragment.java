/*
 * Binds the payer-tab layout to fields inherited from PaymentOrderFormFragment, using the same
 * notifier sequence as the details tab. onCreate makes this fragment's OnViewChangedNotifier
 * current only around super.onCreate, so injectFields registers with it. onCreateView keeps the
 * root in payerView, and onViewCreated fires the notifier. onViewChanged then looks up the seven
 * views by id and calls setupListeners, and onDestroyView clears the root and those fields.
 */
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

public final class PayerTabFragment extends PaymentOrderFormFragment implements HasViews, OnViewChangedListener
{
    private View payerView;
    /**
     * Each instance has its own notifier, so the listener registered in onCreate is fired only by
     * this fragment's onViewCreated.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public PayerTabFragment()
    {
        new HashMap<>();
    }

    /**
     * Searches the inflated payer view. Returns null before onCreateView or after onDestroyView. The cast is unchecked,
     * so the caller's type must match the view.
     */
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        Object found;
        if (this.payerView == null)
        {
            found = null;
        } else
        {
            found = this.payerView.findViewById(id);
        }
        return (T) found;
    }

    /**
     * Registers with whichever notifier is current, which onCreate arranges to be injector.
     */
    private void injectFields(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The displaced notifier is restored after super.onCreate, so the swap lasts only for this
        // call.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        this.injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A view from super.onCreateView is used if there is one. Otherwise the payer layout is inflated.
        if ((this.payerView = super.onCreateView(inflater, container, savedInstanceState)) == null)
        {
            this.payerView = inflater.inflate(R.layout.fragment_tab_doc_payer, container, false);
        }
        return this.payerView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Drops the view references on teardown, after which internalFindViewById returns null.
        this.payerView = null;
        this.templateField = null;
        this.accountField = null;
        this.nameField = null;
        this.taxCodeField = null;
        this.residencyField = null;
        this.balanceField = null;
        this.filterLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Fired after the view is attached, so the lookups in onViewChanged find the children of
        // payerView.
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(final HasViews finder)
    {
        // Each id must exist in the payer layout, or findViewById returns null and the field stays
        // null.
        this.templateField = (AutoCompleteWrapper) finder.internalFindViewById(R.id.actvTemplate);
        this.accountField = (AutoCompleteWrapper) finder.internalFindViewById(R.id.actvAccount);
        this.nameField = (EditTextWrapperText) finder.internalFindViewById(R.id.etPayerName);
        this.taxCodeField = (EditTextWrapperText) finder.internalFindViewById(R.id.etPayerBin);
        this.residencyField = (EditTextWrapperText) finder.internalFindViewById(R.id.etPayerCode);
        this.balanceField = (EditTextWrapperText) finder.internalFindViewById(R.id.etPlanedBalance);
        this.filterLayout = (LinearLayout) finder.internalFindViewById(R.id.llPayer);
        // Called last, after every field is set.
        setupListeners();
    }
}
