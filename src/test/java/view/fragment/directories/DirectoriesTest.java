package view.fragment.directories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;


import infinit.vtb.R;
import start.App;
import view.activity.MainActivity;
import view.fragment.dialog.DialogCustomerDetailsFragment;
import view.fragment.dialog.DialogEmployeesFragment;
import view.fragment.dialog.DialogInternationalCustomerAccountsFragment;
import view.fragment.dialog.DialogPurposeFragment;

/** The directories of the signed-in drawer against the stand-in bank server. */
// A screen tall enough to show a directory's whole list, whose height is what its screen leaves it.
@Config(qualifiers = "+h2000dp")
@RunWith(RobolectricTestRunner.class)
public class DirectoriesTest {

    @After
    public void stop() {
        App.stop();
    }

    /** Signs in, opens the drawer (the bottom bar's menu), its Directories section and taps one of its items. */
    private static MainActivity open(int item) throws Exception {
        MainActivity main = App.signIn();
        App.drawer(R.id.nav_directory_my, item);
        App.settle();
        // Only the employees and the payment purposes add: the other directories show no add button.
        assertEquals(item == R.id.nav_directory_employee || item == R.id.nav_directory_payment_purpose,
                App.screen().getView().findViewById(R.id.fab).isShown());
        return main;
    }

    /** The screen's list once it holds the given number of rows, laid out on a tall page. */
    static RecyclerView list(int id, int rows) throws InterruptedException {
        RecyclerView list = App.screen().getView().findViewById(id);
        App.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows, 20);
        // A page tall enough that every row stays laid out, as on a phone that shows the whole list.
        list.getLayoutParams().height = 6000;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog fragment of the given class that shows now. */
    static <T extends DialogFragment> T dialog(Class<T> type) throws InterruptedException {
        App.waitFor(() -> find(type) != null && find(type).getDialog() != null && find(type).getDialog().isShowing(), 20);
        return find(type);
    }

