/*
 * Binds only the scroll view of TabDocumentInternationalDetailsFragment, with no base binding, and
 * clears it on unbind.
 */
package view.fragment.documents.tab_documents;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class TabDocumentInternationalDetailsFragment_ViewBinding implements Unbinder {
	private TabDocumentInternationalDetailsFragment target;

	public TabDocumentInternationalDetailsFragment_ViewBinding(TabDocumentInternationalDetailsFragment target, View source) {
		this.target = target;

		target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll,  "field 'scroll'", ScrollView.class);
	}

	@Override
	public void unbind() {
		TabDocumentInternationalDetailsFragment target = this.target;
		// A second unbind throws here; no superclass binding is released afterwards.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.scroll = null;
	}
}
