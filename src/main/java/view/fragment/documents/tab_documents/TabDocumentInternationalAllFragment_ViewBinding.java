/*
 * Binds rv_docs of TabDocumentInternationalAllFragment after the base international binding has
 * bound its views, and clears it on unbind.
 */
package view.fragment.documents.tab_documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import infinit.vtb.R;

import view.fragment.base.BaseDocumentInternationalFragment_ViewBinding;

public class TabDocumentInternationalAllFragment_ViewBinding extends BaseDocumentInternationalFragment_ViewBinding {
  private TabDocumentInternationalAllFragment target4;

	public TabDocumentInternationalAllFragment_ViewBinding(TabDocumentInternationalAllFragment target4, View source) {
		// The base binding must run first, so the views it owns are set before this subclass
		// field.
		super(target4, source);
		this.target4 = target4;

		target4.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs,  "field 'rv_docs'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		TabDocumentInternationalAllFragment target4 = this.target4;
		// Calling unbind twice throws here instead of clearing the views again.
		if (target4 == null) throw new IllegalStateException("Bindings already cleared.");
		this.target4 = null;

		target4.rv_docs = null;

		super.unbind();
	}
}
