/*
 * Fills the view fields of a MainInfoFragment from its inflated layout and clears them again. The
 * constructor looks up each view in source by resource id, checks it against the field's declared
 * type and stores it on the fragment. unbind() drops the fragment reference and then sets each of
 * the same forty-five fields to null. The fragment may use these fields only between construction
 * and unbind(); after that they read as null, and a second unbind() throws.
 */
package view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the fragment's bindings can release them
 * through that interface without knowing this class.
 */
public class MainInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on the first unbind(). A null value here marks the bindings
   * as already released, and the guard in unbind() relies on that.
   */
  private MainInfoFragment target;

  /**
   * source must be the root of a layout that holds every id below, because each lookup is
   * required. A missing view, or one of another class, makes the constructor throw partway
   * through, and the fields assigned before it stay set.
   */
  public MainInfoFragment_ViewBinding(MainInfoFragment target, View source) {
    this.target = target;

    // Each call pairs a resource id with the field name used in the error message and with the
    // class the view is cast to. The four section containers come first, then their four
    // RecyclerViews in the same order.
    target.rl_accounts = Utils.findRequiredViewAsType(source, R.id.rl_accounts, "field 'rl_accounts'", ConstraintLayout.class);
    target.rl_cards = Utils.findRequiredViewAsType(source, R.id.rl_cards, "field 'rl_cards'", ConstraintLayout.class);
    target.rl_credits = Utils.findRequiredViewAsType(source, R.id.rl_credits, "field 'rl_credits'", ConstraintLayout.class);
    target.rl_deposits = Utils.findRequiredViewAsType(source, R.id.rl_deposits, "field 'rl_deposits'", ConstraintLayout.class);
    target.rv_mainAccountsContainer = Utils.findRequiredViewAsType(source, R.id.rv_mainAccountsContainer, "field 'rv_mainAccountsContainer'", RecyclerView.class);
    target.rv_mainCardsContainer = Utils.findRequiredViewAsType(source, R.id.rv_mainCardsContainer, "field 'rv_mainCardsContainer'", RecyclerView.class);
    target.rv_mainCreditsContainer = Utils.findRequiredViewAsType(source, R.id.rv_mainCreditsContainer, "field 'rv_mainCreditsContainer'", RecyclerView.class);
    target.rv_mainDepositsContainer = Utils.findRequiredViewAsType(source, R.id.rv_mainDepositsContainer, "field 'rv_mainDepositsContainer'", RecyclerView.class);
    // The header and task block follow: a LinearLayout, a CardView and a title TextView. Then come
    // four rows, sign, account, ready and mistake. Each row has a RelativeLayout, a TextView, an
    // ImageView and a count TextView, and the first three also have a splitter ImageView.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.tasks = Utils.findRequiredViewAsType(source, R.id.tasks, "field 'tasks'", LinearLayout.class);
    target.cv_tasks = Utils.findRequiredViewAsType(source, R.id.cv_tasks, "field 'cv_tasks'", CardView.class);
    target.title_tasks = Utils.findRequiredViewAsType(source, R.id.title_tasks, "field 'title_tasks'", TextView.class);
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    target.tasks_wait_sign = Utils.findRequiredViewAsType(source, R.id.tasks_wait_sign, "field 'tasks_wait_sign'", TextView.class);
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    target.tv_sign_count = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'tv_sign_count'", TextView.class);
    target.splitter_sign = Utils.findRequiredViewAsType(source, R.id.splitter_sign, "field 'splitter_sign'", ImageView.class);
    target.rl_account = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rl_account'", RelativeLayout.class);
    target.tasks_accounts = Utils.findRequiredViewAsType(source, R.id.tasks_accounts, "field 'tasks_accounts'", TextView.class);
    target.img_accounts = Utils.findRequiredViewAsType(source, R.id.img_accounts, "field 'img_accounts'", ImageView.class);
    target.tv_accounts_count = Utils.findRequiredViewAsType(source, R.id.tv_accounts_count, "field 'tv_accounts_count'", TextView.class);
    target.splitter_account = Utils.findRequiredViewAsType(source, R.id.splitter_account, "field 'splitter_account'", ImageView.class);
    target.rl_ready = Utils.findRequiredViewAsType(source, R.id.rl_ready, "field 'rl_ready'", RelativeLayout.class);
    target.tasks_ready = Utils.findRequiredViewAsType(source, R.id.tasks_ready, "field 'tasks_ready'", TextView.class);
    target.img_ready = Utils.findRequiredViewAsType(source, R.id.img_ready, "field 'img_ready'", ImageView.class);
    target.tv_ready_count = Utils.findRequiredViewAsType(source, R.id.tv_ready_count, "field 'tv_ready_count'", TextView.class);
    target.splitter_ready = Utils.findRequiredViewAsType(source, R.id.splitter_ready, "field 'splitter_ready'", ImageView.class);
    target.rl_mistake = Utils.findRequiredViewAsType(source, R.id.rl_mistake, "field 'rl_mistake'", RelativeLayout.class);
    target.tasks_mistake = Utils.findRequiredViewAsType(source, R.id.tasks_mistake, "field 'tasks_mistake'", TextView.class);
    target.img_mistake = Utils.findRequiredViewAsType(source, R.id.img_mistake, "field 'img_mistake'", ImageView.class);
    target.tv_mistake_count = Utils.findRequiredViewAsType(source, R.id.tv_mistake_count, "field 'tv_mistake_count'", TextView.class);
    target.swipe_container = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
    // The id and the field name differ here (imgSpinnerArrow binds img_spinner_arrow), so renaming
    // either the layout id or the field means updating this line by hand.
    target.img_spinner_arrow = Utils.findRequiredViewAsType(source, R.id.imgSpinnerArrow, "field 'img_spinner_arrow'", ImageView.class);
    target.ll_currency = Utils.findRequiredViewAsType(source, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    // Likewise, spCurrency binds sp_currency, and the error text uses the field name, not the id.
    target.sp_currency = Utils.findRequiredViewAsType(source, R.id.spCurrency, "field 'sp_currency'", Spinner.class);
    // Four Button fields, one per section, followed by six TextViews.
    target.btnShowAllAccounts = Utils.findRequiredViewAsType(source, R.id.btnShowAllAccounts, "field 'btnShowAllAccounts'", Button.class);
    target.btnShowAllCards = Utils.findRequiredViewAsType(source, R.id.btnShowAllCards, "field 'btnShowAllCards'", Button.class);
    target.btnShowAllCredits = Utils.findRequiredViewAsType(source, R.id.btnShowAllCredits, "field 'btnShowAllCredits'", Button.class);
    target.btnShowAllDeposits = Utils.findRequiredViewAsType(source, R.id.btnShowAllDeposits, "field 'btnShowAllDeposits'", Button.class);
    target.tvAccounts = Utils.findRequiredViewAsType(source, R.id.tvAccounts, "field 'tvAccounts'", TextView.class);
    target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tvCredits, "field 'tvCredits'", TextView.class);
    target.tvDeposits = Utils.findRequiredViewAsType(source, R.id.tvDeposits, "field 'tvDeposits'", TextView.class);
    target.tvCards = Utils.findRequiredViewAsType(source, R.id.tvCards, "field 'tvCards'", TextView.class);
    target.tvTotalBalance = Utils.findRequiredViewAsType(source, R.id.tvTotalBalance, "field 'tvTotalBalance'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared through it after this.target is nulled.
    MainInfoFragment target = this.target;
    // A second unbind() on the same instance fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released first, so from here on this binding holds no reference to the fragment.
    this.target = null;

    // Nulls the fields in the same order the constructor set them, so the views of the destroyed
    // layout are no longer reachable from the fragment.
    target.rl_accounts = null;
    target.rl_cards = null;
    target.rl_credits = null;
    target.rl_deposits = null;
    target.rv_mainAccountsContainer = null;
    target.rv_mainCardsContainer = null;
    target.rv_mainCreditsContainer = null;
    target.rv_mainDepositsContainer = null;
    target.header = null;
    target.tasks = null;
    target.cv_tasks = null;
    target.title_tasks = null;
    target.rl_sign = null;
    target.tasks_wait_sign = null;
    target.img_sign = null;
    target.tv_sign_count = null;
    target.splitter_sign = null;
    target.rl_account = null;
    target.tasks_accounts = null;
    target.img_accounts = null;
    target.tv_accounts_count = null;
    target.splitter_account = null;
    target.rl_ready = null;
    target.tasks_ready = null;
    target.img_ready = null;
    target.tv_ready_count = null;
    target.splitter_ready = null;
    target.rl_mistake = null;
    target.tasks_mistake = null;
    target.img_mistake = null;
    target.tv_mistake_count = null;
    target.swipe_container = null;
    target.img_spinner_arrow = null;
    target.ll_currency = null;
    target.sp_currency = null;
    target.btnShowAllAccounts = null;
    target.btnShowAllCards = null;
    target.btnShowAllCredits = null;
    target.btnShowAllDeposits = null;
    target.tvAccounts = null;
    target.tvCredits = null;
    target.tvDeposits = null;
    target.tvCards = null;
    target.tvTotalBalance = null;
    target.tvBalance = null;
  }
}
