/*
 * Finds the seven personal-area views in a row and assigns them to a
 * RvPersonalAreaInfoAdapter$RequisitesListViewHolder, then nulls them on unbind. The constructor
 * and unbind touch the same fields. The binding holds its holder until the first unbind, and
 * calling unbind again throws.
 */
package adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvPersonalAreaInfoAdapter$RequisitesListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null value is what signals that the bindings
     * were already cleared.
     */
    private RvPersonalAreaInfoAdapter$RequisitesListViewHolder target;

    public RvPersonalAreaInfoAdapter$RequisitesListViewHolder_ViewBinding(RvPersonalAreaInfoAdapter$RequisitesListViewHolder target, View source) {
        this.target = target;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the quoted
        // field when the id is absent or the view is not of the given type. The two image button
        // ids differ in form: imgbtn_personal_email and imgbtn_person_phone.
        target.imgbtn_personal_email = Utils.findRequiredViewAsType(source, R.id.imgbtn_personal_email, "field 'imgbtn_personal_email'",
                ImageButton.class);
        target.imgbtn_person_phone = Utils.findRequiredViewAsType(source, R.id.imgbtn_person_phone, "field 'imgbtn_person_phone'",
                ImageButton.class);
        target.btn_change_pass = Utils.findRequiredViewAsType(source, R.id.btn_change_pass, "field 'btn_change_pass'", Button.class);
        target.personal_login = Utils.findRequiredViewAsType(source, R.id.personal_login, "field 'personal_login'", TextView.class);
        target.personal_name = Utils.findRequiredViewAsType(source, R.id.personal_name, "field 'personal_name'", TextView.class);
        target.personal_phone = Utils.findRequiredViewAsType(source, R.id.personal_phone, "field 'personal_phone'", TextView.class);
        target.personal_email = Utils.findRequiredViewAsType(source, R.id.personal_email, "field 'personal_email'", TextView.class);
    }

    @Override
    public void unbind() {
        RvPersonalAreaInfoAdapter$RequisitesListViewHolder target = this.target;
        // Repeated unbind fails here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the holder cannot be reached through this
        // binding again.
        this.target = null;
        target.imgbtn_personal_email = null;
        target.imgbtn_person_phone = null;
        target.btn_change_pass = null;
        target.personal_login = null;
        target.personal_name = null;
        target.personal_phone = null;
        target.personal_email = null;
    }
}
