/*
 * Binds rv_docs of TabDocumentInternationalDraftFragment after the base international binding, and
 * clears it on unbind before the base views are cleared.
 */
package view.fragment.documents.tab_documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import infinit.vtb.R;

import view.fragment.base.BaseDocumentInternationalFragment_ViewBinding;

public class TabDocumentInternationalDraftFragment_ViewBinding extends BaseDocumentInternationalFragment_ViewBinding {
  private TabDocumentInternationalDraftFragment target5;

	public TabDocumentInternationalDraftFragment_ViewBinding(TabDocumentInternationalDraftFragment target5, View source) {
		// Base views must be bound first, since this subclass binding only adds rv_docs.
		super(target5, source);
		this.target5 = target5;

		target5.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs,  "field 'rv_docs'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		TabDocumentInternationalDraftFragment target5 = this.target5;
		// Calling unbind a second time throws here and leaves the fields untouched.
		if (target5 == null) throw new IllegalStateException("Bindings already cleared.");
		this.target5 = null;

		target5.rv_docs = null;

		super.unbind();
	}
}
