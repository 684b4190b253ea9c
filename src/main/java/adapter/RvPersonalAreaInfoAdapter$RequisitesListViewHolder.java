/*
 * Holds the seven views of a personal-area requisites row: two image buttons, a button and four
 * text views. The fields are package-private so the _ViewBinding class in the same package can
 * assign them.
 */
package adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvPersonalAreaInfoAdapter$RequisitesListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgbtn_personal_email)
    ImageButton imgbtn_personal_email;
    @BindView(R.id.imgbtn_person_phone)
    ImageButton imgbtn_person_phone;
    @BindView(R.id.btn_change_pass)
    Button btn_change_pass;

    @BindView(R.id.personal_login)
    TextView personal_login;
    @BindView(R.id.personal_name)
    TextView personal_name;
    @BindView(R.id.personal_phone)
    TextView personal_phone;
    @BindView(R.id.personal_email)
    TextView personal_email;

    /**
     * Only calls super. The fields stay null until the _ViewBinding constructor assigns them.
     */
    protected RvPersonalAreaInfoAdapter$RequisitesListViewHolder(View itemView) {
        super(itemView);
    }
}
