/*
 * Binds the fab of DocumentInvoiceDetailFragment from the inflated view and clears it on unbind; a
 * second unbind throws IllegalStateException because the first one drops the target.
 */
package view.fragment.documents;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import infinit.vtb.R;

public class DocumentInvoiceDetailFragment_ViewBinding implements Unbinder
{
    private DocumentInvoiceDetailFragment target;

    public DocumentInvoiceDetailFragment_ViewBinding(DocumentInvoiceDetailFragment target, View source)
    {
        this.target = target;

        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    }

    @Override
    public void unbind()
    {
        DocumentInvoiceDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fab = null;
    }
}
