package view.fragment.demands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.List;

import adapter.document.RvDemandDynamicFieldsAdapter;
import app.deposit.demand.DepositDemandFragment;
import app.network2.PermissionHelper;
import com.google.android.material.textfield.TextInputLayout;
import data_managers.LocalizationData;
import infinit.vtb.R;
import start.App;
import view.activity.MainActivity;
import moneyedittext.MoneyEditText;
import view.custom.AutoCompleteWrapper;
import view.fragment.documents.DemandFragment;
import view.fragment.documents.UniversalDocumentTabsFragment;

/**
 * Applications from the drawer's Applications, against the stand-in bank server: the types and
 * their fields come from its data file, and what is submitted is kept and listed in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class DemandsTest {

    @After
    public void stop() {
        App.stop();
    }

    @Test
    public void choosesATypeFillsItInSignsItAndFindsItInTheHistory() throws Exception {
        MainActivity main = App.signIn();
        // The Create tab lists the server's application types by category.
        openType(main, "Открыть текущий счет", DemandFragment.class);

        // The type's fields: currency, comment, documents and the agreement.
        pick(row(main, 0).actv.getActv(), "RUB");
        row(main, 1).et.getEditText().setText("Для зарплатного проекта");
        shadowOf(main.getApplication()).grantPermissions(PermissionHelper.storagePermissions);
        App.tap(row(main, 2).llFiles.findViewById(R.id.btnAddFiles));
        // The picker's choice (picture or document) is a plain AlertDialog of the material-dialogs stand-in.
        App.tapItem(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        File charter = new File(main.getFilesDir(), "charter.pdf");
        Files.write(charter.toPath(), "%PDF-1.4".getBytes());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(charter)));
        App.waitForText("charter.pdf");
        App.tap(row(main, 3).checkbox);
        App.tap(main.findViewById(R.id.btnClose));

        // Signed with the SMS code the server sends; the bank accepts it.
        // The History tab lists it; its row opens it again, read-only, with what the server kept.
        View signed = signedAndListed(main);
        assertEquals("Открыть текущий счет", ((TextView) signed.findViewById(R.id.tvOrganization)).getText().toString());
        App.tap(signed);
        App.waitForScreen(DemandFragment.class);
        assertEquals("RUB", row(main, 0).actv.getText());
        assertEquals("Для зарплатного проекта", row(main, 1).et.getText());
        // Its own file, once.
        assertEquals("charter.pdf\n", App.texts(row(main, 2).llFiles.findViewById(R.id.rv)));
        assertTrue(row(main, 3).checkbox.isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.btnClose).getVisibility());
        // The next application starts with no file attached.
        openType(main, "Открыть текущий счет", DemandFragment.class);
        assertEquals("", App.texts(row(main, 2).llFiles.findViewById(R.id.rv)));
    }

    @Test
    public void aRequiredFieldLeftEmptyStopsTheApplication() throws Exception {
        MainActivity main = App.signIn();
        sendForTheCard(main, "Заблокировать карту");
        // The reason is required: the form says so and stays, and nothing is sent.
        String mandatory = LocalizationData.getInstance().getLocalization().getMobileMandatoryField();
        assertEquals(mandatory, String.valueOf(row(main, 1).actv.getError()));
        assertNull(row(main, 0).actv.getError());
        assertTrue(App.screen() instanceof DemandFragment);
    }

    @Test
    public void aRequiredLimitTypedAfterTheRefusalIsSent() throws Exception {
        MainActivity main = App.signIn();
        sendForTheCard(main, "Установить лимит по карте");
        assertEquals(LocalizationData.getInstance().getLocalization().getMobileMandatoryField(), String.valueOf(row(main, 1).et.getError()));
        // Typed now, the limit is checked anew: the application is sent from the same form and signed.
        row(main, 1).et.getEditText().setText("300000");
        App.tap(main.findViewById(R.id.btnClose));
        assertEquals("Установить лимит по карте", ((TextView) signedAndListed(main).findViewById(R.id.tvOrganization)).getText().toString());
    }

    @Test
    public void opensADepositWithinItsLimitsAndSignsIt() throws Exception {
        MainActivity main = App.signIn();
        // The deposit type opens its own form; each choice loads the options that depend on it.
        openType(main, "Открыть депозит", DepositDemandFragment.class);
        View form = App.screen().getView();
        pick(form, R.id.sd_type, "Срочный");
        pick(form, R.id.sd_currency, "KZT");
        pick(form, R.id.sd_term, "6 месяцев");
        // The term deposit comes only with capitalization: the form ticks it, and the server's limits for the product arrive.
        CheckBox capitalization = form.findViewById(R.id.sd_capitalization);
        App.waitFor(() -> capitalization.isChecked() && !capitalization.isEnabled(), 20);
        App.settle();

        // An amount under the product's minimum is refused, and nothing is sent.
        MoneyEditText amount = form.findViewById(R.id.sd_amount);
        amount.setText("30000");
        App.settle();
        TextInputLayout amountBox = form.findViewById(R.id.amount_container);
        assertEquals(MessageFormat.format(LocalizationData.getInstance().getLocalization().getInvalidAmountLess(), "50000"),
                String.valueOf(amountBox.getError()));
        amount.setText("150000");
        App.settle();
        assertNull(amountBox.getError());

        AutoCompleteTextView debit = form.<AutoCompleteWrapper>findViewById(R.id.sd_debit).getActv();
        App.waitFor(() -> debit.getAdapter() != null && debit.getAdapter().getCount() > 0, 20);
        App.pickAt(debit, 0);
        pick(form, R.id.sd_filial, "Филиал в г. Алматы");
        App.tap(form.findViewById(R.id.sd_agreement));
        App.tap(form.findViewById(R.id.btnNext));

        // The server kept it: the History tab lists it, signed.
        View signed = signedAndListed(main);
        assertEquals("Открыть депозит", ((TextView) signed.findViewById(R.id.tvOrganization)).getText().toString());
    }

    // A screen tall enough for the list of states and the buttons under it.
    @Config(qualifiers = "+h2000dp")
    @Test
    public void theHistorysStateFilterShowsTheCheckedState() throws Exception {
        MainActivity main = App.signIn();
        App.drawer(R.id.nav_demands);
        App.waitFor(() -> App.screen() instanceof UniversalDocumentTabsFragment, 20);
        App.tapTab(main.findViewById(R.id.tabLayout), 1);
        // The filter icon opens the History tab's filters. The state field's first tap puts the cursor in it; the
        // next opens the list of states.
        App.tap(main.findViewById(R.id.img_filter));
        EditText state = App.screen().getView().findViewById(R.id.etState);
        App.tap(state);
        App.tap(state);
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_field) != null, 10);
        App.settle();
        // The first state is checked and OK taken: the field shows that state.
        RecyclerView states = ShadowDialog.getLatestDialog().findViewById(R.id.rv_field);
        CheckBox first = App.shown(states, 0).findViewById(R.id.cb_checked);
        String label = first.getText().toString();
        App.tap(first);
        App.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        App.settle();
        assertTrue(label, !label.isEmpty());
        assertEquals(label, state.getText().toString());
    }

    /** Signs the application with the SMS code; the bank accepts it, and it heads the History tab: its row. */
    private static View signedAndListed(MainActivity main) throws Exception {
        App.signBySms();
        AlertDialog accepted = App.dialog();
        assertTrue(App.texts(accepted).contains(LocalizationData.getInstance().getLocalization().getYourApplicationAcceptedProcessin()));
        App.tap(accepted.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // The signed form is gone: the Applications screen it was opened from shows.
        App.settle();
        assertTrue(App.screen() instanceof UniversalDocumentTabsFragment);

        App.drawer(R.id.nav_demands);
        App.waitFor(() -> App.screen() instanceof UniversalDocumentTabsFragment, 20);
        App.tapTab(main.findViewById(R.id.tabLayout), 1);
        App.waitForText("AcceptedInRBS");
        RecyclerView history = App.screen().getView().findViewById(R.id.rv);
        View signed = history.findViewHolderForAdapterPosition(0).itemView;
        return signed;
    }

    /** Opens Applications from the drawer, opens the type's category and taps the type, which opens the given form. */
    private static void openType(MainActivity main, String type, Class<?> form) throws Exception {
        App.drawer(R.id.nav_demands);
        App.waitFor(() -> App.screen() instanceof UniversalDocumentTabsFragment, 20);
        App.waitFor(() -> main.<ExpandableListView>findViewById(R.id.listView).getExpandableListAdapter() != null, 20);
        // The screen sets its list up again as its categories come; a category is tapped once the list has settled.
        App.settle();
        ExpandableListView types = main.findViewById(R.id.listView);
        ExpandableListAdapter groups = types.getExpandableListAdapter();
        // The categories' names start after the list's arrows.
        TextView name = types.getChildAt(0).findViewById(R.id.textGroup);
        assertTrue(name.getLeft() + name.getTotalPaddingLeft() >= (int) ReflectionHelpers.getField(types, "mIndicatorRight"));
        for (int i = 0; i < groups.getGroupCount(); i++) {
            if (((List<?>) groups.getGroup(i)).contains(type)) App.tapItem(types, types.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(i)));
        }
        App.waitForText(type);
        App.tap(type);
        App.waitFor(() -> form.isInstance(App.screen()), 20);
        App.settle();
    }

    /** The form's row of the given field. */
    private static RvDemandDynamicFieldsAdapter.ViewHolder row(MainActivity main, int field) {
        RecyclerView fields = main.findViewById(R.id.rvDynamic);
        return (RvDemandDynamicFieldsAdapter.ViewHolder) fields.findViewHolderForAdapterPosition(field);
    }

    /** Picks the item with the given text from a drop-down list, as a tap on it does. */
    private static void pick(AutoCompleteTextView field, String text) {
        ListAdapter items = field.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (text.equals(items.getItem(i).toString())) {
                App.pickAt(field, i);
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Picks the item with the given text from the deposit form's drop-down once the server's options are in it. */
    private static void pick(View form, int id, String text) throws Exception {
        AutoCompleteTextView field = form.<AutoCompleteWrapper>findViewById(id).getActv();
        App.waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0, 20);
        pick(field, text);
        App.settle();
    }

    /** Opens the card application of the type, picks the card and sends it with its other field left empty. */
    private static void sendForTheCard(MainActivity main, String type) throws Exception {
        openType(main, type, DemandFragment.class);
        pick(row(main, 0).actv.getActv(), "4893 31** **** 1234");
        App.tap(main.findViewById(R.id.btnClose));
        App.settle();
    }
}
