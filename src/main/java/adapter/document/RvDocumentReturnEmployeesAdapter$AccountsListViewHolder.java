/*
 * Holder for one row of returned employees, holding six text views marked with BindView. The
 * constructor only passes the row view to the base class, and the matching _ViewBinding class
 * assigns the fields.
 */
package adapter.document;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvDocumentReturnEmployeesAdapter$AccountsListViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.amount)
  TextView amount;

  @BindView(R.id.full_name)
  TextView full_name;

  @BindView(R.id.tv_birthday)
  TextView tv_birthday;

  @BindView(R.id.tv_inn)
  TextView tv_inn;

  @BindView(R.id.tv_period)
  TextView tv_period;

  @BindView(R.id.tv_reason)
  TextView tv_reason;

  protected RvDocumentReturnEmployeesAdapter$AccountsListViewHolder(View itemView) {
    super(itemView);
  }
}
