/*
 * Holds the views of one account row, with card, checkbox, rename button and five text fields
 * declared for ButterKnife. The constructor only calls super. The fields stay null until a
 * matching ViewBinding instance assigns them.
 */
package adapter.products;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvAccountExtractAdapter$AccountsListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cb_check)
    CheckBox cb_check;
    @BindView(R.id.cv_full_accounts)
    CardView cv;
    @BindView(R.id.imgbtn_changeName)
    ImageButton imgbtn_changeName;
    /**
     * Receives the view with id personal_branch. Each text field here maps to a personal_* id
     * whose name differs from the field's name.
     */
    @BindView(R.id.personal_branch)
    TextView tv_full_account_amount;
    @BindView(R.id.personal_organization_name)
    TextView tv_full_account_name;
    @BindView(R.id.personal_bin)
    TextView tv_full_account_number;
    @BindView(R.id.personal_owner)
    TextView tv_full_account_status;
    @BindView(R.id.personal_blocked)
    TextView tv_full_account_type;


    protected RvAccountExtractAdapter$AccountsListViewHolder(View itemView) {
        super(itemView);
    }
}
