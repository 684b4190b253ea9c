/*
 * Shows the user's letters in two lists, unread incoming ones and the rest, and lets the user
 * narrow them with a filter panel. Loading goes through RetrofitCalls.loadLetters. loadAllMail
 * asks with no criteria, while applyFilter turns the checked radio buttons, date fields and search
 * text into request arguments. Both hand the returned rows to showMails, which splits and shows
 * them. filterActive is the shared state that decides whether a swipe refresh repeats the filter
 * or reloads everything, and whether the filter icon stays marked. onViewCreated must bind the
 * views before anything else touches them, and the load callbacks guard against views already
 * cleared by onDestroyView.
 */
package view.fragment;

import adapter.RvMailAdapter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import data_managers.LocalizationData;
import data_managers.SelectedIds;

import androidx.core.content.ContextCompat;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ClearableView;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import models.LocalizationFromServer;
import models.retrofit_models.___global.MailRow;

public class MailFragment extends Fragment implements ClearableView {
    /**
     * All view fields below are filled by ButterKnife.bind in onViewCreated and set back to null
     * by unbind in onDestroyView, so they are usable only in between.
     */
    @BindView(R.id.ll_mail_filter)
    LinearLayout ll_mail_filter;

    @BindView(R.id.llPeriod)
    LinearLayout ll_period;

    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbDay)
    RadioButton rbDay;
    @BindView(R.id.rbWeek)
    RadioButton rbWeek;
    @BindView(R.id.rbMonth)
    RadioButton rbMonth;
    @BindView(R.id.rbPeriod)
    RadioButton rbPeriod;

    @BindView(R.id.rb_all_letters_in_out)
    RadioButton rbAllLettersInOut;
    @BindView(R.id.rb_in_letters)
    RadioButton rbInLetters;
    @BindView(R.id.rb_out_letters)
    RadioButton rbOutLetters;

    @BindView(R.id.rbGroup)
    RadioGroup rb_group;

    @BindView(R.id.tvPeriodTo)
    EditText tv_period_to;
    @BindView(R.id.tvPeriodFrom)
    EditText tv_period_from;
    @BindView(R.id.textInputLayoutDateFrom)
    TextInputLayout textInputLayout_date_from;
    @BindView(R.id.textInputLayoutDateTo)
    TextInputLayout textInputLayout_date_to;
    @BindView(R.id.imgClearPeriodFrom)
    ImageView imgClearPeriodFrom;
    @BindView(R.id.imgClearPeriodTo)
    ImageView imgClearPeriodTo;

    @BindView(R.id.rv_mail)
    RecyclerView rv_mail;
    @BindView(R.id.rv_new_mail)
    RecyclerView rv_new_mail;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tvTitle)
    TextView tv_title;
    @BindView(R.id.img_filter)
    ImageView img_filter;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.ll_header_new)
    LinearLayout ll_header_new;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.tv_header_new_title)
    TextView tv_header_new_title;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    @BindView(R.id.textInputLayout_search_text)
    TextInputLayout textInputLayout_search_text;
    @BindView(R.id.tv_search_text)
    EditText tv_search_text;
    @BindView(R.id.btnFilterIt)
    TextView btnFilterIt;

    @BindView(R.id.btnFilterCancel)
    TextView btnFilterCancel;

    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it once.
     */
    Unbinder unbinder;

    /**
     * Rows of the most recent successful load; each load replaces them rather than merging.
     */
    List<MailRow> mailRows = new ArrayList<>();

    /**
     * Calendars handed to the two date pickers; onViewCreated moves calendarFrom three months
     * back.
     */
    Calendar calendarTo = Calendar.getInstance();
    Calendar calendarFrom = Calendar.getInstance();

    /**
     * Set true by Apply and false by Cancel, false at start; it decides whether a swipe refresh
     * runs applyFilter or loadAllMail, and whether closing the panel keeps the checked filter
     * icon.
     */
    private boolean filterActive = false;

    /**
     * The loading overlay is shown only when the swipe spinner isn't already running, so a
     * pull-to-refresh doesn't show two indicators; the callback hides it either way.
     */
    private void applyFilter(){
        if (swipeContainer != null)
            if (!swipeContainer.isRefreshing())
                AppContextHolder.getInstance().getCallback().showLoading();
        // Letter direction is all, in or out, and null when none of the three is checked; for
        // example, rbInLetters checked gives in.
        String filterType = rbAllLettersInOut.isChecked() ? "all" :
                rbInLetters.isChecked() ?
                        "in" :
                        rbOutLetters.isChecked() ?
                                "out" :
                                null;

        // all, or a period without any dates, is requested as "all"
        String period = rbAll.isChecked() || rbPeriod.isChecked() && tv_period_from.getText().toString().isEmpty() && tv_period_to.getText().toString().isEmpty() ?
                "all" :
                        rbMonth.isChecked() ?
                                "month" :
                        rbWeek.isChecked() ?
                                "week" :
                                rbDay.isChecked() ?
                                        "today" :
                                        null;
        // Both dates are converted from their displayed form up front. Each is then sent only if
        // Period is checked, its converted text is not empty and the period row is visible, else
        // null. Example: Period with only From filled sends period null, the From date and a null
        // To.
        String fromDateIso = UiHelpers.displayDateToIso(tv_period_from.getText().toString());
        String toDateIso = UiHelpers.displayDateToIso(tv_period_to.getText().toString());
        // On a null result only the swipe spinner is stopped and the lists keep their old rows;
        // otherwise the rows are stored and shown.
        RetrofitCalls.loadLetters(mail -> {
            AppContextHolder.getInstance().getCallback().hideProgress();
            if (mail == null) {
                if (swipeContainer != null)
                    swipeContainer.setRefreshing(false);
                return;
            }
            mailRows = mail.getRows();
            showMails(mailRows);
        },
                filterType,
                period,
                rbPeriod.isChecked() && !fromDateIso.isEmpty() && ll_period.getVisibility() == View.VISIBLE ? fromDateIso : null,
                rbPeriod.isChecked() && !toDateIso.isEmpty() && ll_period.getVisibility() == View.VISIBLE ? toDateIso : null,
                tv_search_text.getText().toString());
    }

    /**
     * Requests letters with all five criteria null. It is used on first show, after Cancel, and on
     * refresh while no filter is active; the result is handled as in applyFilter.
     */
    private void loadAllMail() {
        if (swipeContainer != null)
            if (!swipeContainer.isRefreshing())
                AppContextHolder.getInstance().getCallback().showLoading();
        RetrofitCalls.loadLetters(mail -> {
                    AppContextHolder.getInstance().getCallback().hideProgress();
                    if (mail == null) {
                        if (swipeContainer != null)
                            swipeContainer.setRefreshing(false);
                        return;
                    }
                    mailRows = mail.getRows();
                    showMails(mailRows);
                },
                null, null, null, null, null
        );
    }

    /**
     * Opening the panel hides the fab and shows the checked filter icon. Closing it brings the fab
     * back when composing is allowed.
     */
    private void toggleFilterPanel() {

        if (ll_mail_filter.getVisibility() == View.GONE) {
            ll_mail_filter.setVisibility(View.VISIBLE);
            img_filter.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.filter_checked));
            fab.setVisibility(View.GONE);
        } else {
            ll_mail_filter.setVisibility(View.GONE);
            updateFabVisibility();
            // The plain icon returns only when no filter is applied, so an applied filter stays
            // marked while the panel is closed.
            if (!filterActive)
                img_filter.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.filter_big));
        }
        // Runs on both open and close, so a keyboard left open by the search or date fields goes
        // away.
        UiHelpers.hideKeyboard(ll_mail_filter);

    }

    /**
     * Returns early once the fragment has lost its activity or its views were unbound, since
     * everything below touches bound fields.
     */
    private void showMails(List<MailRow> mailRows) {
        if (getActivity() == null || rv_mail == null || rv_new_mail == null)
            return;

        AppContextHolder.getInstance().getCallback().hideProgress();

        if (rv_mail == null)
            return;

        List<MailRow> mailRowsNew = new ArrayList<>();
        List<MailRow> mailRowsOld = new ArrayList<>();

        // A row counts as old if it was sent or its status reads read in any letter case;
        // everything else is new. Example: an unsent row with status READ goes to the old list,
        // and one with any other status goes to the new list.
        for (MailRow mailRow : mailRows) {
            if (mailRow.getSendStatus() || mailRow.getDocumentStatus().toString().toLowerCase().equals("read")) {
                mailRowsOld.add(mailRow);
            } else {
                mailRowsNew.add(mailRow);
            }
        }

        // Each section header shows only when it has rows under it.
        ll_header_new.setVisibility(mailRowsNew.isEmpty() ? View.GONE : View.VISIBLE);
        ll_header.setVisibility(mailRowsOld.isEmpty() ? View.GONE : View.VISIBLE);

        // Both recyclers are updated even when a list is empty, so rows from a previous load
        // disappear.
        updateRecycler(rv_new_mail, mailRowsNew);
        updateRecycler(rv_mail, mailRowsOld);

        if (swipeContainer != null)
            swipeContainer.setRefreshing(false);
    }

    /**
     * The first load creates the adapter; later loads pass rows to the existing adapter through
     * setRows.
     */
    private void updateRecycler(RecyclerView recyclerView, List<MailRow> mailRows) {
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new RvMailAdapter(mailRows, getActivity()));
        } else {
            ((RvMailAdapter) recyclerView.getAdapter()).setRows(mailRows);
        }
    }

    /**
     * Only inflates, without attaching; binding and all setup happen in onViewCreated on this
     * root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_mail, container, false);
        return root;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound field is null, so later access must check first, as showMails and
        // the callbacks do.
        unbinder.unbind();
    }

    /**
     * The fab shows only when the selected ids contain message_add, and nothing changes while the
     * fragment is detached or unbound.
     */
    @Override
    public void updateFabVisibility() {

        if (getActivity() != null && fab != null) {
            Set<String> ids = SelectedIds.getInstance().getIds();
            fab.setVisibility(ids.contains("message_add") ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first, because every line below reads bound fields.
        unbinder = ButterKnife.bind(this, view);

        // All visible texts come from the server localization; the All label serves both the
        // period group and the direction group.
        LocalizationFromServer data = LocalizationData.getInstance().getLocalization();

        tv_title.setText(data.getMobMail());
        tv_header_new_title.setText(data.getMobileNewLetters());
        tv_header_title.setText(data.getMobAllMail());
        textInputLayout_search_text.setHint(data.getMobileCommonSearch());
        rbAll.setText(data.getMobileCommonAll());
        rbDay.setText(data.getMobileCommonForToday());
        rbWeek.setText(data.getMobileCommonPerWeek());
        rbPeriod.setText(data.getMobileCommonPeriod());
        rbMonth.setText(data.getMobileCommonPerMonth());
        rbAllLettersInOut.setText(data.getMobileCommonAll());
        rbInLetters.setText(data.getMobileCommonInbox());
        rbOutLetters.setText(data.getMobileCommonOutbox());
        btnFilterIt.setText(data.getMobileCommonApply());
        btnFilterCancel.setText(data.getMobileCancel());

        // The period row starts hidden, so dates are ignored until Period is chosen.
        ll_period.setVisibility(View.GONE);

        // A refresh repeats what the user last applied: the filter if Apply was pressed since the
        // last Cancel, otherwise the full list.
        swipeContainer.setOnRefreshListener(() -> {
            if (filterActive){
                applyFilter();
            } else {
                loadAllMail();
            }
        });

        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        img_filter.setVisibility(View.VISIBLE);

        img_filter.setOnClickListener((v) -> toggleFilterPanel());

        updateFabVisibility();

        // Each RecyclerView gets its own LayoutManager, since one instance can't serve two
        // recyclers.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_mail.setLayoutManager(linearLayoutManager);
        LinearLayoutManager llmNew = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_new_mail.setLayoutManager(llmNew);
        // The first load starts here, with no filter.
        loadAllMail();

        fab.setOnClickListener((View v) -> {
            setMenuVisibility(false);
            FragmentRouter.replaceFragmentNoArgs(new MailWriteFragment(), true, getActivity());
        });

        ll_mail_filter.setVisibility(View.GONE);
        ll_mail_filter.setOnClickListener((View v) -> UiHelpers.hideKeyboard(tv_period_from));
        // filterActive is cleared before the reload so later refreshes also load everything; the
        // panel, open while its buttons are reachable, is then closed.
        btnFilterCancel.setOnClickListener((View v) -> {
            filterActive = false;
            loadAllMail();
            toggleFilterPanel();
        });
        // The flag is set before toggleFilterPanel so that closing keeps the checked filter icon.
        btnFilterIt.setOnClickListener((View v) -> {
            filterActive = true;
            applyFilter();
            toggleFilterPanel();
        });

        int toYear = calendarTo.get(Calendar.YEAR);
        int toMonth = calendarTo.get(Calendar.MONTH);
        int toDay = calendarTo.get(Calendar.DAY_OF_MONTH);

        // calendarFrom is moved three months before the current time and is handed to the From
        // picker below, while calendarTo stays at the time the fragment was created.
        calendarFrom.add(Calendar.MONTH, -3);

        int fromYear = calendarFrom.get(Calendar.YEAR);
        int fromMonth = calendarFrom.get(Calendar.MONTH);
        int fromDay = calendarFrom.get(Calendar.DAY_OF_MONTH);

        textInputLayout_date_from.setHint(data.getMobileCommonDateFrom());
        textInputLayout_date_to.setHint(data.getMobileCommonDateTo());

        // Opens the picker only on ACTION_DOWN, so one tap gives one picker; returning true
        // consumes every touch, so the field doesn't take focus from touches.
        tv_period_from.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("From", tv_period_from, calendarFrom, false);
            }
            return true;
        });

        tv_period_to.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("To", tv_period_to, calendarTo, false);
            }
            return true;
        });

        // Enter or the Done action runs the Apply button's handler, so a search also sets
        // filterActive and closes the panel.
        tv_search_text.setOnEditorActionListener((v, actionId, event) ->  {
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                btnFilterIt.performClick();
            }
            return true;
        });

        // Empty text makes applyFilter drop that date; with both dates cleared and Period checked,
        // the request falls back to period all.
        imgClearPeriodFrom.setOnClickListener((v)-> tv_period_from.setText(null));

        imgClearPeriodTo.setOnClickListener((v)-> tv_period_to.setText(null));

        // Any change in the date group shows the period row only for Period; a hidden row also
        // keeps applyFilter from sending dates.
        rb_group.setOnCheckedChangeListener((group, checkedId)-> ll_period.setVisibility(rbPeriod.isChecked() ? View.VISIBLE : View.GONE));

    }
}
