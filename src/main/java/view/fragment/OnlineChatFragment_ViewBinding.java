/*
 * Lets ButterKnife.bind in OnlineChatFragment attach that fragment's views. The constructor
 * resolves each required id in source and stores the typed view on the matching field. unbind()
 * clears the fragment reference before nulling the fields.
 */
package view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

/**
 * Binds the six view fields of OnlineChatFragment in the constructor. unbind() nulls the same six and
 * may run only once.
 */
public class OnlineChatFragment_ViewBinding implements Unbinder {
  private OnlineChatFragment target;

  /**
   * A view missing from source, or one not of the listed class, makes this constructor throw.
   */
  public OnlineChatFragment_ViewBinding(OnlineChatFragment target, View source) {
    this.target = target;

    target.rv_mail_chain = Utils.findRequiredViewAsType(source, R.id.rv_mail_chain, "field 'rv_mail_chain'", RecyclerView.class);
    target.letter_text = Utils.findRequiredViewAsType(source, R.id.letter_text, "field 'letter_text'", EditText.class);
    target.btn_letter_send = Utils.findRequiredViewAsType(source, R.id.btn_letter_send, "field 'btn_letter_send'", ImageView.class);
    target.btn_attachment = Utils.findRequiredViewAsType(source, R.id.btn_attachment, "field 'btn_attachment'", ImageView.class);
    target.textInputLayout_text = Utils.findRequiredViewAsType(source, R.id.textInputLayout_text, "field 'textInputLayout_text'", TextInputLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineChatFragment target = this.target;
    // A null target means unbind() already ran. The local copy lets the fields be cleared after
    // this.target is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_mail_chain = null;
    target.letter_text = null;
    target.btn_letter_send = null;
    target.btn_attachment = null;
    target.textInputLayout_text = null;
    target.tv_title = null;
  }
}