    private static <T extends DialogFragment> T find(Class<T> type) {
        for (Fragment fragment : App.activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** Steps back as a person does to the given screen and counts the rows its list shows again. */
    static int rowsAfterBack(Class<? extends Fragment> screen) throws InterruptedException {
        App.activity.onBackPressed();
        App.waitForScreen(screen);
        RecyclerView list = App.screen().getView().findViewById(R.id.rv_directory_list);
        App.waitFor(() -> list.getAdapter() != null, 20);
        return list.getAdapter().getItemCount();
    }

    /** Opens the rates from the drawer, steps back to the given screen and counts the rows its list shows again. */
    static int rowsAfterRates(Class<? extends Fragment> screen) throws InterruptedException {
        App.drawer(R.id.nav_rates);
        App.waitFor(() -> !screen.isInstance(App.screen()), 20);
        return rowsAfterBack(screen);
    }

    @Test
    public void counterpartiesShowTheirDetails() throws Exception {
        open(R.id.nav_directory_customers);
        assertTrue(App.screen() instanceof DirectoryCustomerFragment);
        RecyclerView list = list(R.id.rv_directory_list, 2);
        assertTrue(App.texts(row(list, 0)).contains("ТОО «Офис Центр»"));
        App.tap(App.shown(list, 0).findViewById(R.id.cv_dir_universal_my));
        DialogCustomerDetailsFragment details = dialog(DialogCustomerDetailsFragment.class);
        assertTrue(App.texts(details.getDialog()).contains("БИН/ИИН: 987654321090"));
        assertTrue(App.texts(details.getDialog()).contains("Наименование банка: АО «Северный Банк»"));
        assertTrue(App.texts(details.getDialog()).contains("БИК банка: NORTKZKA"));
        details.dismiss();
        assertEquals(2, rowsAfterRates(DirectoryCustomerFragment.class));
    }

    @Test
    public void foreignCounterpartyOpensItsCard() throws Exception {
        open(R.id.nav_directory_int_customers);
        RecyclerView list = list(R.id.rv_directory_list, 1);
        assertTrue(App.texts(row(list, 0)).contains("Global Parts Inc."));
        App.tap(App.shown(list, 0).findViewById(R.id.cv_dir_universal_my));
        App.waitFor(() -> App.screen() instanceof DirectoryInternationalCustomersDetailFragment, 20);
        App.waitForText("1 Main Street");
        // Its accounts tab lists its account; a tap shows the account's bank, still shown once the phone turns.
        Fragment card = App.screen();
        App.tapTab(card.getView().findViewById(R.id.tabLayout), 1);
        View tab = card.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof InternationalCustomerAccountsFragment).findFirst().get().getView();
        App.tap(App.shown(App.list(tab, R.id.rv_contracts, 1), 0).findViewById(R.id.cv_contract_my));
        assertTrue(App.texts(dialog(DialogInternationalCustomerAccountsFragment.class).getDialog()).contains("CITIBANK N.A."));
        App.turn();
        DialogInternationalCustomerAccountsFragment account = dialog(DialogInternationalCustomerAccountsFragment.class);
        assertTrue(App.texts(account.getDialog()).contains("CITIBANK N.A."));
        account.dismiss();
        assertEquals(1, rowsAfterBack(DirectoryInternationalCustomerFragment.class));
    }

    /** Opens the employees and saves the add form filled with a new employee of the given middle name. */
    private static DialogEmployeesFragment saveNewEmployee(String middleName) throws Exception {
        open(R.id.nav_directory_employee);
        list(R.id.rv_directory_list, 2);
        App.tap(App.screen().getView().findViewById(R.id.fab));
        DialogEmployeesFragment form = dialog(DialogEmployeesFragment.class);
        View view = form.getView();
        ((EditText) view.findViewById(R.id.et_lastName)).setText("Иванов");
        ((EditText) view.findViewById(R.id.et_firstName)).setText("Иван");
        ((EditText) view.findViewById(R.id.et_middleName)).setText(middleName);
        ((EditText) view.findViewById(R.id.et_Inn)).setText("900101300007");
        ((EditText) view.findViewById(R.id.et_account)).setText("KZ88999KZT0000009003");
        // Each field, reached by a finger, spans most of the phone's width, wide enough for its value on one line.
        for (int field : new int[]{R.id.et_lastName, R.id.et_firstName, R.id.et_middleName, R.id.et_Inn, R.id.et_account}) {
            App.tap(view.findViewById(field));
            assertTrue(view.findViewById(field).getWidth() > view.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        }
        App.tap(view.findViewById(R.id.tvSave));
        return form;
    }

    // The phone's own screen, where the form has to fit and scroll.
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test
    public void employeeIsAddedChangedAndDeleted() throws Exception {
        DialogEmployeesFragment form = saveNewEmployee("Иванович");
        App.settle();
        // The screen reloads as the form closes, while the new employee may still be on its way: pull to refresh.
        App.pull(App.screen().getView().findViewById(R.id.swipe_container));
        RecyclerView list = list(R.id.rv_directory_list, 3);
        assertTrue(App.texts(row(list, 2)).contains("Иван Иванович Иванов"));

        App.tap(App.shown(list, 2).findViewById(R.id.cv_dir_employee));
        form = dialog(DialogEmployeesFragment.class);
        assertEquals("900101300007", ((EditText) form.getView().findViewById(R.id.et_Inn)).getText().toString());
        ((EditText) form.getView().findViewById(R.id.et_firstName)).setText("Илья");
        App.tap(form.getView().findViewById(R.id.tvSave));
        App.settle();
        App.pull(App.screen().getView().findViewById(R.id.swipe_container));
        App.settle();
        list = list(R.id.rv_directory_list, 3);
        assertTrue(App.texts(row(list, 2)).contains("Илья Иванович Иванов"));

        App.tap(App.shown(list, 2).findViewById(R.id.img_details));
        // The confirmation is material-dialogs' (a platform AlertDialog in its stand-in).
        App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 20);
        App.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        list(R.id.rv_directory_list, 2);
        assertEquals(2, rowsAfterRates(DirectoryEmployeeFragment.class));
    }

    @Test
    public void employeeWithoutMiddleNameIsNotSent() throws Exception {
        DialogEmployeesFragment form = saveNewEmployee("");
        View view = form.getView();
        assertEquals("Обязательное поле", ((TextInputLayout) view.findViewById(R.id.textInputLayout_middleName)).getError().toString());
        assertNull(((TextInputLayout) view.findViewById(R.id.textInputLayout_Inn)).getError());
        assertTrue(form.getDialog().isShowing());
        App.settle();
        App.pull(App.screen().getView().findViewById(R.id.swipe_container));
        list(R.id.rv_directory_list, 2);
    }

    @Test
    public void paymentPurposeIsAddedAndDeleted() throws Exception {
        open(R.id.nav_directory_payment_purpose);
        assertTrue(App.screen() instanceof DirectoryPurposesFragment);
        list(R.id.rv_directory_list, 2);
        App.tap(App.screen().getView().findViewById(R.id.fab));
        DialogPurposeFragment form = dialog(DialogPurposeFragment.class);
        ((EditText) form.getView().findViewById(R.id.et_purpose)).setText("Возврат займа");
        App.tap(form.getView().findViewById(R.id.tvRename));
        RecyclerView list = list(R.id.rv_directory_list, 3);
        assertTrue(App.texts(row(list, 2)).contains("Возврат займа"));
        // The list's next page is asked for once the rows are laid out; its answer shows the fragment's rows again.
        App.settle();
        App.tap(App.shown(list(R.id.rv_directory_list, 3), 2).findViewById(R.id.img_details));
        list(R.id.rv_directory_list, 2);
        assertEquals(2, rowsAfterRates(DirectoryPurposesFragment.class));
    }

    @Test
    public void banksListTheBanksOfTheServer() throws Exception {
        open(R.id.nav_directory_banks);
        assertTrue(App.screen() instanceof DirectoryBanksFragment);
        RecyclerView list = list(R.id.rv_directory_list, 4);
        assertTrue(App.texts(row(list, 1)).contains("CITIBANK N.A."));
        assertTrue(App.texts(row(list, 1)).contains("БИК банка: CITIUS33"));
        assertFalse(App.texts(list).contains("null"));
        assertEquals(4, rowsAfterRates(DirectoryBanksFragment.class));
    }

    @Test
    public void localBanksListTheBanksOfTheCountry() throws Exception {
        open(R.id.nav_directory_local_banks);
        RecyclerView list = list(R.id.rv_directory_list, 3);
        assertTrue(App.texts(row(list, 1)).contains("АО «Северный Банк»"));
        assertTrue(App.texts(row(list, 1)).contains("Код страны: KZ"));
        assertEquals(3, rowsAfterRates(DirectoryLocalBanksFragment.class));
    }

    @Test
    public void countriesListTheCountries() throws Exception {
        open(R.id.nav_directory_countries);
        RecyclerView list = list(R.id.rv_directory_list, 4);
        assertTrue(App.texts(row(list, 2)).contains("Германия (Федеративная Республика Германия)"));
        assertEquals(4, rowsAfterRates(DirectoryCountiesFragment.class));
    }

    @Test
    public void ratesDirectoryListsTheRates() throws Exception {
        open(R.id.nav_directory_rates);
        assertTrue(App.screen() instanceof DirectoryRatesFragment);
        RecyclerView list = list(R.id.rv_directory_list, 4);
        assertTrue(App.texts(row(list, 0)).contains("USD - KZT"));
        assertTrue(App.texts(row(list, 0)).contains("Курс покупки: 470.50"));
        // The drawer's rates are another screen (RatesFragment).
        assertEquals(4, rowsAfterRates(DirectoryRatesFragment.class));
    }
}
