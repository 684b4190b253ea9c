package adapter.document;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Six text views for one row, each filled by the matching ViewBinding.
 */
class RvDocumentReturnEmployeesAdapter$AccountsListViewHolder extends RecyclerView.ViewHolder {
  @BindView
  TextView amount;

  @BindView
  TextView full_name;

  @BindView
  TextView tv_birthday;

  @BindView
  TextView tv_inn;

  @BindView
  TextView tv_period;

  @BindView
  TextView tv_reason;

  protected RvDocumentReturnEmployeesAdapter$AccountsListViewHolder() {
    super(null);
  }
}
