/*
 * Assigns the title, OK label and list views of DialogInternationalTransferFilterFragment from its
 * inflated layout, throwing if an ID is missing or has the wrong type. unbind clears them again
 * and may be called only once.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogInternationalTransferFilterFragment_ViewBinding implements Unbinder {
	private DialogInternationalTransferFilterFragment target;

	public DialogInternationalTransferFilterFragment_ViewBinding(DialogInternationalTransferFilterFragment target,
																 View source) {
		this.target = target;

		target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
		target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
		target.rv_field = Utils.findRequiredViewAsType(source, R.id.rv_field, "field 'rv_field'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		DialogInternationalTransferFilterFragment target = this.target;
		// target is set to null on the first call, so this check rejects a second one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_Title = null;
		target.tv_ok = null;
		target.rv_field = null;
	}
}
