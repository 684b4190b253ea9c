/*
 * Abstract base fragment for a paged, filterable document list whose views are plain public fields
 * assigned by subclasses rather than bound here. setupListeners must run after those fields are
 * set. It wires the period radios, date pickers, apply and cancel buttons, pull to refresh and
 * endless paging, then calls initContent, requests page 0 and requests filter options. Every page
 * request goes through requestPage, which shows a loading indicator unless the swipe spinner is
 * already visible and then calls the subclass's loadPage. Applying the filter copies the input
 * fields into protected strings for subclasses to read and sets filterMode.
 */
package view.fragment.base;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import data_managers.PaymentOrderData;

import global.AppContextHolder;
import global.EndlessNestedScrollListener;

import interfaces.Refreshable;
import interfaces.FilterChangeListener;
import interfaces.FilterHost;
import interfaces.DocumentFilterListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.network2.UiHelpers;
import app.network2.RetrofitCalls;

public abstract class DocumentWorkBaseFragment extends Fragment implements Refreshable, DocumentFilterListener, FilterHost
{

    public RecyclerView docsList;
    public LinearLayout filterLayout;
    public LinearLayout fullLayout;
    public LinearLayout periodLayout;
    public FloatingActionButton fab;
    public NestedScrollView scrollView;
    public SwipeRefreshLayout swipeContainer;
    public EditText searchField;
    public EditText amountField;
    public EditText dateToField;
    public EditText dateFromField;
    public EditText valueField;
    public EditText codeField;
    /**
     * Start values for the date pickers; setupListeners moves the from-date three months back.
     */
    Calendar dateToCalendar = Calendar.getInstance();
    Calendar dateFromCalendar = Calendar.getInstance();
    public TextView cancelButton;
    public TextView applyButton;
    public EditText nameField;
    public EditText docField;
    public EditText extraField;
    protected TextInputLayout dateFromLayout;
    protected TextInputLayout dateToLayout;
    protected FilterChangeListener filterListener;
    /**
     * Filter values filled by collectFilterValues; null means the field was left empty.
     */
    protected String searchText;
    protected String periodFrom;
    protected String periodTo;
    protected RadioGroup periodGroup;
    protected RadioButton rbMonth;
    protected RadioButton rbAll;
    protected RadioButton rbDay;
    protected RadioButton rbPeriod;
    protected String codeText;
    protected String nameText;
    protected String valueText;
    protected String counterpartyId;
    protected String docText;
    protected String extraText;
    /**
     * Reset before each reload from page 0 by apply, cancel and pull to refresh.
     */
    private EndlessNestedScrollListener pagingListener;

    protected boolean filterMode = false;
    /**
     * When false, toggleFilterVisibility leaves the floating button's visibility alone.
     */
    public boolean fabEnabled = true;

    //возвращает значение фильтра если он не пустой, иначе возвращает null
    private String getTextOrNull(TextView textEdit)
    {
        // TextUtils.isEmpty is true only for null or zero-length text, so "" becomes null while "
        // " is kept as is.
        String text = textEdit.getText().toString();
        if (TextUtils.isEmpty(text)) return null;
        return text;
    }

    public abstract void loadPage(int page);

    public void requestPage(int page)
    {
        // Does nothing when detached or while nameField is unset.
        if (getActivity() == null || nameField == null) return;
        // Pull to refresh already shows its own spinner, so the global loader appears only for
        // other requests.
        if (!swipeContainer.isRefreshing())
        {
            AppContextHolder.getInstance().getCallback().showLoading();
        }
        loadPage(page);
    }

    /**
     * Asks for document state and counterparty filter data; no callback is passed, so the response
     * is not handled in this class.
     */
    public void loadFilterOptions()
    {
        List<String> filterTypes = new ArrayList<>();
        filterTypes.add("document_state");
        filterTypes.add("counterparty_national");

        RetrofitCalls.loadDocumentFilterData(filterTypes);
    }

    protected abstract void initContent();

