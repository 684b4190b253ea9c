/*
 * Binds the subclass's RecyclerView on top of the base binding, which handles the inherited
 * fields.
 */
package view.fragment.documents.tab_documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import infinit.vtb.R;

import view.fragment.base.BaseDocumentAllPaymentsFragment_ViewBinding;

public class TabDocumentAllPaymentsFragment_ViewBinding extends BaseDocumentAllPaymentsFragment_ViewBinding {
    private TabDocumentAllPaymentsFragment target;

    public TabDocumentAllPaymentsFragment_ViewBinding(TabDocumentAllPaymentsFragment target, View source) {
        // The base binding runs first and fills the inherited fields.
        super(target, source);

        this.target = target;

        target.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rv_docs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TabDocumentAllPaymentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_docs = null;

        // Subclass fields are cleared first, then the base binding clears its own.
        super.unbind();
    }
}
