/*
 * An abstract fragment base that shows a list of international transfer documents and runs the
 * filter panel above it. onViewCreated binds the views and sets the add button's visibility from
 * the ids in SelectedIds. initViews wires the filter widgets, and requestDocuments starts a
 * RetrofitCalls load with this fragment as the callback; onDataLoaded, when called, fills the
 * currency dropdown. Filter state is split between the views and the shared
 * InternationalTransferData singleton, which the currency list and the picker dialog update;
 * loadDocuments merges both into one filtered request. After unbind the view fields are null, so
 * callbacks check rv_docs or et_amount_from first.
 */
package view.fragment.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import data_managers.InternationalTransferData;
import data_managers.SelectedIds;

import androidx.core.content.ContextCompat;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ClearableView;
import interfaces.DocumentFilterListener;
import interfaces.FilterHost;
import interfaces.Refreshable;
import interfaces.ResultCallback3;
import interfaces.ScreenView;

import java.util.Calendar;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.documents_counter_count.DocumentAccountReceiverAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;

import view.activity.MainActivity;
import view.fragment.dialog.DialogInternationalTransferFilterFragment;

import app.network2.UiHelpers;
import app.network2.RetrofitCalls;

/**
 * Several listener interfaces are implemented so that this object can be handed to RetrofitCalls,
 * to the picker dialog and to the host as a callback, with no separate listener objects.
 */
@Deprecated
public abstract class BaseDocumentInternationalFragment extends Fragment implements DocumentFilterListener, Refreshable, FilterHost, ResultCallback3<String>, ClearableView {
    @BindView(R.id.tvPeriodTo)
    public EditText tv_period_to;
    @BindView(R.id.tvPeriodFrom)
    public EditText tv_period_from;
    //INTERNATIONAL
    @BindView(R.id.et_amount_to)
    public EditText et_amount_to;
    @BindView(R.id.et_amount_from)
    public EditText et_amount_from;
    @BindView(R.id.textInputLayoutDateFrom)
    public TextInputLayout textInputLayout_date_from;
    @BindView(R.id.textInputLayoutDateTo)
    public TextInputLayout textInputLayout_date_to;
    @BindView(R.id.textInputLayout_amount_from)
    public TextInputLayout textInputLayout_amount_from;
    @BindView(R.id.textInputLayout_amount_to)
    public TextInputLayout textInputLayout_amount_to;
    @BindView(R.id.textInputLayout_currency)
    public TextInputLayout textInputLayout_currency;
    @BindView(R.id.actv_currency)
    public AutoCompleteTextView actv_currency;
    @BindView(R.id.textInputLayoutNumber)
    public TextInputLayout textInputLayout_number;
    @BindView(R.id.etNumber)
    public EditText et_number;
    @BindView(R.id.textInputLayout_name_receiver)
    public TextInputLayout textInputLayout_name_receiver;
    @BindView(R.id.et_name_receiver)
    public EditText et_name_receiver;
    @BindView(R.id.textInputLayout_account_receiver)
    public TextInputLayout textInputLayout_account_receiver;
    @BindView(R.id.et_account_receiver)
    public EditText et_account_receiver;
    @BindView(R.id.textInputLayoutState)
    public TextInputLayout textInputLayout_state;
    @BindView(R.id.etState)
    public EditText et_state;
    @BindView(R.id.img_state_arrow)
    public ImageButton img_state_arrow;
    @BindView(R.id.img_name_arrow)
    public ImageButton img_name_arrow;
    @BindView(R.id.img_account_receiver_arrow)
    public ImageButton img_account_arrow;
    @BindView(R.id.img_payer_account_arrow)
    public ImageButton img_payer_account_arrow;
    /**
     * Bound to the layout id et_receiver_account despite its field name; it shows the payer
     * account that onFilterSelected sets for the "account_payer" type.
     */
    @BindView(R.id.et_receiver_account)
    public EditText et_payer_account;
    @BindView(R.id.textInputLayout_payer_account)
    public TextInputLayout textInputLayout_payer_account;

