/*
 * Connects BaseDocumentConvertingFragment to its inflated layout. The constructor looks up each
 * view by id, assigns it to the fragment's public field, and gives the three arrow buttons click
 * listeners that call getFilterData. unbind reverses every step: it nulls the fields and removes
 * those listeners. The constructor needs a fully inflated source view, and unbind may succeed only
 * once per instance.
 */
package view.fragment.base;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class BaseDocumentConvertingFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind knows which fragment to clear. It becomes null after unbind, which is
     * how a second call is detected.
     */
    private BaseDocumentConvertingFragment fragmentTarget;

    /**
     * The three clickable arrow views are stored so unbind can remove their listeners.
     */
    private View stateArrowView;
    private View accountArrowView;
    private View payerArrowView;

    public BaseDocumentConvertingFragment_ViewBinding(BaseDocumentConvertingFragment fragmentTarget,
                                                      View source) {
        this.fragmentTarget = fragmentTarget;

        // Each findRequiredViewAsType call throws if the id is missing from source or the view is
        // not of the given class. The quoted text names the field in that message.
        fragmentTarget.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rv_docs'", RecyclerView.class);
        fragmentTarget.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
        fragmentTarget.ll_full = Utils.findRequiredViewAsType(source, R.id.ll_full, "field 'll_full'", LinearLayout.class);
        fragmentTarget.rb_group = Utils.findRequiredViewAsType(source, R.id.rbGroup, "field 'rb_group'", RadioGroup.class);
        fragmentTarget.rb_all = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rb_all'", RadioButton.class);
        fragmentTarget.rb_day = Utils.findRequiredViewAsType(source, R.id.rbDay, "field 'rb_day'", RadioButton.class);
        fragmentTarget.rb_week = Utils.findRequiredViewAsType(source, R.id.rbWeek, "field 'rb_week'", RadioButton.class);
        fragmentTarget.rb_month = Utils.findRequiredViewAsType(source, R.id.rbMonth, "field 'rb_month'", RadioButton.class);
        fragmentTarget.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        // The period fields are bound as EditText, whatever their tv_ prefix suggests.
        fragmentTarget.tv_period_to = Utils.findRequiredViewAsType(source, R.id.tvPeriodTo, "field 'tv_period_to'", EditText.class);
        fragmentTarget.tv_period_from = Utils.findRequiredViewAsType(source, R.id.tvPeriodFrom, "field 'tv_period_from'",
                EditText.class);
        fragmentTarget.et_sell_amount_to = Utils.findRequiredViewAsType(source, R.id.et_sell_amount_to, "field " +
                        "'et_sell_amount_to'", EditText.class);
        fragmentTarget.et_sell_amount_from = Utils.findRequiredViewAsType(source, R.id.et_sell_amount_from,
                "field 'et_sell_amount_from'", EditText.class);
        fragmentTarget.et_buy_amount_to = Utils.findRequiredViewAsType(source, R.id.et_buy_amount_to, "field " +
                        "'et_buy_amount_to'",
                EditText.class);
        fragmentTarget.et_buy_amount_from = Utils.findRequiredViewAsType(source, R.id.et_buy_amount_from,
                "field 'et_buy_amount_from'", EditText.class);
        fragmentTarget.textInputLayout_number = Utils.findRequiredViewAsType(source, R.id.textInputLayoutNumber,
                "field 'textInputLayout_number'", TextInputLayout.class);
        fragmentTarget.et_number = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'et_number'", EditText.class);
        fragmentTarget.textInputLayout_account_receiver = Utils.findRequiredViewAsType(source,
                R.id.textInputLayout_account_receiver,
                "field 'textInputLayout_account_receiver'", TextInputLayout.class);
        fragmentTarget.et_account_receiver = Utils.findRequiredViewAsType(source, R.id.et_account_receiver,
                "field 'et_account_receiver'", EditText.class);
        fragmentTarget.textInputLayout_state = Utils.findRequiredViewAsType(source, R.id.textInputLayoutState,
                "field 'textInputLayout_state'", TextInputLayout.class);
        fragmentTarget.et_state = Utils.findRequiredViewAsType(source, R.id.etState, "field 'et_state'", EditText.class);
        // Arrow views take two steps, findRequiredView and then castView, because the untyped View
        // also receives the listener and is stored for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.img_state_arrow, "field 'img_state_arrow' " +
                "and method 'getFilterData'");
        fragmentTarget.img_state_arrow = Utils.castView(view, R.id.img_state_arrow,
                "field 'img_state_arrow'", ImageButton.class);
        stateArrowView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so one tap opens one dialog. The anonymous class captures the constructor
        // parameter, not the field, so it still points at the fragment after unbind nulls the
        // field. That is why unbind removes the listener as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragmentTarget.getFilterData(view);
            }
        });
        // Looked up under img_account_receiver_arrow, the same id getFilterData tests to choose
        // the "account_receiver" type, even though the field is named img_account_arrow.
        view = Utils.findRequiredView(source, R.id.img_account_receiver_arrow,
                "field 'img_account_arrow' and " +
                        "method 'getFilterData'");
        fragmentTarget.img_account_arrow = Utils.castView(view, R.id.img_account_receiver_arrow,
                "field 'img_account_arrow'", ImageButton.class);
        accountArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragmentTarget.getFilterData(view);
            }
        });
        // Its id matches the one getFilterData maps to "account_payer".
        view = Utils.findRequiredView(source, R.id.img_payer_account_arrow,
                "field 'img_payer_account_arrow' and " +
                        "method 'getFilterData'");
        fragmentTarget.img_payer_account_arrow = Utils.castView(view, R.id.img_payer_account_arrow,
                "field 'img_payer_account_arrow'", ImageButton.class);
        payerArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragmentTarget.getFilterData(view);
            }
        });
        // et_payer_account is looked up under R.id.et_receiver_account. onFilterSelected writes
        // "account_payer" values into this field, so they appear in the view with that id.
        fragmentTarget.et_payer_account = Utils.findRequiredViewAsType(source, R.id.et_receiver_account,
                "field 'et_payer_account'", EditText.class);
        fragmentTarget.textInputLayout_payer_account = Utils.findRequiredViewAsType(source,
                R.id.textInputLayout_payer_account,
                "field 'textInputLayout_payer_account'", TextInputLayout.class);
        fragmentTarget.et_rate_from = Utils.findRequiredViewAsType(source, R.id.et_rate_from,
                "field 'et_rate_from'", EditText.class);
        fragmentTarget.et_rate_to = Utils.findRequiredViewAsType(source, R.id.et_rate_to,
                "field 'et_rate_to'", EditText.class);
        fragmentTarget.textInputLayout_date_from = Utils.findRequiredViewAsType(source,
                R.id.textInputLayoutDateFrom,
                "field 'textInputLayout_date_from'", TextInputLayout.class);
        fragmentTarget.textInputLayout_date_to = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDateTo,
                "field 'textInputLayout_date_to'", TextInputLayout.class);
        fragmentTarget.textInputLayout_sell_amount_from = Utils.findRequiredViewAsType(source,
                R.id.textInputLayout_sell_amount_from,
                "field 'textInputLayout_sell_amount_from'", TextInputLayout.class);
        fragmentTarget.textInputLayout_sell_amount_to = Utils.findRequiredViewAsType(source,
                R.id.textInputLayout_sell_amount_to,
                "field 'textInputLayout_sell_amount_to'", TextInputLayout.class);
        fragmentTarget.textInputLayout_buy_amount_from = Utils.findRequiredViewAsType(source,
                R.id.textInputLayout_buy_amount_from,
                "field 'textInputLayout_buy_amount_from'", TextInputLayout.class);
        fragmentTarget.textInputLayout_buy_amount_to = Utils.findRequiredViewAsType(source,
                R.id.textInputLayout_buy_amount_to,
                "field 'textInputLayout_buy_amount_to'", TextInputLayout.class);
        fragmentTarget.textInputLayout_buy_currency = Utils.findRequiredViewAsType(source,
                R.id.textInputLayout_buy_currency,
                "field 'textInputLayout_buy_currency'", TextInputLayout.class);
        fragmentTarget.actv_sell_currency = Utils.findRequiredViewAsType(source, R.id.actv_sell_currency,
                "field 'actv_sell_currency'", AutoCompleteTextView.class);
        fragmentTarget.actv_buy_currency = Utils.findRequiredViewAsType(source, R.id.actv_buy_currency,
                "field 'actv_buy_currency'", AutoCompleteTextView.class);
        fragmentTarget.textInputLayout_sell_currency = Utils.findRequiredViewAsType(source,
                R.id.textInputLayout_sell_currency,
                "field 'textInputLayout_sell_currency'", TextInputLayout.class);
        fragmentTarget.btn_cancel_filter = Utils.findRequiredViewAsType(source, R.id.btnFilterCancel,
                "field 'btn_cancel_filter'", Button.class);
        fragmentTarget.btn_filter_filterIt = Utils.findRequiredViewAsType(source, R.id.btnFilterIt,
                "field 'btn_filter_filterIt'", Button.class);
        // btn_more_filter gets its listener in setupViews, not here.
        fragmentTarget.btn_more_filter = Utils.findRequiredViewAsType(source, R.id.btn_more_filter,
                "field 'btn_more_filter'", Button.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing the field before anything else makes a repeat call throw
        // IllegalStateException instead of touching an already-cleared fragment.
        final BaseDocumentConvertingFragment fragment = fragmentTarget;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        fragmentTarget = null;

        // Nulling the fields lets the fragment's rv_docs == null guards detect the destroyed view
        // and drops its references to the old view tree.
        fragment.rv_docs = null;
        fragment.ll_filter = null;
        fragment.ll_full = null;
        fragment.rb_group = null;
        fragment.rb_all = null;
        fragment.rb_day = null;
        fragment.rb_week = null;
        fragment.rb_month = null;
        fragment.fab = null;
        fragment.tv_period_to = null;
        fragment.tv_period_from = null;
        fragment.et_sell_amount_to = null;
        fragment.et_sell_amount_from = null;
        fragment.et_buy_amount_to = null;
        fragment.et_buy_amount_from = null;
        fragment.textInputLayout_number = null;
        fragment.et_number = null;
        fragment.textInputLayout_account_receiver = null;
        fragment.et_account_receiver = null;
        fragment.textInputLayout_state = null;
        fragment.et_state = null;
        fragment.img_state_arrow = null;
        fragment.img_account_arrow = null;
        fragment.img_payer_account_arrow = null;
        fragment.et_payer_account = null;
        fragment.textInputLayout_payer_account = null;
        fragment.et_rate_from = null;
        fragment.et_rate_to = null;
        fragment.textInputLayout_date_from = null;
        fragment.textInputLayout_date_to = null;
        fragment.textInputLayout_sell_amount_from = null;
        fragment.textInputLayout_sell_amount_to = null;
        fragment.textInputLayout_buy_amount_from = null;
        fragment.textInputLayout_buy_amount_to = null;
        fragment.textInputLayout_buy_currency = null;
        fragment.actv_sell_currency = null;
        fragment.actv_buy_currency = null;
        fragment.textInputLayout_sell_currency = null;
        fragment.btn_cancel_filter = null;
        fragment.btn_filter_filterIt = null;
        fragment.btn_more_filter = null;

        // The stored views are non-null here because the constructor set all three and the guard
        // above stops any second pass.
        stateArrowView.setOnClickListener(null);
        stateArrowView = null;
        accountArrowView.setOnClickListener(null);
        accountArrowView = null;
        payerArrowView.setOnClickListener(null);
        payerArrowView = null;
    }
}
