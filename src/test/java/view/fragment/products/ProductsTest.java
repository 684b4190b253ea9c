package view.fragment.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Locale;

import app.pfm.ui.PfmFragment;
import clean.ui.cardlimit.CardLimitFragment;
import com.github.mikephil.charting.charts.PieChart;
import data_managers.LocalizationData;
import infinit.vtb.R;
import models.LocalizationFromServer;
import start.App;
import view.activity.MainActivity;
import view.fragment.documents.DemandFragment;

/**
 * The customer's products, reached from the drawer's "Bank products" as the app reaches them,
 * against the stand-in bank server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    @After
    public void stop() {
        App.stop();
    }

    @Test
    public void accountsListShowsTheTotalTheClosedAccountOnRequestAndKeepsTheDraggedOrder() throws Exception {
        MainActivity main = App.signIn();
        openList(main, R.id.nav_accounts);
        String screen = App.texts(main.getWindow().getDecorView());
        assertTrue(screen, screen.contains("KZ00999KZT0000000001") && screen.contains("KZ00999USD0000000002"));
        // The total of the first currency in the spinner: the open tenge accounts' balances.
        assertEquals("1 270 000.00", ((TextView) main.findViewById(R.id.tvBalance)).getText().toString());
        assertFalse(screen, screen.contains("KZ00999KZT0000000003"));

        // The closed account shows on request.
        App.tap(main.findViewById(R.id.imgShowClosed));
        App.waitForText("KZ00999KZT0000000003");

        // The tenge account is dragged below the dollar account; a pull reloads the list as the server keeps it.
        drag(0, 1);
        pullToRefresh();
        App.waitFor(() -> name(0).equals("Валютный счёт"), 20);
        assertEquals("Основной счёт", name(1));
        assertTrue(App.texts(main.getWindow().getDecorView()).contains("KZ00999KZT0000000003"));
    }

    @Test
    public void cardsListOpensACardsDetailsRequisitesLimitsAndThenItsSpendingAnalytics() throws Exception {
        MainActivity main = App.signIn();
        openList(main, R.id.nav_cards);
        App.waitForText("4893 31** **** 1234");
        // The card's details with the carousel and its requisites.
        openDetails(0, CardDetailsFragment.class);
        RecyclerView requisites = main.findViewById(R.id.rv_requisites);
        App.waitFor(() -> requisites.findViewHolderForAdapterPosition(1) != null, 10);
        assertEquals("350 000.00", ((TextView) requisites.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvValue)).getText().toString());
        // The Management tab's "limits" opens the card's limits from the server.
        openLimits();
        // The ATM and cash desk groups, whose limits are on, show no switch that reads off.
        RecyclerView groups = App.screen().getView().findViewById(R.id.card_limit_list);
        String[] titles = {"Снятие в банкоматах", "Снятие в кассах"};
        for (int position = 0; position < titles.length; position++) {
            View group = App.shown(groups, position);
            // The group's title heads it; each limit's label stands above its value.
            assertTrue(App.texts(group), App.texts(group).startsWith(titles[position] + "\n"));
            View limit = (View) group.findViewById(R.id.cl_child_input).getParent();
            assertEquals(App.texts(limit), localization().mobileUsedAmount, App.texts(limit).split("\n")[2]);
            for (View view : group.getTouchables()) {
                assertFalse(titles[position], view.isShown() && view instanceof CompoundButton && !((CompoundButton) view).isChecked());
            }
        }
        // The ATM amount deleted, the row's pencil puts the caret at the end of the empty field.
        EditText atm = App.screen().getView().findViewById(R.id.cl_child_input);
        atm.setText("");
        App.tap(((View) atm.getParent()).findViewById(R.id.cl_child_ic));
        assertEquals(0, atm.getSelectionStart());
        // Its back arrow asks before a changed limit is lost; with the limit as it was, it leaves at once.
        atm.setText("400000");
        App.tap(App.screen().getView().findViewById(R.id.toolbarBack));
        assertTrue(App.texts(App.dialog()).contains(localization().getChangesWillLostLimits()));
        App.tap(App.dialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        atm.setText("500000");
        App.tap(App.screen().getView().findViewById(R.id.toolbarBack));
        // Back from the limits, the spending analytics of the card's account still load from the server.
        App.waitForScreen(CardDetailsFragment.class);
        action("Аналитика");
        App.waitFor(() -> App.screen() instanceof PfmFragment, 20);
        // The card's account spent only on the rent: the chart's one slice heads the screen.
        PieChart chart = App.activity.findViewById(R.id.chart);
        App.waitFor(() -> chart.getData() != null, 20);
        assertEquals(1, chart.getData().getDataSet().getEntries().size());
        View pfm = App.screen().getView();
        assertEquals("Аренда", ((TextView) pfm.findViewById(R.id.paymentTitleText)).getText().toString());
        assertEquals("120000 KZT", ((TextView) pfm.findViewById(R.id.paymentTitleSum)).getText().toString());
        // Left for the accounts list and back again, the analytics load once more and list each spending once.
        App.drawer(R.id.nav_accounts);
        App.waitForScreen(ProductUniversalFragment.class);
        main.onBackPressed();
        App.waitFor(() -> App.screen() instanceof PfmFragment && App.screen().getView() != null, 20);
        PieChart again = App.screen().getView().findViewById(R.id.chart);
        App.waitFor(() -> again.getData() != null, 20);
        App.settle();
        RecyclerView spendings = App.screen().getView().findViewById(R.id.mPFMRecyclerView);
        assertEquals(again.getData().getDataSet().getEntries().size(), spendings.getAdapter().getItemCount());

        // Left for the Transfers tab with a limit changed, and allowed with «Да», the limits give way to the tab's screen alone.
        main.onBackPressed();
        App.waitForScreen(CardDetailsFragment.class);
        openLimits();
        ((EditText) App.screen().getView().findViewById(R.id.cl_child_input)).setText("400000");
        App.tap(main.findViewById(R.id.btnBottomSheetPayment));
        App.tap(App.dialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        App.waitForScreen(view.fragment.documents.DocumentUniversalFragment.class);
        App.settle();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.frameLayout_main && f.isVisible()).count());
    }

    @Test
    public void cardLimitTypedOnAPhoneInRussianIsTheOneSaved() throws Exception {
        Locale before = Locale.getDefault();
        try {
            MainActivity main = App.signIn();
            openList(main, R.id.nav_cards);
            App.waitForText("4893 31** **** 1234");
            openDetails(0, CardDetailsFragment.class);
            // On a phone in Russian the limits group their amounts with non-breaking spaces.
            Locale.setDefault(new Locale("ru", "RU"));
            openLimits();
            EditText atm = App.screen().getView().findViewById(R.id.cl_child_input);
            assertEquals("500\u00a0000", atm.getText().toString());
            // A zero typed after the ATM amount at the pencil's caret, saved and signed by SMS: the limits opened again show the new amount.
            App.tap(((View) atm.getParent()).findViewById(R.id.cl_child_ic));
            atm.getText().insert(atm.getSelectionEnd(), "0");
            App.tap(App.screen().getView().findViewById(R.id.btnNext));
            App.tap(App.dialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            App.signBySms();
            App.waitForScreen(CardLimitFragment.class);
            App.tap(App.screen().getView().findViewById(R.id.toolbarBack));
            App.waitForScreen(CardDetailsFragment.class);
            openLimits();
            assertEquals("5\u00a0000\u00a0000", ((EditText) App.screen().getView().findViewById(R.id.cl_child_input)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Opens the card's limits from the details' Management tab, loaded from the server. */
    private static void openLimits() throws Exception {
        action(localization().getMobActionLimits());
        App.waitFor(() -> App.screen() instanceof CardLimitFragment, 20);
        App.waitForText("Снятие в банкоматах");
    }

    @Test
    public void creditsListShowsTheCredit() throws Exception {
        MainActivity main = App.signIn();
        openList(main, R.id.nav_credits);
        App.waitForText("KZ00999KZT0000000201");
        // Its schedule from February on, newest first: the instalment paid in February is executed, the later ones not yet.
        RecyclerView schedule = history(main, CreditDetailsFragment.class, 3);
        assertEquals("10.02.2026", text(schedule, 2, R.id.date_transaction));
        assertEquals(localization().getMobileCommonCompleted(), text(schedule, 2, R.id.type_transaction));
        assertEquals(localization().getMobileCommonFailed(), text(schedule, 0, R.id.type_transaction));
    }

    @Test
    public void depositsListShowsTheDeposit() throws Exception {
        MainActivity main = App.signIn();
        openList(main, R.id.nav_deposits);
        App.waitForText("KZ00999KZT0000000101");
        // Its history from February on: the reward paid on its value date.
        assertEquals("01.03.2026", text(history(main, DepositDetailsFragment.class, 1), 0, R.id.date_transaction));
    }

    @Test
    public void historyForAPeriodFilteredByDirectionAndATransactionsDetails() throws Exception {
        MainActivity main = App.signIn();
        openList(main, R.id.nav_accounts);
        openDetails(0, AccountDetailsFragment.class);
        tab(localization().getMobileHistory());
        // Back on the tab after another, a date typed still reloads the history.
        tab(localization().getMobileManagement());
        tab(localization().getMobileHistory());
        // The last week holds nothing; from February on the server has the account's two transactions.
        ((TextView) main.findViewById(R.id.btnPeriodFrom)).setText("01.02.2026");
        App.waitForText("Аренда офиса за март");
        assertTrue(App.texts(main.getWindow().getDecorView()).contains("Оплата по договору №15"));
        // Incoming only.
        App.tap(main.findViewById(R.id.filter));
        App.settle();
        App.tap(main.findViewById(R.id.rbCreditType));
        App.tap(main.findViewById(R.id.btnFilterIt));
        App.waitFor(() -> !App.texts(main.getWindow().getDecorView()).contains("Аренда офиса за март"), 20);
        App.waitForText("Оплата по договору №15");
        // A row's details.
        RecyclerView history = main.findViewById(R.id.rvDetails);
        App.waitFor(() -> history.findViewHolderForAdapterPosition(0) != null, 10);
        assertEquals("25.02.2026", text(history, 0, R.id.date_transaction));
        App.tap(history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl));
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10);
        App.settle();
        String details = App.texts(ShadowDialog.getLatestDialog());
        assertTrue(details, details.contains("ТОО «Альфа»"));
        // Its rows take the dialog's full width, nearly the screen's, and all of them show.
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.lv_requisites);
        int screen = main.getWindow().getDecorView().getWidth();
        assertTrue(rows.getWidth() + " of " + screen, rows.getWidth() > screen * 3 / 4);
        assertEquals(rows.getAdapter().getCount(), rows.getChildCount());
        assertTrue(rows.getChildAt(rows.getChildCount() - 1).getBottom() <= rows.getHeight());
    }

    @Test
    public void historyRefusesAPeriodThatEndsBeforeItStarts() throws Exception {
        MainActivity main = App.signIn();
        openList(main, R.id.nav_accounts);
        openDetails(0, AccountDetailsFragment.class);
        tab(localization().getMobileHistory());
        ((TextView) main.findViewById(R.id.btnPeriodTo)).setText("01.01.2026");
        App.waitFor(() -> localization().getMobileIncorrectDate().equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    @Test
    public void renamesAnAccountACardAndACreditFromTheirRequisites() throws Exception {
        MainActivity main = App.signIn();
        openList(main, R.id.nav_accounts);
        rename(main, AccountDetailsFragment.class, "Зарплатный счёт");
        // The carousel's next account, swiped to, is renamed itself: the list, pulled, shows both names.
        swipeTo(main, 1);
        renameShown(main, "Валютный резерв");
        String accounts = backAndPull(main);
        assertTrue(accounts, accounts.contains("Зарплатный счёт") && accounts.contains("Валютный резерв"));
        // The card's list, pulled to load again from the server, shows the card's new name. The drawer's products stay open.
        assertTrue(renameAndPull(main, R.id.nav_cards, CardDetailsFragment.class, "Карта закупок").contains("Карта закупок"));
        // A credit's list shows its type, which a rename keeps.
        assertTrue(renameAndPull(main, R.id.nav_credits, CreditDetailsFragment.class, "Лизинг комбайнов 2026")
                .contains(localization().getCashAdvanceLoan()));
    }

    /** Renames the first product of the drawer's list, goes back to the list and pulls it: the list's texts. */
    private static String renameAndPull(MainActivity main, int item, Class<?> screen, String name) throws Exception {
        App.drawer(item);
        App.waitForScreen(ProductUniversalFragment.class);
        rename(main, screen, name);
        return backAndPull(main);
    }

    /** Goes back from the details to the list and pulls it: the list's texts. */
    private static String backAndPull(MainActivity main) throws Exception {
        main.onBackPressed();
        App.waitForScreen(ProductUniversalFragment.class);
        App.pull(App.screen().getView().findViewById(R.id.swipe_container));
        App.settle();
        return App.texts(App.screen().getView());
    }

    /** Renames the list's first product from its requisites. */
    private static void rename(MainActivity main, Class<?> screen, String name) throws Exception {
        openDetails(0, screen);
        renameShown(main, name);
    }

    /** Renames the product the details show from its requisites. */
    private static void renameShown(MainActivity main, String name) throws Exception {
        RecyclerView requisites = main.findViewById(R.id.rv_requisites);
        App.waitFor(() -> requisites.findViewHolderForAdapterPosition(0) != null, 10);
        App.tap(requisites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibChangeName));
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etName)).setText(name);
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSave));
        // The name changes once the server has kept it.
        App.waitFor(() -> requisites.findViewHolderForAdapterPosition(0) != null
                && ((TextView) requisites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvValue)).getText().toString().equals(name), 20);
    }

    @Test
    public void cardBlockedAmounts() throws Exception {
        MainActivity main = App.signIn();
        openList(main, R.id.nav_cards);
        openDetails(0, CardDetailsFragment.class);
        // Swiped to the blocked card and back, the card's actions still leave out "block": seven are left besides
        // details, history and statement.
        swipeTo(main, 1);
        swipeTo(main, 0);
        tab(localization().getMobileManagement());
        assertEquals(7, ((RecyclerView) main.findViewById(R.id.rv_container_details)).getAdapter().getItemCount());
        // "blockedAmountDetails" is the card's last action; the app gives it no label.
        actionAt(-1);
        App.waitFor(() -> App.screen() instanceof DetailCardsBlockedFragment, 20);
        // The hotel's purchase is held on the card: its row and the total.
        App.waitForText("Blocked");
        App.waitForText("Заблокировано 23 000.00");
    }

    @Test
    public void unblockingACardOpensTheBlockCardApplication() throws Exception {
        MainActivity main = App.signIn();
        openList(main, R.id.nav_cards);
        openDetails(1, CardDetailsFragment.class);
        action(localization().getUnblockCard());
        App.waitForScreen(DemandFragment.class);
        // The form of the server's BlockCard application: the card and the reason.
        assertEquals(2, ((RecyclerView) App.activity.findViewById(R.id.rvDynamic)).getAdapter().getItemCount());
    }

    @Test
    public void sharesAnAccountsRequisites() throws Exception {
        MainActivity main = App.signIn();
        openList(main, R.id.nav_accounts);
        openDetails(0, AccountDetailsFragment.class);
        action(localization().getAccountSendRequisites());
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10);
        App.settle();
        String text = App.texts(ShadowDialog.getLatestDialog());
        assertTrue(text, text.contains("KZ00999KZT0000000001"));
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSend));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    private static LocalizationFromServer localization() {
        return LocalizationData.getInstance().getLocalization();
    }

    /** Taps the row's card in the list and waits for the product's details. */
    private static void openDetails(int position, Class<?> screen) throws Exception {
        App.tap(row(position).findViewById(R.id.cv));
        App.waitFor(() -> screen.isInstance(App.screen()), 20);
        App.settle();
    }

    /** Swipes the details' carousel to the product at the position. */
    private static void swipeTo(MainActivity main, int position) throws Exception {
        ((ViewPager) main.findViewById(R.id.pagerOfProductsTop)).setCurrentItem(position);
        App.settle();
    }

    /** Opens the first product's details on their History tab from February on: its list once it holds the rows. */
    private static RecyclerView history(MainActivity main, Class<?> screen, int rows) throws Exception {
        openDetails(0, screen);
        tab(localization().getMobileHistory());
        ((TextView) main.findViewById(R.id.btnPeriodFrom)).setText("01.02.2026");
        return App.list(main.getWindow().getDecorView(), R.id.rvDetails, rows);
    }

    /** The text of the view with the id in the list's row at the position. */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Opens the details' Management tab and taps the action with the label. */
    private static void action(String label) throws Exception {
        tab(localization().getMobileManagement());
        RecyclerView actions = App.activity.findViewById(R.id.rv_container_details);
        for (int i = 0; i < actions.getAdapter().getItemCount(); i++) {
            actions.scrollToPosition(i);
            int position = i;
            App.waitFor(() -> actions.findViewHolderForAdapterPosition(position) != null, 10);
            View row = actions.findViewHolderForAdapterPosition(i).itemView;
            if (label.equals(((TextView) row.findViewById(R.id.tvAction)).getText().toString())) {
                App.tap(row);
                return;
            }
        }
        throw new AssertionError("no action " + label);
    }

    /** Opens the Management tab and taps the action at the position (negative: from the end). */
    private static void actionAt(int position) throws Exception {
        tab(localization().getMobileManagement());
        RecyclerView actions = App.activity.findViewById(R.id.rv_container_details);
        int at = position < 0 ? actions.getAdapter().getItemCount() + position : position;
        actions.scrollToPosition(at);
        App.waitFor(() -> actions.findViewHolderForAdapterPosition(at) != null, 10);
        App.tap(actions.findViewHolderForAdapterPosition(at).itemView);
    }

    /** Opens a product list from the drawer (the bottom bar's menu): Bank products, then the list's item. */
    private static ProductUniversalFragment<?> openList(MainActivity main, int item) throws Exception {
        App.drawer(R.id.nav_bank_product, item);
        App.waitForScreen(ProductUniversalFragment.class);
        return (ProductUniversalFragment<?>) App.screen();
    }

    /** Taps the details' tab with the label: its page slides in as frames are drawn. */
    private static void tab(String label) throws Exception {
        App.tap(label);
        ViewPager pager = App.activity.findViewById(R.id.pagerDetailsBottom);
        BaseProductDetailsFragment details = (BaseProductDetailsFragment) App.screen();
        App.waitFor(() -> {
            App.frames(App.activity.getWindow().getDecorView());
            return details.detailPages.get(pager.getCurrentItem()).getView().getLeft() == pager.getScrollX();
        }, 10);
        App.settle();
    }

    private static RecyclerView list() {
        return App.activity.findViewById(R.id.rv_products);
    }

    /** The row at the position, laid out. */
    private static View row(int position) throws Exception {
        App.waitFor(() -> list().findViewHolderForAdapterPosition(position) != null, 10);
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    /** The name on the row at the position, or "" while it is not laid out. */
    private static String name(int position) {
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.tvName)).getText().toString();
    }

    /** Drags a row of the list down past the row below it, as a finger does after the long press. */
    private static void drag(int from, int to) throws Exception {
        RecyclerView list = list();
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        View dragged = row(from);
        View target = row(to);
        float x = dragged.getWidth() / 2f;
        float y = dragged.getTop() + dragged.getHeight() / 2f;
        float distance = target.getBottom() - dragged.getBottom() + 5f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        helper.startDrag(list.getChildViewHolder(dragged));
        for (int step = 1; step <= 4; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 50, MotionEvent.ACTION_MOVE, x, y + distance * step / 4, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 300, MotionEvent.ACTION_UP, x, y + distance, 0));
        App.settle();
    }

    /** Pulls the list down to reload it: the refresh layout calls its listener as a pull does. */
    private static void pullToRefresh() throws Exception {
        SwipeRefreshLayout swipe = App.activity.findViewById(R.id.swipe_container);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        App.waitFor(() -> !swipe.isRefreshing(), 20);
    }
}
