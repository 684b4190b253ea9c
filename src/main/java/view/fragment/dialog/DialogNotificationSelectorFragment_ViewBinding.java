/*
 * Binds the five view fields of DialogNotificationSelectorFragment by ID and clears them in
 * unbind. Each lookup throws when its view is missing or of another type. A second unbind throws
 * because the first one sets target to null.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogNotificationSelectorFragment_ViewBinding implements Unbinder {
	private DialogNotificationSelectorFragment target;

	public DialogNotificationSelectorFragment_ViewBinding(DialogNotificationSelectorFragment target, View source) {
		this.target = target;

		// These assignments run in a different order from the fragment's field declarations, which
		// has no effect because each lookup is independent.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
		target.rvUniversal = Utils.findRequiredViewAsType(source, R.id.rvUniversal, "field 'rvUniversal'", RecyclerView.class);
		target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
		target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
		target.cbState = Utils.findRequiredViewAsType(source, R.id.cbState, "field 'cbState'", CheckBox.class);
	}

	@Override
	public void unbind() {
		DialogNotificationSelectorFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.rvUniversal = null;
		target.tvSave = null;
		target.tvValue = null;
		target.cbState = null;
	}
}
