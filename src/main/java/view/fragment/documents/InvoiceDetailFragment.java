/*
 * Adds view handling to DocumentInvoiceDetailFragment for an invoice detail screen. onCreateView
 * reuses the superclass's view or inflates fragment_invoice_detail, then binds the fragment with
 * ButterKnife against that view. Once the view exists, the notifier triggers onViewChanged, which
 * assigns the twelve EditTextWrapper fields from their ids and calls fillFields to populate them.
 * onDestroyView nulls the root and every wrapper field.
 */
package view.fragment.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import view.custom.EditTextWrapper;

public final class InvoiceDetailFragment extends DocumentInvoiceDetailFragment implements HasViews, OnViewChangedListener {
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public InvoiceDetailFragment() {
        new HashMap<>();
    }

    private void init(Bundle savedInstanceState) {
        // Registers on the notifier that onCreate has made current, so notifyViewChanged in
        // onViewCreated reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Register for view callbacks through this fragment's notifier, then restore the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View contentView = this.contentView;
        // Null outside the window between onCreateView and onDestroyView, when contentView is
        // unset.
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if ((contentView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            contentView = inflater.inflate(R.layout.fragment_invoice_detail, container, false);
        }
        // ButterKnife binds against the final content view, whichever branch produced it; the
        // returned Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first, while the wrapper fields still hold views; they are cleared
        // afterwards so the fragment does not keep the destroyed view hierarchy.
        super.onDestroyView();
        contentView = null;
        numberField = null;
        dateField = null;
        expireDateField = null;
        senderNameField = null;
        senderTaxCodeField = null;
        residencyField = null;
        accountField = null;
        amountField = null;
        custNameField = null;
        purposeCodeField = null;
        purposeCodeLabelField = null;
        purposeField = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come after super.onViewCreated; it calls onViewChanged with this fragment as the
        // view source.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        numberField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperNumber);
        dateField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperDocDate);
        expireDateField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperExpireDate);
        senderNameField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperSenderName);
        senderTaxCodeField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperSenderBin);
        residencyField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperSenderCode);
        accountField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperSenderAccount);
        amountField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperAmount);
        custNameField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperReceiverName);
        purposeCodeField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperKnp);
        purposeCodeLabelField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperKnpDescr);
        purposeField = (EditTextWrapper) hasViews.internalFindViewById(R.id.etWrapperPaymentPurpose);
        // fillFields runs only after every wrapper has been assigned; a field is null if its id is
        // absent from the inflated layout.
        fillFields();
    }
}
