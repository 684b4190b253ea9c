/*
 * Connects the bound fields of TabPersonalInfoFragment to views in the inflated layout and clears
 * them again. The constructor looks up each id in the source view, checks its type, and stores it
 * on the target. unbind releases the target and sets the same eleven fields to null. It works only
 * once, so a second call throws.
 */
package view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import clean.ui.cardlimit.CustomListenerSwitch;

import infinit.vtb.R;

public class TabPersonalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private TabPersonalInfoFragment target;

  /**
   * findRequiredViewAsType throws IllegalStateException when an id is missing from the layout or
   * the view has another type. The quoted field name appears in that message.
   */
  public TabPersonalInfoFragment_ViewBinding(TabPersonalInfoFragment target, View source) {
    this.target = target;

    target.imgbtn_personal_email = Utils.findRequiredViewAsType(source, R.id.imgbtn_personal_email, "field 'imgbtn_personal_email'", ImageButton.class);
    target.imgbtn_person_phone = Utils.findRequiredViewAsType(source, R.id.imgbtn_person_phone, "field 'imgbtn_person_phone'", ImageButton.class);
    target.btn_change_pass = Utils.findRequiredViewAsType(source, R.id.btn_change_pass, "field 'btn_change_pass'", Button.class);
    target.personal_login = Utils.findRequiredViewAsType(source, R.id.personal_login, "field 'personal_login'", TextView.class);
    target.personal_name = Utils.findRequiredViewAsType(source, R.id.personal_name, "field 'personal_name'", TextView.class);
    target.personal_phone = Utils.findRequiredViewAsType(source, R.id.personal_phone, "field 'personal_phone'", TextView.class);
    target.personal_email = Utils.findRequiredViewAsType(source, R.id.personal_email, "field 'personal_email'", TextView.class);
    target.btnChangePin = Utils.findRequiredViewAsType(source, R.id.btn_change_pin, "field 'btnChangePin'", Button.class);
    target.btnDeletePin = Utils.findRequiredViewAsType(source, R.id.btn_delete_pin, "field 'btnDeletePin'", Button.class);
    target.btnSetPin = Utils.findRequiredViewAsType(source, R.id.btn_set_pin, "field 'btnSetPin'", Button.class);
    target.swFinger = Utils.findRequiredViewAsType(source, R.id.swFinger, "field 'swFinger'", CustomListenerSwitch.class);
  }

  @Override
  public void unbind() {
    TabPersonalInfoFragment target = this.target;
    // Guards against unbinding twice, for example if onDestroyView runs again without a new bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so the binding no longer holds the fragment.
    this.target = null;

    target.imgbtn_personal_email = null;
    target.imgbtn_person_phone = null;
    target.btn_change_pass = null;
    target.personal_login = null;
    target.personal_name = null;
    target.personal_phone = null;
    target.personal_email = null;
    target.btnChangePin = null;
    target.btnDeletePin = null;
    target.btnSetPin = null;
    target.swFinger = null;
  }
}
