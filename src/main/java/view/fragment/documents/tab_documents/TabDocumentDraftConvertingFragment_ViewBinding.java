/*
 * Binds the draft list's RecyclerView after the base binding has handled the inherited fields.
 */
package view.fragment.documents.tab_documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import infinit.vtb.R;

import view.fragment.base.BaseDocumentConvertingFragment_ViewBinding;

public class TabDocumentDraftConvertingFragment_ViewBinding extends BaseDocumentConvertingFragment_ViewBinding {
    private TabDocumentDraftConvertingFragment target;

    public TabDocumentDraftConvertingFragment_ViewBinding(TabDocumentDraftConvertingFragment target, View source) {
        // The base binding runs first, filling the inherited fields.
        super(target, source);

        this.target = target;

        target.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rv_docs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TabDocumentDraftConvertingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_docs = null;

        // Subclass field is cleared first, then the base fields.
        super.unbind();
    }
}