    //others
    @BindView(R.id.rv_docs)
    public RecyclerView rv_docs;
    /**
     * The extended filter section: while VISIBLE, loadDocuments reads the dates, amounts, number
     * and currency; while GONE, only the radio period and the picked receiver and payer are used.
     */
    @BindView(R.id.ll_full)
    public LinearLayout ll_full;
    /**
     * The whole filter panel, shown and hidden by the "Filter" menu item through
     * toggleFilterVisibility.
     */
    @BindView(R.id.ll_filter)
    public LinearLayout ll_filter;

    /**
     * The quick period choice; btn_more_filter hides it whenever ll_full is shown, so only one of
     * the two is visible.
     */
    @BindView(R.id.rbGroup)
    public RadioGroup rb_group;
    @BindView(R.id.rbAll)
    public RadioButton rb_all;
    @BindView(R.id.rbDay)
    public RadioButton rb_day;
    @BindView(R.id.rbWeek)
    public RadioButton rb_week;
    @BindView(R.id.rbMonth)
    public RadioButton rb_month;
    @BindView(R.id.btnFilterCancel)
    public Button btn_cancel_filter;
    @BindView(R.id.btnFilterIt)
    public Button btn_filter_filterIt;
    @BindView(R.id.btn_more_filter)
    public Button btn_more_filter;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    /**
     * Backing state for the two date pickers; initViews moves calendarFrom three months back, so
     * the From picker opens three months before today.
     */
    Calendar calendarTo = Calendar.getInstance();
    Calendar calendarFrom = Calendar.getInstance();

    /**
     * Updated by updateFabVisibility; toggleFilterVisibility shows the add button again only when
     * this is true, so closing the filter cannot reveal a button the user lacks permission for.
     */
    boolean canAddTransfer = true;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The title "Filter" is the key onOptionsItemSelected matches. Renaming it means changing both places.
        menu.add("Filter")
                .setIcon(ContextCompat.getDrawable(getActivity(), ((R.drawable.filter))))
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDataLoaded() {
        // Returns early when getActivity() is null or when views are unbound, since unbind sets rv_docs to
        // null.
        if (getActivity() == null || rv_docs == null) return;
        // The position picked in this list is later used as an index into getCurrencyValues, so
        // the label list and the value list must line up entry by entry.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, InternationalTransferData.getInstance().getCurrencyLabels());
        actv_currency.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true and counts as handled here, even one whose title is not
        // "Filter".
        if (item.getTitle().toString().equals("Filter")) {
            toggleFilterVisibility();
        }
        return true;
    }

