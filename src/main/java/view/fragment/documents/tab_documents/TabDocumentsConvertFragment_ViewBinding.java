/*
 * Binds rv_docs for TabDocumentsConvertFragment after the base binding has bound its own views,
 * and clears it on unbind. findRequiredViewAsType fails when rv_docs is missing from the view, and
 * a second unbind throws IllegalStateException because target is already null.
 */
package view.fragment.documents.tab_documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import infinit.vtb.R;

import view.fragment.base.BaseDocumentConvertingFragment_ViewBinding;

public class TabDocumentsConvertFragment_ViewBinding extends BaseDocumentConvertingFragment_ViewBinding {
    private TabDocumentsConvertFragment target;

    public TabDocumentsConvertFragment_ViewBinding(TabDocumentsConvertFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rv_docs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TabDocumentsConvertFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This class clears its own field before super.unbind clears the base class's fields.
        target.rv_docs = null;

        super.unbind();
    }
}
