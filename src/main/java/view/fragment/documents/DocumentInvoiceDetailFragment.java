/*
 * Shows a stored invoice: fillFields clears the fields through resetFields, then copies each value
 * of the invoice held by the shared PaymentOrderHolder into the text wrappers. Only the fab is
 * bound through ButterKnife, and the wrappers must be non-null before fillFields runs.
 */
package view.fragment.documents;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import data_managers.PaymentOrderHolder;

import infinit.vtb.R;

import interfaces.ConvertCallback;

import models.retrofit_models.documents.document_invoice_details.DocumentInvoiceFilled;

import view.custom.EditTextWrapper;

public class DocumentInvoiceDetailFragment extends Fragment
{
    /**
     * The holder is fetched when the fragment is created, and fillFields reads whatever invoice it
     * holds at call time.
     */
    PaymentOrderHolder invoiceData = PaymentOrderHolder.getInstance();
    @BindView(R.id.fab)
    FloatingActionButton fab;
    EditTextWrapper numberField, dateField, expireDateField, senderNameField, senderTaxCodeField, residencyField, accountField, amountField, custNameField, purposeCodeField, purposeCodeLabelField, purposeField;
    Unbinder unbinder;


    public void setCallback(ConvertCallback callback)
    {
    }


    private void resetFields()
    {
    }


    public void fillFields()
    {
        DocumentInvoiceFilled filled;
        resetFields();
        filled = invoiceData.getInvoice();
        // With no invoice, the fields stay as resetFields left them.
        if (filled != null)
        {
            numberField.setText(filled.getNumber());
            // Keeps the text before the first "T", so an ISO-style timestamp shows only its date
            // part; text without a "T" is shown whole.
            dateField.setText(filled.getCreated().split("T")[0]);
            expireDateField.setText(filled.getExpireDate());
            // getSender() must be non-null for the sender fields to fill.
            senderNameField.setText(filled.getSender().getName());
            senderTaxCodeField.setText(filled.getSender().getTaxCode());
            accountField.setText(filled.getSender().getAccount());
            residencyField.setText(filled.getSender().getResidencyAndEconomicCode());
            amountField.setText(filled.getAmount());
            custNameField.setText(filled.getCustName());
            purposeCodeField.setText(filled.getPurposeCode());
            purposeCodeLabelField.setText(filled.getPurposeCodeLabel());
            purposeField.setText(filled.getPurpose());
        }
    }


    @Override
    public void onDestroyView()
    {
        // Unbinding clears fab after the base class has torn down the view.
        super.onDestroyView();
        unbinder.unbind();
    }
}
