/*
 * Assigns and clears the eight view fields of an account-list row holder. The constructor looks up
 * each id in the given source view and stores it into the target. unbind drops the stored holder
 * and nulls every field, so the row's views are no longer referenced through it.
 */
package adapter.products;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvAccountExtractAdapter$AccountsListViewHolder_ViewBinding implements Unbinder {
    private RvAccountExtractAdapter$AccountsListViewHolder target;

    public RvAccountExtractAdapter$AccountsListViewHolder_ViewBinding(RvAccountExtractAdapter$AccountsListViewHolder target, View source) {
        super();
        this.target = target;
        // findRequiredViewAsType throws if the id is not in source or the view is not of the given
        // class. The quoted field description becomes part of that error message.
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv_full_accounts, "field 'cv'", CardView.class);
        target.tv_full_account_type = Utils.findRequiredViewAsType(source, R.id.personal_blocked, "field 'tv_full_account_type'", TextView.class);
        target.tv_full_account_amount = Utils.findRequiredViewAsType(source, R.id.personal_branch, "field 'tv_full_account_amount'", TextView.class);
        target.tv_full_account_name = Utils.findRequiredViewAsType(source, R.id.personal_organization_name, "field 'tv_full_account_name'", TextView.class);
        target.tv_full_account_number = Utils.findRequiredViewAsType(source, R.id.personal_bin, "field 'tv_full_account_number'", TextView.class);
        target.tv_full_account_status = Utils.findRequiredViewAsType(source, R.id.personal_owner, "field 'tv_full_account_status'", TextView.class);
        target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
        target.imgbtn_changeName = Utils.findRequiredViewAsType(source, R.id.imgbtn_changeName, "field 'imgbtn_changeName'", ImageButton.class);
    }

    @Override
    public void unbind() {
        RvAccountExtractAdapter$AccountsListViewHolder target = this.target;
        // Binding is one-shot, so unbinding twice throws instead of passing unnoticed.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The holder is detached before its fields are cleared, so any later unbind call hits the
        // guard above.
        this.target = null;
        target.cv = null;
        target.tv_full_account_type = null;
        target.tv_full_account_amount = null;
        target.tv_full_account_name = null;
        target.tv_full_account_number = null;
        target.tv_full_account_status = null;
        target.cb_check = null;
        target.imgbtn_changeName = null;
    }
}
