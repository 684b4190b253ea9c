/*
 * A dialog fragment that only declares five ButterKnife-bound views: a title, save and value
 * labels, a recycler list and a checkbox; it has no methods.
 */
package view.fragment.dialog;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

public class DialogNotificationSelectorFragment extends DialogFragment {

	@BindView(R.id.tv_Title)
	TextView tvTitle;
	@BindView(R.id.tvSave)
	TextView tvSave;
	@BindView(R.id.tvValue)
	TextView tvValue;
	@BindView(R.id.rvUniversal)
	RecyclerView rvUniversal;
	@BindView(R.id.cbState)
	CheckBox cbState;

}
