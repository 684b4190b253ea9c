package view.fragment.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.App.tap;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.network2.ActionLabels;
import data_managers.LocalizationData;
import infinit.vtb.R;
import start.App;
import view.activity.MainActivity;

/**
 * Service payments from the Payments tab, against the stand-in bank server's providers, bills,
 * favourites, payments and regular payments.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePaymentsTest {

    @After
    public void stop() {
        App.stop();
    }

    /** Opens the Payments tab and waits for the provider categories. */
    private static MainActivity paymentsTab() throws Exception {
        MainActivity main = App.signIn();
        tap(main.findViewById(R.id.btnBottomSheetTSP));
        App.waitFor(() -> App.screen() instanceof UniversalDocumentsFragment, 20);
        App.waitForText("Коммунальные услуги");
        return main;
    }

    /** Taps the row that shows the given text (the nearest view under it that listens to clicks). */
    private static void tapRow(String text) throws Exception {
        App.waitForText(text);
        View view = App.withText(App.activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        tap(view);
    }

    @Test
    public void browsesCategoriesAndSearchesProviders() throws Exception {
        MainActivity main = paymentsTab();
        tapRow("Мобильная связь");
        App.waitForText("Мобайл Один");
        assertFalse(App.texts(main.getWindow().getDecorView()).contains("Городской водоканал"));
        // Back to the categories, then a search by name.
        tapRow(LocalizationData.getInstance().getLocalization().getMobileBackToCategories());
        App.waitForText("Интернет и ТВ");
        ((EditText) main.findViewById(R.id.etSearch)).setText("водо");
        App.waitForText("Городской водоканал");
        assertFalse(App.texts(main.getWindow().getDecorView()).contains("Мобайл Один"));
    }

    /** Opens a provider of a category and waits for its payment form with its fields. */
    private static AggregatorPaymentDetails provider(String category, String name) throws Exception {
        tapRow(category);
        tapRow(name);
        App.waitFor(() -> App.screen() instanceof AggregatorPaymentDetails, 20);
        AggregatorPaymentDetails details = (AggregatorPaymentDetails) App.screen();
        App.waitFor(() -> details.baseAdapter != null && !details.baseAdapter.getHolders().isEmpty(), 20);
        return details;
    }

    /** Picks the first account of the form's list (the customer's KZT account). */
    private static void firstAccount(AggregatorPaymentDetails details) throws Exception {
        pick(details.actvAccounts.getActv(), 0);
    }

    @Test
    public void paysABillWithChargesAndMetersAndFindsItInTheHistory() throws Exception {
        MainActivity main = paymentsTab();
        AggregatorPaymentDetails details = provider("Коммунальные услуги", "Городской водоканал");
        // Step 1: the personal account and the account to pay from; one digit short, the server refuses it.
        details.baseAdapter.getHolders().get(0).et.setText("1234567");
        firstAccount(details);
        tap(details.btnNext);
        App.settle();
        assertEquals("", details.etAmount.getText().toString());
        // Corrected (the form sends the field again), the server finds the bill.
        details.baseAdapter.getHolders().get(0).et.setText("12345678");
        tap(details.btnNext);
        // Step 2: the charge (sewerage 1450.00) and the water meter (20 m³ at 145.00) add up to the amount.
        App.waitFor(() -> "4350.00".equals(details.etAmount.getText().toString()), 20);
        assertTrue(App.texts(details.getView()).contains("Холодная вода"));
        tap(details.btnNext);
        // Step 3: the fee; then the SMS code.
        payWithTheFee(details);
        // The History tab shows the payment the server kept.
        App.tapTab(main.findViewById(R.id.tabLayout), 1);
        App.waitForText("4 350.00 T");
        assertTrue(App.texts(main.getWindow().getDecorView()).contains("KZ00999KZT0000000001"));
        // Reopened from the history, it shows the personal account it paid.
        tapRow("4 350.00 T");
        App.waitFor(() -> App.screen() instanceof AggregatorPaymentDetails, 20);
        AggregatorPaymentDetails paid = (AggregatorPaymentDetails) App.screen();
        App.waitFor(() -> paid.baseAdapter != null && !paid.baseAdapter.getHolders().isEmpty(), 20);
        assertEquals("12345678", paid.baseAdapter.getHolders().get(0).et.getText());
    }

    @Test
    public void refusesAnAmountUnderTheMinimumAndAnEmptyRequiredField() throws Exception {
        paymentsTab();
        AggregatorPaymentDetails details = provider("Мобильная связь", "Мобайл Один");
        details.baseAdapter.getHolders().get(0).ets.setText("7017654321");
        // The amount is checked against the range on every keystroke, ".5" too.
        details.etAmount.setText(".");
        details.etAmount.setText("10");
        firstAccount(details);
        tap(details.btnNext);
        App.settle();
        assertTrue(String.valueOf(details.textInputLayoutAmount.getError()).endsWith("50.0"));
        assertEquals(LocalizationData.getInstance().getLocalization().getMobileNotAllCompleted(), ShadowToast.getTextOfLatestToast());
        // The amount is right now, the phone number is gone.
        details.etAmount.setText("500");
        details.baseAdapter.getHolders().get(0).ets.setText("");
        tap(details.btnNext);
        App.settle();
        assertEquals(LocalizationData.getInstance().getLocalization().getMobileRequiredFieldsAreEmpty(), ShadowToast.getTextOfLatestToast());
        assertTrue(details.cvCommission.getVisibility() != View.VISIBLE);
    }

    /**
     * The form's last step shows the fee; it is paid with the SMS code, the message that the payment is accepted (a
     * framework AlertDialog) is closed, and the payments' documents show.
     */
    private static void payWithTheFee(AggregatorPaymentDetails details) throws Exception {
        App.waitFor(() -> details.cvCommission.getVisibility() == View.VISIBLE && !details.etwCommission.getText().isEmpty(), 20);
        tap(details.btnNext);
        App.signBySms();
        App.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 20);
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        App.waitFor(() -> App.screen() instanceof UniversalDocumentsFragment, 20);
        assertTrue("the SMS pad is left on screen", App.activity.findViewById(R.id.pin_lock_view) == null);
    }

    /** Taps the item of the popup menu that shows now (the last window the app added). */
    @SuppressWarnings("unchecked")
    private static void tapMenu(String title) throws Exception {
        App.settle();
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = windows.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(windows);
        View item = App.withText(roots.get(roots.size() - 1), title);
        while (!(item.getParent() instanceof ListView)) item = (View) item.getParent();
        tap(item);
        App.settle();
    }

    /** The menu button of the row that shows the given text. */
    private static View menuOf(String text, int menuId) {
        View row = App.withText(App.activity.getWindow().getDecorView(), text);
        while (row.findViewById(menuId) == null) row = (View) row.getParent();
        return row.findViewById(menuId);
    }

    /** Picks an item of a drop-down list, as a tap on it does. */
    private static void pick(AutoCompleteTextView field, int position) throws Exception {
        App.waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > position, 20);
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        field.setText(String.valueOf(list.getItemAtPosition(position)), false);
        field.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    /** A date the given days from now, as the date pickers write it. */
    private static String inDays(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    @Test
    public void deletesAFavouriteAndPaysFromAnother() throws Exception {
        MainActivity main = paymentsTab();
        tapRow("Избранное");
        App.waitForText("7017654321");
        tap(menuOf("Городской водоканал", R.id.imgArrow));
        tapMenu(LocalizationData.getInstance().getLocalization().getMobCommonDelete());
        App.waitFor(() -> !App.texts(main.getWindow().getDecorView()).contains("Городской водоканал"), 20);
        assertTrue(App.texts(main.getWindow().getDecorView()).contains("Мобайл Один"));
        // Paying from the other favourite opens the form with its saved number, account and amount.
        tap(menuOf("Мобайл Один", R.id.imgArrow));
        tapMenu(LocalizationData.getInstance().getLocalization().getMobilePay());
        App.waitFor(() -> App.screen() instanceof AggregatorPaymentDetails, 20);
        AggregatorPaymentDetails details = (AggregatorPaymentDetails) App.screen();
        App.waitFor(() -> "1500".equals(details.etAmount.getText().toString()), 20);
        assertEquals("KZ00999KZT0000000001", details.actvAccounts.getText());
        App.waitFor(() -> !details.baseAdapter.getHolders().isEmpty(), 20);
        assertTrue(details.baseAdapter.getHolders().get(0).et.getText().contains("7654321"));
        // The list bound again (as a change of its rows does) shows the saved number as it was.
        String number = details.baseAdapter.getHolders().get(0).et.getText();
        details.baseAdapter.notifyDataSetChanged();
        App.settle();
        assertEquals(number, details.baseAdapter.getHolders().get(0).et.getText());
    }

    @Test
    public void keepsARegularPaymentThatIsStoppedEditedAndRemoved() throws Exception {
        MainActivity main = paymentsTab();
        AggregatorPaymentDetails details = provider("Мобильная связь", "Мобайл Один");
        details.baseAdapter.getHolders().get(0).ets.setText("7017654321");
        details.etAmount.setText("1000");
        firstAccount(details);
        // Repeat every month from tomorrow for three months.
        tap(details.rbSaveLater);
        pick(details.actwPeriodic.getActv(), 1);
        details.tvPeriodFrom.setText(inDays(1));
        details.tvPeriodTo.setText(inDays(90));
        tap(details.btnNext);
        payWithTheFee(details);
        // The Regular tab lists it, active; it is stopped from its menu.
        App.tapTab(main.findViewById(R.id.tabLayout), 2);
        App.waitForText("Раз в месяц(" + inDays(1) + " - " + inDays(90) + ")");
        App.waitForText("Активен");
        tap(main.findViewById(R.id.img_details));
        tapMenu(ActionLabels.mapActionLabel("deactivate"));
        App.waitForText("Неактивен");
        // Edited from its menu to every week, confirmed by SMS code.
        tap(main.findViewById(R.id.img_details));
        tapMenu(ActionLabels.mapActionLabel("toDraft"));
        App.waitFor(() -> App.screen() instanceof view.fragment.products.RecurrentPaymentFragment, 20);
        App.settle();
        View form = App.screen().getChildFragmentManager().getFragments().get(0).getView();
        pick(((view.custom.AutoCompleteWrapper) form.findViewById(R.id.acWrapperStandingType)).getActv(), 0);
        ((custom.EditTextWrapperText) form.findViewById(R.id.etWrapperPeriodFrom)).setText(inDays(2));
        ((custom.EditTextWrapperText) form.findViewById(R.id.etWrapperPeriodTo)).setText(inDays(60));
        tap(form.findViewById(R.id.btnAction));
        App.signBySms();
        App.waitFor(() -> App.screen() instanceof UniversalDocumentsFragment, 20);
        assertTrue("the SMS pad is left on screen", App.activity.findViewById(R.id.pin_lock_view) == null);
        App.tapTab(main.findViewById(R.id.tabLayout), 2);
        App.waitForText("Раз в неделю(" + inDays(2) + " - " + inDays(60) + ")");
        App.waitForText("Активен");
        // Removed from its menu, it leaves the list.
        tap(main.findViewById(R.id.img_details));
        tapMenu(ActionLabels.mapActionLabel("remove"));
        App.waitFor(() -> main.findViewById(R.id.img_details) == null, 20);
    }
}
