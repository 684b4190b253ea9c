/*
 * Drives a list of currency-conversion documents (rv_docs) and a collapsible filter panel. The
 * panel holds date, amount, currency, rate, account and state fields. The Filter menu item and
 * toggleFilter show or hide the panel. updateFabVisibility shows the fab only when the permission
 * ids allow it. The fragment itself is the callback for RetrofitCalls loads and for the lookup
 * dialog, which reports back through onFilterSelected. onViewCreated must bind views before
 * setupViews or any other view-touching method runs, and callbacks that can arrive late check
 * getActivity() and rv_docs first.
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
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import data_managers.ConvertingDocumentHolder;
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

import view.activity.MainActivity;
import view.fragment.dialog.DialogConvertingDocumentFilterFragment;

import app.network2.UiHelpers;
import app.network2.RetrofitCalls;

public abstract class BaseDocumentConvertingFragment extends Fragment
        implements Refreshable, DocumentFilterListener, FilterHost, ResultCallback3<String>, ClearableView {

    /**
     * Annotated and unannotated fields alike are assigned by the companion _ViewBinding
     * constructor and set back to null by its unbind. rv_docs == null is what the guard clauses
     * below use to detect unbound views.
     */
    @BindView(R.id.rv_docs)
    public
    RecyclerView rv_docs;
    public
    LinearLayout ll_filter, ll_full;
    @BindView(R.id.rbGroup)
    public
    RadioGroup rb_group;
    public
    RadioButton rb_all, rb_day, rb_week, rb_month;
    @BindView(R.id.fab)
    public
    FloatingActionButton fab;
    public
    EditText tv_period_to, tv_period_from, et_sell_amount_to, et_sell_amount_from,
            et_buy_amount_to, et_buy_amount_from;
    public
    TextInputLayout textInputLayout_number, textInputLayout_account_receiver,
            textInputLayout_state, textInputLayout_payer_account;
    public
    EditText et_number, et_account_receiver, et_state, et_payer_account, et_rate_from, et_rate_to;
    public
    ImageButton img_state_arrow, img_account_arrow,img_payer_account_arrow;
    public
    TextInputLayout textInputLayout_date_from, textInputLayout_date_to, textInputLayout_sell_amount_to,
            textInputLayout_sell_amount_from, textInputLayout_buy_amount_to, textInputLayout_buy_amount_from,
            textInputLayout_buy_currency;
    public
    AutoCompleteTextView actv_sell_currency, actv_buy_currency;
    @BindView(R.id.textInputLayout_sell_currency)
    public
    TextInputLayout textInputLayout_sell_currency;
    public
    Button btn_cancel_filter, btn_filter_filterIt, btn_more_filter;

    /**
     * Set in onViewCreated and released in onDestroyView, so onViewCreated must have run before onDestroyView calls
     * unbind on it.
     */
    Unbinder unbinder;

    /**
     * Set by initHostTitle from getActivity() and never cleared here.
     */
    private ScreenView host;

    /**
     * Both hold the moment the fragment was constructed until setupViews moves calendarFrom back.
     * The date pickers are handed these same instances.
     */
    Calendar calendarTo = Calendar.getInstance();
    Calendar calendarFrom = Calendar.getInstance();
    /**
     * Stays true until updateFabVisibility reads the ids. toggleFilter moves the fab only when
     * this is true, so a fab hidden for lack of "transfers_add" stays hidden when the panel
     * closes.
     */
    boolean canAddTransfers = true;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The title text doubles as the item's identity. onOptionsItemSelected compares against the same "Filter"
        // literal, so the two must change together.
        menu.add("Filter")
                .setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.filter))
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field, which is what makes the later rv_docs == null checks
        // return early. Calling unbind a second time on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }


    @Override
    public void onDataLoaded() {
        // Currencies can arrive after the views are unbound (rv_docs is then null) or while getActivity()
        // is null. Both cases return without touching any view.
        if (getActivity() == null || rv_docs == null) return;
        // One adapter instance backs both currency fields. It is rebuilt from the holder's current
        // currency list on each call.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, ConvertingDocumentHolder.getInstance().getCurrencies());
        actv_buy_currency.setAdapter(adapter);
        actv_sell_currency.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, including items other than Filter.
        if (item.getTitle().toString().equals("Filter")) toggleFilter();

        return true;
    }

    /**
     * Reads every bound view, so it must run after onViewCreated has bound them. Both panels start
     * hidden.
     */
    public void setupViews() {
        initHostTitle();
        ll_filter.setVisibility(View.GONE);
        ll_full.setVisibility(View.GONE);
        int calendar_to_year = calendarTo.get(Calendar.YEAR);
        int calendar_to_month = calendarTo.get(Calendar.MONTH);
        int calendar_to_day = calendarTo.get(Calendar.DAY_OF_MONTH);
        // Example: constructed on 15 May, calendarFrom becomes 15 February. Because add changes
        // the field itself, each further setupViews call moves it back another three months.
        calendarFrom.add(Calendar.MONTH, -3);
        int calendar_from_year = calendarFrom.get(Calendar.YEAR);
        int calendar_from_month = calendarFrom.get(Calendar.MONTH);
        int calendar_from_day = calendarFrom.get(Calendar.DAY_OF_MONTH);
        // Each press sets ll_full and rb_group to opposite visibilities, so the full panel
        // replaces the radio presets and the presets replace the panel.
        btn_more_filter.setOnClickListener(
                v->{
                    if (ll_full.getVisibility() == View.VISIBLE){
                        ll_full.setVisibility(View.GONE);
                        rb_group.setVisibility(View.VISIBLE);
                    }else {
                        ll_full.setVisibility(View.VISIBLE);
                        rb_group.setVisibility(View.GONE);
                    }
                });

        textInputLayout_date_from.setHint("Дата с");
        textInputLayout_date_to.setHint("Дата до");

        // Returning true consumes every touch, so the field's own touch handling never runs.
        // showDropDown fires on down, move and up alike and lists the adapter set in onDataLoaded.
        actv_buy_currency.setOnTouchListener(
                (view, motionEvent) -> {
                    ((AutoCompleteTextView) view).showDropDown();
                    return true;
                }
        );
        actv_sell_currency.setOnTouchListener(
                (view, motionEvent) -> {
                    ((AutoCompleteTextView) view).showDropDown();
                    return true;
                }
        );
        // Only ACTION_DOWN opens the picker, once per gesture, yet the true return still swallows
        // move and up so touch never starts text editing. calendarFrom is passed so the picker
        // works on the instance setupViews moved back.
        tv_period_from.setOnTouchListener(
                (view, motionEvent) -> {
                    switch (motionEvent.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            UiHelpers.showDatePicker("From", tv_period_from, calendarFrom, false);
                            break;

                    }
                    return true;
                });

        // Same pattern as the From field, using calendarTo, which still holds the construction
        // moment.
        tv_period_to.setOnTouchListener(
                (view, motionEvent) -> {
                    switch (motionEvent.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            UiHelpers.showDatePicker("To", tv_period_to, calendarTo, false);
                            break;

                    }
                    return true;
                });
        // Tapping the panel background hides the keyboard.
        ll_filter.setOnClickListener(view -> UiHelpers.hideKeyboard(view));
    }


    public void openDocumentWork(int position) {
        // This returns early once views are unbound or getActivity() is null. openNewDocument has no such
        // check.
        if (getActivity() == null || rv_docs == null) return;
        // The loading indicator is shown before the request. This fragment is passed as the
        // request's target together with the position and the "WORK" string.
        AppContextHolder.getInstance().getCallback().showLoading();
        RetrofitCalls.loadConvertingDocs(this, position, "WORK");
    }

    public void openNewDocument() {
        // Same loading-then-request order as openDocumentWork, again passing this fragment as the
        // target.
        AppContextHolder.getInstance().getCallback().showLoading();
        RetrofitCalls.loadConvertingData(this);
    }

    @Override
    public void updateFabVisibility() {
        if (getActivity() == null || rv_docs == null) return;
        // Example: ids containing "transfers_add" set canAddTransfers to true and the fab to
        // VISIBLE; any other set gives false and GONE.
        canAddTransfers = SelectedIds.getInstance().getIds().contains("transfers_add");
        fab.setVisibility(canAddTransfers  ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because updateFabVisibility reads fab and rv_docs.
        unbinder = ButterKnife.bind(this, view);
        updateFabVisibility();

    }

    @Override
    public void onFilterSelected(String filterValue, String filterType) {

        if (getActivity() == null || rv_docs == null) return;
        // The type strings match the ones getFilterData hands the dialog. Any other value changes
        // nothing, and a null filterType throws NullPointerException at equals.
        if (filterType.equals("account_receiver")) {
            et_account_receiver.setText(filterValue);
        } else  if (filterType.equals("account_payer")) {
            et_payer_account.setText(filterValue);
        }else if(filterType.equals("states")){
            et_state.setText(filterValue);
        }
    }


    public void toggleFilter() {
        // isVisible means the panel is about to be shown. If it is GONE now, it becomes VISIBLE
        // and the fab is hidden when canAddTransfers. If it is VISIBLE or INVISIBLE now, it
        // becomes GONE and the fab is shown.
        boolean isVisible = ll_filter.getVisibility() == View.GONE;
        ll_filter.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if(canAddTransfers) {
            fab.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
        // The keyboard is hidden on both opening and closing.
        UiHelpers.hideKeyboard(ll_filter);
    }

    /**
     * There is no unbound-view guard, so this needs bound views. It empties the text fields,
     * checks the All preset and clears the holder's selection.
     */
    public void clearFilter() {
        this.tv_period_to.setText("");
        this.tv_period_from.setText("");
        this.et_sell_amount_from.setText("");
        this.et_sell_amount_to.setText("");
        this.et_buy_amount_from.setText("");
        this.et_buy_amount_to.setText("");
        this.et_payer_account.setText("");
        this.et_account_receiver.setText("");
        this.et_state.setText("");
        this.actv_buy_currency.setText("");
        this.actv_sell_currency.setText("");
        this.et_rate_from.setText("");
        this.et_rate_to.setText("");
        this.rb_all.setChecked(true);
        ConvertingDocumentHolder.getInstance().clearSelection();
    }

    public void initHostTitle() {
        // Whatever getActivity() returns must implement ScreenView, otherwise this cast throws
        // ClassCastException.
        host = (ScreenView) getActivity();
        host.setToolbarTitle("Конвертация");

    }

    /**
     * Shared click handler for the three arrow buttons, which the binding class wires to it. The
     * clicked view's id picks the filter type, and an unmatched id leaves the type unset. Results
     * come back through onFilterSelected because this fragment is set as the listener.
     */
    @OnClick
    public void getFilterData(View view) {

        DialogConvertingDocumentFilterFragment filterFragment =
                new DialogConvertingDocumentFilterFragment();
        if (view.getId() == R.id.img_account_receiver_arrow) {
            filterFragment.setFilterType("account_receiver");
        } else if (view.getId() == R.id.img_payer_account_arrow) {
            filterFragment.setFilterType("account_payer");
        }else if(view.getId() == R.id.img_state_arrow){
            filterFragment.setFilterType("states");
        }
        filterFragment.setFilterListener(this);
        // The dialog goes on the fragment manager of the activity held by AppContextHolder's
        // callback. That activity must be a MainActivity or the cast throws, and the tag is empty.
        filterFragment.show(
                ((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(), "");
    }


}
