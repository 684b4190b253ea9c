/*
 * Declares the shared widgets of a document list screen with filters: period and amount ranges,
 * number, type, receiver, state and payer account inputs, period radio buttons, filter buttons, a
 * RecyclerView and a floating action button. ButterKnife fills each field when the fragment's view
 * is bound, and the fields are null before that and after the binding is released. All five arrow
 * buttons are routed to the one abstract getFilterData. Concrete subclasses supply that method and
 * the Refreshable, DocumentFilterListener and ClearableView behaviour.
 */
package view.fragment.base;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import interfaces.ClearableView;
import interfaces.DocumentFilterListener;
import interfaces.Refreshable;

public abstract class BaseDocumentAllPaymentsFragment extends Fragment 
    implements Refreshable, DocumentFilterListener, ClearableView {
    
    /**
     * Fields are public, not private, because the binding class assigns them directly; each
     * annotation names the layout id whose view goes into the field.
     */
    @BindView(R.id.tvPeriodTo) public EditText tv_period_to;
    
    @BindView(R.id.tvPeriodFrom) public EditText tv_period_from;
    
    @BindView(R.id.et_amount_to) public EditText et_amount_to;
    
    @BindView(R.id.et_amount_from) public EditText et_amount_from;
    
    @BindView(R.id.textInputLayoutDateFrom) public TextInputLayout textInputLayout_date_from;
    
    @BindView(R.id.textInputLayoutDateTo) public TextInputLayout textInputLayout_date_to;
    
    @BindView(R.id.textInputLayout_amount_from) public TextInputLayout textInputLayout_amount_from;
    
    @BindView(R.id.textInputLayout_amount_to) public TextInputLayout textInputLayout_amount_to;
    
    @BindView(R.id.textInputLayoutNumber) public TextInputLayout textInputLayout_number;
    
    @BindView(R.id.etNumber) public EditText et_number;
    
    @BindView(R.id.textInputLayoutType) public TextInputLayout textInputLayout_type;
    
    @BindView(R.id.etType) public EditText et_type;
    
    @BindView(R.id.textInputLayout_name_receiver) public TextInputLayout textInputLayout_name_receiver;
    
    @BindView(R.id.et_name_receiver) public EditText et_name_receiver;
    
    @BindView(R.id.textInputLayout_account_receiver) public TextInputLayout textInputLayout_account_receiver;
    
    @BindView(R.id.et_account_receiver) public EditText et_account_receiver;
    
    @BindView(R.id.textInputLayoutState) public TextInputLayout textInputLayout_state;
    
    @BindView(R.id.etState) public EditText et_state;
    
    @BindView(R.id.img_state_arrow) 
    public ImageButton img_state_arrow;
    
    @BindView(R.id.img_type_arrow) 
    public ImageButton img_type_arrow;
    
    @BindView(R.id.img_name_arrow) 
    public ImageButton img_name_arrow;
    
    @BindView(R.id.img_account_receiver_arrow) 
    public ImageButton img_account_arrow;
    
    @BindView(R.id.img_payer_account_arrow) 
    public ImageButton img_payer_account_arrow;
    
    /**
     * Bound to the et_receiver_account id, so renaming that id in the layout means changing this
     * annotation as well.
     */
    @BindView(R.id.et_receiver_account) public EditText et_payer_account;
    
    @BindView(R.id.textInputLayout_payer_account) public TextInputLayout textInputLayout_payer_account;
    
    @BindView(R.id.rv_docs) public RecyclerView rv_docs;
    
    @BindView(R.id.ll_full) public LinearLayout ll_full;
    
    @BindView(R.id.ll_filter) public LinearLayout ll_filter;
    
    @BindView(R.id.rbGroup) public RadioGroup rb_group;
    
    @BindView(R.id.rbAll) public RadioButton rb_all;
    
    @BindView(R.id.rbDay) public RadioButton rb_day;
    
    @BindView(R.id.rbWeek) public RadioButton rb_week;
    
    @BindView(R.id.rbMonth) public RadioButton rb_month;
    
    @BindView(R.id.btnFilterCancel) public Button btn_cancel_filter;
    
    @BindView(R.id.btnFilterIt) public Button btn_filter_filterIt;
    
    @BindView(R.id.btn_more_filter) 
    public Button btn_more_filter;
    
    @BindView(R.id.fab) public FloatingActionButton fab;
    
    /**
     * One handler serves five buttons and receives the clicked view, so an implementation tells
     * the buttons apart by view.getId(); adding an id to this list reaches the same method without
     * a new one.
     */
    @OnClick({R.id.img_state_arrow, R.id.img_type_arrow, R.id.img_name_arrow,
        R.id.img_account_receiver_arrow, R.id.img_payer_account_arrow})
    public abstract void getFilterData(View view);
}
