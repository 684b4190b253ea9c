/*
 * Looks up eight required child views of a given root by id, casts each to its declared type and
 * stores it in the matching LetterDetailFragment field. unbind reverses this by clearing those
 * fields. The constructor does all the binding, and unbind may be called only once.
 */
package view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class LetterDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment; a null value marks the bindings as already
   * cleared.
   */
  private LetterDetailFragment target;

  public LetterDetailFragment_ViewBinding(LetterDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these views fails at bind time with the quoted field name in the message.
    target.rv_mail_chain = Utils.findRequiredViewAsType(source, R.id.rv_mail_chain, "field 'rv_mail_chain'", RecyclerView.class);
    target.letter_text = Utils.findRequiredViewAsType(source, R.id.letter_text, "field 'letter_text'", EditText.class);
    target.btn_letter_send = Utils.findRequiredViewAsType(source, R.id.btn_letter_send, "field 'btn_letter_send'", ImageView.class);
    target.textInputLayout_text = Utils.findRequiredViewAsType(source, R.id.textInputLayout_text, "field 'textInputLayout_text'", TextInputLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.swipe_container = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
    target.ripple_send = Utils.findRequiredViewAsType(source, R.id.ripple_send, "field 'ripple_send'", MaterialRippleLayout.class);
    target.rl_mail = Utils.findRequiredViewAsType(source, R.id.rl_mail, "field 'rl_mail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the fields below be nulled after this.target has been cleared.
    LetterDetailFragment target = this.target;
    // A second call throws, so each binding instance must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to views of the released hierarchy.
    target.rv_mail_chain = null;
    target.letter_text = null;
    target.btn_letter_send = null;
    target.textInputLayout_text = null;
    target.tv_title = null;
    target.swipe_container = null;
    target.ripple_send = null;
    target.rl_mail = null;
  }
}
