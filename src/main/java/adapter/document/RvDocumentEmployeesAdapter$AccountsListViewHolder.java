/*
 * Holds the eleven views of one employee-list row for a RecyclerView. The fields are filled by the
 * matching _ViewBinding constructor.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvDocumentEmployeesAdapter$AccountsListViewHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.cv_full_deposits)
	CardView cv_full_deposits;
	@BindView(R.id.img_delete)
	ImageButton img_delete;
	@BindView(R.id.img_details)
	ImageButton img_details;
	@BindView(R.id.number)
	TextView number;
	@BindView(R.id.cb_checked)
	CheckBox cb_checked;
	@BindView(R.id.full_name)
	TextView full_name;
	@BindView(R.id.tv_account)
	TextView tv_account;
	@BindView(R.id.amount)
	TextView amount;
	@BindView(R.id.inn)
	TextView inn;
	@BindView(R.id.tv_period)
	TextView tv_period;
	@BindView(R.id.tv_birthday)
	TextView tv_birthday;

	/**
	 * The constructor does not call ButterKnife.bind. The view fields stay null until a binding
	 * object is created for this holder.
	 */
	protected RvDocumentEmployeesAdapter$AccountsListViewHolder(View itemView) {
		super(itemView);
	}
}
