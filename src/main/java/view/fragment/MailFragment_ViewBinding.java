/*
 * Connects MailFragment's view fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up each id under source and assigns the typed view to the matching
 * field of target. unbind sets the same fields back to null and drops its own reference to the
 * fragment. Between the two, each listed field points into one layout. After unbind they are null,
 * so code that runs later must test them, as MailFragment's load callbacks do.
 */
package view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class MailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MailFragment target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType with a field description for its error
   * message. A missing id or a view of another class fails the whole bind, so the layout must
   * contain all thirty-one views with exactly these types.
   */
  public MailFragment_ViewBinding(MailFragment target, View source) {
    this.target = target;

    target.ll_mail_filter = Utils.findRequiredViewAsType(source, R.id.ll_mail_filter, "field 'll_mail_filter'", LinearLayout.class);
    // Ids and field names don't always match: R.id.llPeriod fills ll_period, R.id.rbGroup fills
    // rb_group and R.id.tvPeriodTo fills tv_period_to, so a rename on either side must be repeated
    // here.
    target.ll_period = Utils.findRequiredViewAsType(source, R.id.llPeriod, "field 'll_period'", LinearLayout.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rbDay, "field 'rbDay'", RadioButton.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rbWeek, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rbMonth, "field 'rbMonth'", RadioButton.class);
    target.rbPeriod = Utils.findRequiredViewAsType(source, R.id.rbPeriod, "field 'rbPeriod'", RadioButton.class);
    target.rbAllLettersInOut = Utils.findRequiredViewAsType(source, R.id.rb_all_letters_in_out, "field 'rbAllLettersInOut'", RadioButton.class);
    target.rbInLetters = Utils.findRequiredViewAsType(source, R.id.rb_in_letters, "field 'rbInLetters'", RadioButton.class);
    target.rbOutLetters = Utils.findRequiredViewAsType(source, R.id.rb_out_letters, "field 'rbOutLetters'", RadioButton.class);
    target.rb_group = Utils.findRequiredViewAsType(source, R.id.rbGroup, "field 'rb_group'", RadioGroup.class);
    target.tv_period_to = Utils.findRequiredViewAsType(source, R.id.tvPeriodTo, "field 'tv_period_to'", EditText.class);
    target.tv_period_from = Utils.findRequiredViewAsType(source, R.id.tvPeriodFrom, "field 'tv_period_from'", EditText.class);
    target.textInputLayout_date_from = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDateFrom, "field 'textInputLayout_date_from'", TextInputLayout.class);
    target.textInputLayout_date_to = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDateTo, "field 'textInputLayout_date_to'", TextInputLayout.class);
    target.imgClearPeriodFrom = Utils.findRequiredViewAsType(source, R.id.imgClearPeriodFrom, "field 'imgClearPeriodFrom'", ImageView.class);
    target.imgClearPeriodTo = Utils.findRequiredViewAsType(source, R.id.imgClearPeriodTo, "field 'imgClearPeriodTo'", ImageView.class);
    target.rv_mail = Utils.findRequiredViewAsType(source, R.id.rv_mail, "field 'rv_mail'", RecyclerView.class);
    target.rv_new_mail = Utils.findRequiredViewAsType(source, R.id.rv_new_mail, "field 'rv_new_mail'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tv_title'", TextView.class);
    target.img_filter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'img_filter'", ImageView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.ll_header_new = Utils.findRequiredViewAsType(source, R.id.ll_header_new, "field 'll_header_new'", LinearLayout.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.tv_header_new_title = Utils.findRequiredViewAsType(source, R.id.tv_header_new_title, "field 'tv_header_new_title'", TextView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.textInputLayout_search_text = Utils.findRequiredViewAsType(source, R.id.textInputLayout_search_text, "field 'textInputLayout_search_text'", TextInputLayout.class);
    target.tv_search_text = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tv_search_text'", EditText.class);
    target.btnFilterIt = Utils.findRequiredViewAsType(source, R.id.btnFilterIt, "field 'btnFilterIt'", TextView.class);
    target.btnFilterCancel = Utils.findRequiredViewAsType(source, R.id.btnFilterCancel, "field 'btnFilterCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before the field is cleared, so the fields below can still be
    // reached.
    MailFragment target = this.target;
    // A second unbind throws, so it must run once per binding. MailFragment calls it from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what marks this binding as spent for the check above.
    this.target = null;

    // Each field set in the constructor is reset here. A field added to one list must be added to
    // the other, or the fragment keeps a view of a destroyed layout.
    target.ll_mail_filter = null;
    target.ll_period = null;
    target.rbAll = null;
    target.rbDay = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbPeriod = null;
    target.rbAllLettersInOut = null;
    target.rbInLetters = null;
    target.rbOutLetters = null;
    target.rb_group = null;
    target.tv_period_to = null;
    target.tv_period_from = null;
    target.textInputLayout_date_from = null;
    target.textInputLayout_date_to = null;
    target.imgClearPeriodFrom = null;
    target.imgClearPeriodTo = null;
    target.rv_mail = null;
    target.rv_new_mail = null;
    target.fab = null;
    target.tv_title = null;
    target.img_filter = null;
    target.swipeContainer = null;
    target.ll_header_new = null;
    target.ll_header = null;
    target.tv_header_new_title = null;
    target.tv_header_title = null;
    target.textInputLayout_search_text = null;
    target.tv_search_text = null;
    target.btnFilterIt = null;
    target.btnFilterCancel = null;
  }
}
