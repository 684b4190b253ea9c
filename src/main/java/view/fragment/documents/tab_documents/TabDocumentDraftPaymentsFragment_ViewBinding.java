/*
 * Binds rv_docs of TabDocumentDraftPaymentsFragment on top of the base class binding, and clears
 * it again on unbind.
 */
package view.fragment.documents.tab_documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import infinit.vtb.R;

import view.fragment.base.BaseDocumentAllPaymentsFragment_ViewBinding;

public class TabDocumentDraftPaymentsFragment_ViewBinding extends BaseDocumentAllPaymentsFragment_ViewBinding {
	private TabDocumentDraftPaymentsFragment target3;

	public TabDocumentDraftPaymentsFragment_ViewBinding(TabDocumentDraftPaymentsFragment target3, View source) {
		// The base binding runs first, so inherited views are set before rv_docs.
		super(target3, source);
		this.target3 = target3;

		target3.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs,  "field 'rv_docs'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		TabDocumentDraftPaymentsFragment target3 = this.target3;
		// A second unbind call throws here, before any field is touched.
		if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
		this.target3 = null;

		target3.rv_docs = null;

		// The subclass field is cleared before the base class clears its own views.
		super.unbind();
	}
}
