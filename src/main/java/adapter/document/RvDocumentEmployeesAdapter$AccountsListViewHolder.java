package adapter.document;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holds the views of one employee row. Its matching ViewBinding fills these fields by id.
 */
class RvDocumentEmployeesAdapter$AccountsListViewHolder extends RecyclerView.ViewHolder {
	@BindView
	CardView cv_full_deposits;
	@BindView
	ImageButton img_delete, img_details;
	@BindView
	TextView number;
	@BindView
	CheckBox cb_checked;
	@BindView
	TextView full_name;
	@BindView
	TextView tv_account;
	@BindView
	TextView amount;
	@BindView
	TextView inn;
	@BindView
	TextView tv_period;
	@BindView
	TextView tv_birthday;

	protected RvDocumentEmployeesAdapter$AccountsListViewHolder() {
		super(null);
	}
}