    /**
     * Precondition: all view fields must be assigned before this runs, since they are used here
     * without null checks.
     */
    protected void setupListeners()
    {
        dateFromCalendar.add(Calendar.MONTH, -3);
        filterLayout.setVisibility(View.GONE);
        dateFromLayout.setHint("Дата с");
        dateToLayout.setHint("Дата до");

        // Compares the checked id with rbPeriod's id, so the date range row shows only for the
        // period option.
        periodGroup.setOnCheckedChangeListener((radioGroup, i) -> periodLayout.setVisibility(i == rbPeriod.getId() ? View.VISIBLE : View.GONE));
        // Checked after the listener is attached, so when this changes the checked button the
        // listener hides the period row.
        rbAll.setChecked(true);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Vertical scrolling is disabled so the outer scrollView scrolls and reports the positions
        // that drive paging.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        };
        docsList.setLayoutManager(linearLayoutManager);
        pagingListener = new EndlessNestedScrollListener(docsList)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                //запрос следующей страницы для загрузки (пагинация)
                requestPage(page);
            }

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                super.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                // Passes the current and previous vertical offsets to the subclass hook.
                DocumentWorkBaseFragment.this.onScrolled(scrollY, oldScrollY);
            }
        };

        scrollView.setOnScrollChangeListener(pagingListener);
        // Order matters: values are collected and filterMode is set before requestPage so loadPage
        // sees the new filter, and paging is reset before page 0 is requested.
        applyButton.setOnClickListener(v ->
        {
            collectFilterValues();
            filterMode = true;
            pagingListener.reset();
            requestPage(0);
            toggleFilterVisibility();
        });

        cancelButton.setOnClickListener(v ->
        {
            // Leaves the collected strings unchanged; only filterMode is switched off before page
            // 0 is reloaded.
            filterMode = false;
            pagingListener.reset();
            requestPage(0);
            toggleFilterVisibility();
        });

        dateToField.setOnTouchListener((view, event) ->
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                UiHelpers.showDatePicker("To", dateToField, dateToCalendar, false);
            }

            // Consuming the touch keeps focus and the keyboard away from the date field, and the
            // picker opens once per press.
            return true;

        });

        dateFromField.setOnTouchListener((view, event) ->
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                UiHelpers.showDatePicker("From", dateFromField, dateFromCalendar, false);
            }

            return true;
        });
        valueField.setOnEditorActionListener((v, actionId, event) ->
        {
            {
                // On any editor action a lone "0" is cleared, and returning false lets the default
                // action still run.
                if (valueField.getText().toString().equals("0")) valueField.setText("");
            }
            return false;
        });

        valueField.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (!hasFocus) UiHelpers.hideKeyboard(valueField);
        });

        nameField.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (!hasFocus) UiHelpers.hideKeyboard(valueField);
        });

        // Refresh restarts paging and reloads page 0 without the global loader, since the swipe
        // spinner is already visible.
        swipeContainer.setOnRefreshListener(() ->
        {
            pagingListener.reset();
            requestPage(0);
        });

        // initContent runs before the first request so subclass setup is in place when loadPage(0)
        // runs.
        initContent();
        requestPage(0);
        loadFilterOptions();
    }

    public boolean isFilterMode()
    {
        return filterMode;
    }

    protected void collectFilterValues()
    {
        if (rbDay.isChecked())
        {
        }
        else if (rbAll.isChecked())
        {
        }
        else if (rbMonth.isChecked())
        {
        }
        searchText = getTextOrNull(searchField);
        // periodFrom and periodTo are read only when the period option is checked.
        if (rbPeriod.isChecked())
        {
            periodFrom = getTextOrNull(dateFromField);
            periodTo = getTextOrNull(dateToField);
        }
        nameText = getTextOrNull(nameField);
        valueText = getTextOrNull(valueField);
        codeText = getTextOrNull(codeField);
        docText = getTextOrNull(docField);
        // counterpartyId comes from the account held in PaymentOrderData, or is null when no
        // account is set.
        counterpartyId = PaymentOrderData.getInstance().getAccount() != null ? PaymentOrderData.getInstance().getAccount().getId() : null;
    }

    protected void toggleFilterVisibility()
    {
        // Worked case: a GONE panel opens and the fab is hidden, while a VISIBLE or INVISIBLE
        // panel closes and the fab shows; the fab changes only when fabEnabled is true.
        boolean toOpen = filterLayout.getVisibility() == View.GONE;
        filterLayout.setVisibility(toOpen ? View.VISIBLE : View.GONE);
        if (fabEnabled)
            fab.setVisibility(toOpen ? View.GONE : View.VISIBLE);
        UiHelpers.hideKeyboard(filterLayout);
        // filterListener must be set through setFilterListener first, because it is called on
        // every toggle.
        filterListener.onFilterChanged();
    }

    protected abstract void onScrolled(int scrollX, int scrollY);

    public void setFilterVisible(boolean visible)
    {
        filterLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Unlike toggleFilterVisibility, this sets the fab's visibility whether or not fabEnabled
        // is true.
        fab.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void setFilterListener(FilterChangeListener listener)
    {
        this.filterListener = listener;
    }

}