    /**
     * Needs bound views and a host activity that is a ScreenView, because setToolbarTitle casts to
     * it. Both filter sections start hidden, so the panel first opens in quick mode with the radio
     * group showing.
     */
    public void initViews() {
        setToolbarTitle();
        ll_filter.setVisibility(View.GONE);
        ll_full.setVisibility(View.GONE);

        //filtration stuff
        calendarTo.get(Calendar.YEAR);
        calendarTo.get(Calendar.MONTH);
        calendarTo.get(Calendar.DAY_OF_MONTH);

        // Adding -3 to MONTH also moves the year back when needed, so a start in the first months
        // of a year lands in the previous year.
        calendarFrom.add(Calendar.MONTH, -3);
        calendarFrom.get(Calendar.YEAR);
        calendarFrom.get(Calendar.MONTH);
        calendarFrom.get(Calendar.DAY_OF_MONTH);


        textInputLayout_date_from.setHint("Дата с ");
        textInputLayout_date_to.setHint("Дата до ");
        textInputLayout_amount_to.setHint("Сумма по");
        textInputLayout_amount_from.setHint("Сумма c ");
        textInputLayout_number.setHint("Номер документа");
        textInputLayout_name_receiver.setHint("Имя получателя");
        textInputLayout_account_receiver.setHint("Счёт получателя");
        textInputLayout_state.setHint("Статус");
        textInputLayout_payer_account.setHint("Счёт плательщика");

        //start filtration good stuff
        ll_filter.setOnClickListener(view -> UiHelpers.hideKeyboard(et_amount_to));
        // Clears a lone "0" on tap so the user types a new amount instead of appending to the
        // zero.
        et_amount_from.setOnClickListener(view -> {
            if (et_amount_from.getText().toString().equals("0")) et_amount_from.setText("");
        });
        // Switches between the quick and extended modes; loadDocuments reads ll_full's visibility
        // to decide which fields to send.
        btn_more_filter.setOnClickListener(view -> {
            if (ll_full.getVisibility() == View.VISIBLE) {
                ll_full.setVisibility(View.GONE);
                rb_group.setVisibility(View.VISIBLE);
            } else {
                ll_full.setVisibility(View.VISIBLE);
                rb_group.setVisibility(View.GONE);
            }

        });
        // The picker opens only on ACTION_DOWN so that one tap opens one dialog; returning false
        // leaves the touch to the EditText as well.
        tv_period_to.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("To", tv_period_to, calendarTo, Boolean.FALSE);
            }
            return false;
        });
        tv_period_from.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("From", tv_period_from, calendarFrom, Boolean.FALSE);
            }
            return false;
        });

        et_amount_to.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (et_amount_to.getText().toString().equals("0")) et_amount_to.setText("");
            return false;
        });

        et_amount_to.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) UiHelpers.hideKeyboard(et_amount_to);
        });
        et_amount_from.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) UiHelpers.hideKeyboard(et_amount_to);
        });

        // Returning true consumes every touch, so the field only opens its dropdown and the text
        // is set by picking an item.
        actv_currency.setOnTouchListener((view, motionEvent) -> {
            ((AutoCompleteTextView) view).showDropDown();
            return true;
        });
        // Only the position is stored in the singleton; loadDocuments maps it to a currency value.
        actv_currency.setOnItemClickListener((adapterView, view, i, l) -> {
            InternationalTransferData.getInstance().setSelectedIndex(i);
        });
        //end filtration good stuff
    }

    /**
     * et_amount_from is null after unbind, so this returns before showing the loading state for a
     * fragment with no views.
     */
    public void requestDocuments() {
        if (getActivity() == null || et_amount_from == null) return;
        AppContextHolder.getInstance().getCallback().showLoading();
        RetrofitCalls.loadInternationalData(this);
    }

    @Override
    public void updateFabVisibility() {
        if (getActivity() == null || rv_docs == null) return;
        // The add button appears only when the permission id "int_transfers_add" is among the
        // selected ids, and the result is kept for toggleFilterVisibility.
        canAddTransfer = SelectedIds.getInstance().getIds().contains("int_transfers_add");
        fab.setVisibility(canAddTransfer ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because updateFabVisibility returns early while rv_docs is
        // still null and then touches fab.
        ButterKnife.bind(this, view);
        updateFabVisibility();
    }

    @Override
    public void onFilterSelected(String name, String type) {
        // type is the string getFilterData gave the dialog; any other value is ignored. The text
        // only shows the choice, while loadDocuments reads the real value from
        // InternationalTransferData.
        if (getActivity() == null || rv_docs == null) return;
        if (type.equals("account_receiver"))
            et_account_receiver.setText(name);
        else if (type.equals("account_payer"))
            et_payer_account.setText(name);
        else if (type.equals("name"))
            et_name_receiver.setText(name);
        else if (type.equals("states"))
            et_state.setText(name);
    }

    /**
     * Each arrow maps to the same type string that onFilterSelected matches, so both sets of
     * literals must change together. The dialog is shown through the activity from
     * AppContextHolder, cast to MainActivity.
     */
    @OnClick({R.id.img_account_receiver_arrow, R.id.img_name_arrow, R.id.img_payer_account_arrow, R.id.img_state_arrow})
    public void getFilterData(View view) {
        DialogInternationalTransferFilterFragment dialog = new DialogInternationalTransferFilterFragment();
        if (view.getId() == R.id.img_account_receiver_arrow) dialog.setFilterType("account_receiver");
        else if (view.getId() == R.id.img_name_arrow) dialog.setFilterType("name");
        else if (view.getId() == R.id.img_payer_account_arrow) dialog.setFilterType("account_payer");
        else if (view.getId() == R.id.img_state_arrow) dialog.setFilterType("states");
        dialog.setFilterListener(this);
        dialog.show(((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(), "");
    }

    /**
     * fetch is passed on unchanged with the constant 15 as the last argument. For example, quick
     * mode with "Week" checked and no picks sends period "week" with every other filter empty.
     */
    public void loadDocuments(int fetch) {
        AppContextHolder.getInstance().getCallback().showLoading();
        InternationalTransferData data = InternationalTransferData.getInstance();

        DocumentNameReceiverAll name_receiver = data.getNameReceiver();
        Account payer_account = data.getAccount();
        DocumentAccountReceiverAll receiver_account = data.getAccountReceiver();
        // Each filter starts as an empty string, so any filter not set is sent as "" rather than
        // null.
        String period = "", period_to = "", period_from = "", amount_to = "", amount_from = "", number = "", currency = "", comment = "",
                payer_account_name = "", receiver_account_name = "", receiver_name = "";
        if (ll_full.getVisibility() == View.GONE) {
            // The last branch makes "month" the default when none of the first three buttons is
            // checked.
            if (rb_all.isChecked())
                period = "all";
            else if (rb_day.isChecked())
                period = "today";
            else if (rb_week.isChecked())
                period = "week";
            else
                period = "month";
            // The value is sent only when the singleton holds a pick and the field still shows
            // text, so clearing the field drops the filter even if the pick remains. The name,
            // IBAN or id is taken from the picked object, not from the typed text.
            if (name_receiver != null && !et_name_receiver.getText().toString().isEmpty()) {
                receiver_name = name_receiver.getName();
            }
            if (receiver_account != null && !et_account_receiver.getText().toString().isEmpty()) {
                receiver_account_name = receiver_account.getIban();
            }
            if (payer_account != null && !et_payer_account.getText().toString().isEmpty()) {
                payer_account_name = payer_account.getId();
            }
        } else {
            String temp_comment = data.getComment();
            String temp_currency = data.getCurrencyValues().get(data.getSelectedIndex());
            comment = temp_comment != null ? temp_comment : "";
            period_from = tv_period_from.getText().toString();
            period_to = tv_period_to.getText().toString();
            amount_from = et_amount_from.getText().toString();
            amount_to = et_amount_to.getText().toString();
            number = et_number.getText().toString();
            currency = !actv_currency.getText().toString().isEmpty() ? temp_currency : "";
            if (name_receiver != null && !et_name_receiver.getText().toString().isEmpty()) {
                receiver_name = name_receiver.getName();
            }
            if (receiver_account != null && !et_account_receiver.getText().toString().isEmpty()) {
                receiver_account_name = receiver_account.getIban();
            }
            if (payer_account != null && !et_payer_account.getText().toString().isEmpty()) {
                payer_account_name = payer_account.getId();
            }
            // Extended mode always sends period "all", so the From and To dates decide the range.
            period = "all";
        }

        RetrofitCalls.loadInternationalTransferDocsFiltered(this, period, comment, period_from, period_to, amount_from, amount_to, number,
                currency, receiver_name, receiver_account_name, payer_account_name, fetch, 15);
    }

    public void toggleFilterVisibility() {
        // The add button always takes the opposite state of the panel, so it does not cover the
        // open filter.
        boolean isInvisible = ll_filter.getVisibility() == View.GONE;
        ll_filter.setVisibility(isInvisible ? View.VISIBLE : View.GONE);
        if (canAddTransfer)
            fab.setVisibility(isInvisible ? View.GONE : View.VISIBLE);
        UiHelpers.hideKeyboard(ll_filter);
    }

    /**
     * Resets the view fields and the singleton's picks together, so loadDocuments does not keep
     * sending a receiver or currency the screen no longer shows. The period goes back to "All".
     */
    public void clearFilters() {
        tv_period_to.setText("");
        tv_period_from.setText("");
        et_amount_to.setText("");
        et_amount_from.setText("");
        et_number.setText("");
        et_name_receiver.setText("");
        et_account_receiver.setText("");
        et_state.setText("");
        rb_all.setChecked(true);
        actv_currency.setText("");
        InternationalTransferData.getInstance().clearSelection();
    }

    /**
     * Throws if the host activity is not a ScreenView, and fails with a null activity while the
     * fragment is detached.
     */
    public void setToolbarTitle() {
		((ScreenView) getActivity()).setToolbarTitle("Международные переводы");
	}
}
