package view.fragment.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.App.tap;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import data_managers.LocalizationData;
import infinit.vtb.R;
import models.LocalizationFromServer;
import custom.EditTextWrapperText;
import start.App;
import view.custom.AutoCompleteWrapper;
import view.fragment.documents.tab_documents.DocumentWorkAllFragment;
import view.fragment.documents.tab_documents.ExposeOrderFragment2;
import view.activity.MainActivity;
import view.fragment.DatePickerFragment;

/**
 * The documents: the history with its actions (DOC), standing orders (SO), revocations (WD), payment demands and
 * invoices (INV), against the stand-in bank server.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @After
    public void stop() {
        App.stop();
    }

    @Test
    public void historyListsTheDocumentsAndSendsADraftForSignature() throws Exception {
        // The drawer's work documents, the History tab, with the documents the server keeps.
        RecyclerView docs = history();
        assertTrue(App.texts(row(docs, "ТОО «Офис Сервис»")).contains("Выполнен"));
        assertTrue(App.texts(row(docs, "ТОО «Связь Плюс»")).contains("Черновик"));

        // The draft's menu, built from the server's actions, sends it for signature; the list shows its new state.
        tap(shown(docs, "ТОО «Связь Плюс»").findViewById(R.id.img_details));
        menu(loc().getMobActionSendForSignature());
        App.waitFor(() -> App.texts(row(docs, "ТОО «Связь Плюс»")).contains("Ожидает подписи"), 20);

        // Its status history, newest first.
        tap(shown(docs, "ТОО «Связь Плюс»").findViewById(R.id.img_details));
        menu(loc().getMobActionHistory());
        App.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("history") != null, 10);
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("history")).getDialog();
        App.waitFor(() -> App.texts(dialog).contains("Ожидает подписи"), 20);
        String states = App.texts(dialog);
        assertTrue(states.indexOf("Ожидает подписи") < states.lastIndexOf("Черновик"));
    }

    @Test
    public void historyOpensAnInvoiceByItsType() throws Exception {
        // A row opens the screen of its type; an incoming invoice opens its details.
        RecyclerView docs = history();
        tap(shown(docs, "85 000").findViewById(R.id.rl_doc_list));
        App.waitForScreen(InvoiceDetailFragment.class);
        String invoice = App.texts(App.screen().getView());
        assertTrue(invoice.contains("Оплата за поставку канцтоваров"));
        assertTrue(invoice.contains("ТОО «Альфа»"));
        // Leaving the details goes back to the documents.
        main.onBackPressed();
        App.waitForScreen(DocumentUniversalFragment.class);
        // A payment order's «Просмотр» opens it filled in, and «Перевод» goes on to its confirmation.
        RecyclerView list = tab(DocumentWorkAllFragment.class).getView().findViewById(R.id.rv_docs);
        tap(shown(list, "ТОО «Офис Сервис»").findViewById(R.id.img_details));
        menu(loc().getMobActionView());
        App.waitForScreen(PaymentOrderFragment.class);
        tap(App.screen().getView().findViewById(R.id.cbNonRegister2));
        tap(App.screen().getView().findViewById(R.id.btn_transfer));
        App.waitForText(loc().getMobileConfirmTransfer());
    }

    @Test
    public void printsADocumentIntoTheDownloads() throws Exception {
        // The menu's print loads the PDF and, once the storage permission is allowed, keeps it in Downloads; the phone
        // has a PDF viewer, which gets it too.
        RecyclerView docs = history();
        Intent viewPdf = new Intent(Intent.ACTION_VIEW).setType("application/pdf");
        ResolveInfo viewer = new ResolveInfo();
        viewer.isDefault = true;
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.pdfviewer";
        viewer.activityInfo.name = "com.example.pdfviewer.ViewerActivity";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(viewPdf, viewer);
        tap(shown(docs, "ТОО «Офис Сервис»").findViewById(R.id.img_details));
        menu(loc().getMobActionPrint());
        App.waitFor(() -> shadowOf(main).getLastRequestedPermission() != null, 20);
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        main.onRequestPermissionsResult(777, storage, new int[]{0, 0});
        // The permission request was the screen the app started; the viewer comes after it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/VTB");
        App.waitFor(() -> folder.list() != null && folder.list().length == 1 && new File(folder, folder.list()[0]).length() > 0, 20);
        assertTrue(folder.list()[0].startsWith("Документ № 101 на "));
        byte[] start = new byte[5];
        try (java.io.FileInputStream in = new java.io.FileInputStream(new File(folder, folder.list()[0]))) {
            in.read(start);
        }
        assertTrue(new String(start).equals("%PDF-"));
        // The viewer reads the file through the app's FileProvider, with the permission to read it.
        App.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 20);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("application/pdf", opened.getType());
        assertEquals("content", opened.getData().getScheme());
        assertTrue((opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void revokesAPaymentSentBefore() throws Exception {
        // The drawer's revocation documents; a new one for the payment order sent before.
        View form = newRevocation();
        ((EditTextWrapperText) form.findViewById(R.id.etWrapperReason)).setText("Ошибка в реквизитах получателя");
        tap(form.findViewById(R.id.fab));
        sheet("Отправить");
        // Kept by the server, it shows in the list of revocations that the editor goes back to.
        App.waitFor(() -> App.screen() instanceof WithdrawDocumentsBindingFragment, 20);
        RecyclerView list = App.screen().getView().findViewById(R.id.rvDocs);
        App.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 20);
        String revocation = App.texts(row(list, "Ошибка в реквизитах получателя"));
        assertTrue(revocation.contains("101"));
        assertTrue(revocation.contains("Черновик"));
        // Reopened from its row, it shows the requisites of the payment it revokes.
        tap(shown(list, "Ошибка в реквизитах получателя").findViewById(R.id.rlDoc));
        App.waitForText("Платёжное поручение №101, ");
        main.onBackPressed();
        App.waitForScreen(WithdrawDocumentsBindingFragment.class);
        // The list shown is the one the editor was opened from: Back leaves it for the screen before it.
        main.onBackPressed();
        App.settle();
        assertTrue(App.screen() instanceof view.fragment.MainInfoFragment);
    }

    @Test
    public void revocationWithoutAReasonIsNotSent() throws Exception {
        // The details tab requires the reason: the save stops at the form and nothing is posted.
        View form = newRevocation();
        tap(form.findViewById(R.id.fab));
        sheet("Отправить");
        App.settle();
        assertTrue(App.screen() instanceof DocumentCreatorFragment2);
        assertEquals("Обязательное поле", String.valueOf(((EditTextWrapperText) form.findViewById(R.id.etWrapperReason)).getError()));
    }

    /** Opens a new revocation from the drawer and picks the executed payment order No 101 on its first tab. */
    private View newRevocation() throws Exception {
        main = App.signIn();
        App.drawer(R.id.nav_revoke_documents);
        App.waitForScreen(WithdrawDocumentsBindingFragment.class);
        tap(App.screen().getView().findViewById(R.id.fab));
        App.waitForScreen(DocumentCreatorFragment2.class);
        View form = App.screen().getView();
        pick(form.findViewById(R.id.acWrapperDocType), "Платёжное поручение");
        App.settle();
        pick(form.findViewById(R.id.acWrapperWithDrawDocNum), "101");
        App.waitFor(() -> App.texts(form).contains("ТОО «Офис Сервис»"), 20);
        App.tapTab(form.findViewById(R.id.tabLayout), 1);
        App.settle();
        return form;
    }

    @Test
    public void standingOrdersListsTheServersOrdersAndOpensOne() throws Exception {
        // The Transfers screen's Regular tab lists the standing orders the server keeps.
        main = App.signIn();
        RecyclerView orders = standingOrders();
        String order = App.texts(row(orders, "ТОО «Офис Сервис»"));
        assertTrue(order.contains("Раз в месяц(01.04.2026)"));
        assertTrue(order.contains("120 000.00"));

        // A row opens the order's editor with its period.
        tap(shown(orders, "ТОО «Офис Сервис»").findViewById(R.id.rl_doc_list));
        App.waitForScreen(DocumentCreatorViewFragment.class);
        String editor = App.texts(App.screen().getView());
        assertTrue(editor.contains("Раз в месяц"));
        assertTrue(editor.contains("31.12.2026"));
        // A date picker that the system restores after the phone turns, without its field and date, closes by itself.
        new DatePickerFragment().show(main.getSupportFragmentManager(), "DatePickerFragment");
        App.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("DatePickerFragment") == null);
        // Its payment order's requisites, with the amount the server keeps.
        assertEquals("120000.00", ((EditTextWrapperText) App.screen().getView().findViewById(R.id.etAmount)).getText());
        // Edited to end a year later and signed, the new order takes the old one's place in the list.
        ((EditTextWrapperText) App.screen().getView().findViewById(R.id.etWrapperPeriodTo)).setText("31.12.2027");
        tap(App.screen().getView().findViewById(R.id.btnAction));
        App.signBySms();
        // Signed, the SMS screen and the editor leave: the standing orders' list shows again.
        App.waitForScreen(DocumentUniversalFragment.class);
        assertTrue(App.texts(row(standingOrders(), "ТОО «Офис Сервис»")).contains("31.12.2027"));
    }

    /** Opens the drawer's work documents on their Regular tab: the standing orders' list once it holds the one order. */
    private RecyclerView standingOrders() throws Exception {
        App.drawer(R.id.nav_work_document);
        App.waitForScreen(DocumentUniversalFragment.class);
        App.tapTab(main.findViewById(R.id.tabLayout), 2);
        return App.list(tab(StandingOrdersListFragment.class).getView(), R.id.rvDocs, 1);
    }

    @Test
    public void paymentDemandFromAnAccountOpensTheListsWhereInvoicesAreRejectedAndPaid() throws Exception {
        // The account's Management tab offers the server's "exposeOrder" (its last action, no label in the app).
        View form = newPaymentDemand();
        ((view.custom.EditTextWrapper) form.findViewById(R.id.etWrapperDocNumber)).setText("104");
        // The pages scroll each field into reach: the expiry date is typed into the field a finger's tap focuses, the
        // page's last field (the receiver's name) can be tapped, and the payer's page has the VAT switch below the amount.
        tap(form.findViewById(R.id.etWrapperExpireDate));
        ((EditText) form.findFocus()).append("30.04.2026");
        tap(form.findViewById(R.id.etWrapperReceiverName));
        // A payer picked by the start of its name, not the first counterparty, brings its own BIN.
        App.tapTab(form.findViewById(R.id.tabLayout), 1);
        App.typeAndPick(form.findViewById(R.id.actvWrapperPayerName), "ТОО «А", "ТОО «Альфа»");
        assertEquals("111222333445", ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperPayerBin)).getText());
        ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperPayerName)).setText("ТОО «Дельта»");
        ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperPayerBin)).setText("990340009994");
        ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperPayerAccount)).setText("KZ72555KZT0000000444");
        ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperReceiverCode)).setText("17");
        ((EditTextWrapperText) form.findViewById(R.id.etWrapperAmount)).setText("37 500.00");
        tap(form.findViewById(R.id.swVat));
        App.waitForText("(Включая НДС ");
        // The KNP typed digit by digit is checked anew at each digit: wrong at 3 and 31, right at 311.
        for (String digit : new String[]{"3", "1", "1"}) ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperKnp)).getActv().append(digit);
        ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperPurpose)).setText("Оплата за монтаж");
        tap(form.findViewById(R.id.fab));
        sheet("Отправить");
        // The saved demand opens the lists; the demands tab shows it, with its payer and amount, beside the one the server had.
        App.waitForScreen(DocumentFilterHostFragment.class);
        RecyclerView demands = tab(ExposeOrderFragment2.class).getView().findViewById(R.id.rv_docs);
        App.waitFor(() -> demands.getAdapter() != null && demands.getAdapter().getItemCount() == 2, 20);
        String demand = App.texts(row(demands, "ТОО «Дельта»"));
        assertTrue(demand.contains("37 500.00"));
        assertTrue(demand.contains("Черновик"));
        JsonObject order = saved();
        assertEquals("30.04.2026", order.get("expireDate").getAsString());
        assertTrue(order.has("vat"));

        // The invoices tab lists all six invoices; an invoice's menu, built from the server's actions, rejects it.
        App.tapTab(App.screen().getView().findViewById(R.id.tabLayout), 1);
        RecyclerView invoices = tab(view.fragment.documents.tab_documents.ExposeOrderFragment.class).getView().findViewById(R.id.rv_docs);
        App.waitFor(() -> invoices.getAdapter() != null && invoices.getAdapter().getItemCount() == 6, 20);
        tap(shown(invoices, "85 000").findViewById(R.id.img_details));
        menu(loc().getMobActionReject());
        App.waitFor(() -> App.texts(row(invoices, "85 000")).contains("Отказан"), 20);

        // The other invoice's pay opens the payment editor filled from it.
        tap(shown(invoices, "12 400").findViewById(R.id.img_details));
        menu(loc().getMobActionPay());
        App.waitForScreen(DocumentsPaymentCreatorFragment.class);
        View payment = App.screen().getView();
        pick(payment.findViewById(R.id.actvAccount), "KZ00999KZT0000000001");
        // The value date is the one picked; a receiver picked by the start of its BIN or name, not the first in the list,
        // brings its own name, КБЕ and its account's bank.
        AutoCompleteWrapper valueDate = payment.findViewById(R.id.actvDetailDate);
        String picked = String.valueOf(valueDate.getActv().getAdapter().getItem(1));
        pick(valueDate, picked);
        App.tapTab(payment.findViewById(R.id.tabLayout), 1);
        App.typeAndPick(payment.findViewById(R.id.actvBin), "1112", "111222333445");
        assertEquals("ТОО «Альфа» 17 STEPKZKA АО «Степной Банк»", ((AutoCompleteWrapper) payment.findViewById(R.id.actvName)).getText() + " "
                + ((AutoCompleteWrapper) payment.findViewById(R.id.actvKBE)).getText() + " "
                + ((AutoCompleteWrapper) payment.findViewById(R.id.actvBIK)).getText() + " " + ((EditTextWrapperText) payment.findViewById(R.id.etBankName)).getText());
        App.typeAndPick(payment.findViewById(R.id.actvName), "ТОО «А", "ТОО «Альфа»");
        // A taken number typed and left is replaced by a free one; a KNP picked by the start of its code, not the first
        // in the list, shows its own description.
        App.tapTab(payment.findViewById(R.id.tabLayout), 2);
        EditTextWrapperText number = payment.findViewById(R.id.etDetailNumber);
        tap(number.getEditText());
        number.setText("101");
        App.typeAndPick(payment.findViewById(R.id.actvDetailKNP), "32", "321");
        App.waitFor(() -> !number.getText().equals("101"), 10);
        assertEquals("Оплата аренды", ((EditTextWrapperText) payment.findViewById(R.id.etDetailKNPDescr)).getText());
        // A budget payment's KBK that is not in the list is flagged, and the server refuses to save it; a listed one saves.
        tap(payment.findViewById(R.id.switcherPaymentInBudget));
        AutoCompleteWrapper kbk = payment.findViewById(R.id.actvDetailKBK);
        EditTextWrapperText kbkLabel = payment.findViewById(R.id.etDetailKBKDescr);
        tap(kbk.getActv());
        kbk.getActv().setText("104777");
        App.waitFor(() -> "Нет такого КБК".equals(String.valueOf(kbk.getError())) && kbkLabel.getText().isEmpty(), 10);
        tap(payment.findViewById(R.id.fab));
        sheet("Отправить");
        App.waitFor(() -> ShadowToast.showedToast("Не удалось сохранить документ"), 20);
        App.typeAndPick(kbk, "1011", "101101");
        tap(payment.findViewById(R.id.fab));
        sheet("Отправить");
        // The payment is posted and the invoice paid: the invoices list shows it so.
        App.waitForScreen(DocumentFilterHostFragment.class);
        RecyclerView paid = tab(view.fragment.documents.tab_documents.ExposeOrderFragment.class).getView().findViewById(R.id.rv_docs);
        App.waitFor(() -> paid.getAdapter() != null && App.texts(row(paid, "12 400")).contains("Оплачен"), 20);
        JsonObject sent = saved();
        assertEquals(picked + " STEPKZKA 111222333445 101101", sent.get("valueDate").getAsString() + " " + sent.get("benefBankCode").getAsString()
                + " " + sent.get("benefTaxCode").getAsString() + " " + sent.get("budgetCode").getAsString());
        // The payment's editor went back to the lists it was opened from, and the demand's left none: Back goes to the account.
        main.onBackPressed();
        App.settle();
        assertTrue(App.screen() instanceof view.fragment.products.AccountDetailsFragment);
    }

    @Test
    public void paymentDemandSavedAsATemplateOpensFromTheHistoryByItsName() throws Exception {
        View form = newPaymentDemand();
        App.tapTab(form.findViewById(R.id.tabLayout), 1);
        App.typeAndPick(form.findViewById(R.id.actvWrapperPayerName), "ТОО «А", "ТОО «Альфа»");
        ((EditTextWrapperText) form.findViewById(R.id.etWrapperAmount)).setText("27 450.90");
        ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperKnp)).setText("119");
        ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperPurpose)).setText("Оплата за поставку техники");
        // The name dialog's controls show their words; its «Отмена» saves nothing though a name is typed, and the
        // editor stays; its save keeps the template under the name typed.
        View dialog = templateNameDialog(form);
        assertEquals("Отмена Сохранить", ((android.widget.TextView) dialog.findViewById(R.id.cancel)).getText() + " "
                + ((android.widget.TextView) dialog.findViewById(R.id.save)).getText());
        ((EditText) dialog.findViewById(R.id.et_field1)).setText("Передумал");
        tap(dialog.findViewById(R.id.cancel));
        App.settle();
        dialog = templateNameDialog(form);
        ((EditText) dialog.findViewById(R.id.et_field1)).setText("Простой техники Альфа");
        tap(dialog.findViewById(R.id.save));
        App.waitForScreen(DocumentFilterHostFragment.class);
        // The History lists the template by its name; «Просмотр» opens it in the demand's editor with its values.
        RecyclerView docs = historyTab();
        App.waitFor(() -> App.texts(docs).contains("Простой техники Альфа"), 20);
        assertFalse(App.texts(docs).contains("Передумал"));
        tap(shown(docs, "Простой техники Альфа").findViewById(R.id.img_details));
        menu(loc().getMobActionView());
        App.waitForScreen(DocumentCreatorFragment3.class);
        View template = App.screen().getView();
        App.waitFor(() -> ((AutoCompleteWrapper) template.findViewById(R.id.actvWrapperPayerName)).getText().equals("ТОО «Альфа»"), 20);
        assertEquals("27 450.90 119 Оплата за поставку техники", ((EditTextWrapperText) template.findViewById(R.id.etWrapperAmount)).getText() + " "
                + ((AutoCompleteWrapper) template.findViewById(R.id.actvWrapperKnp)).getText() + " "
                + ((AutoCompleteWrapper) template.findViewById(R.id.actvWrapperPurpose)).getText());
    }

    @Test
    public void demandsFilterOpensTheListOfPayers() throws Exception {
        // A demand kept as a template opens the lists of demands and invoices.
        View form = newPaymentDemand();
        View name = templateNameDialog(form);
        ((EditText) name.findViewById(R.id.et_field1)).setText("Шаблон монтажа");
        tap(name.findViewById(R.id.save));
        App.waitForScreen(DocumentFilterHostFragment.class);
        // The filter icon above the tabs opens the demands' filter panel; a tap focuses its payer field, the next
        // opens the payers' list in a dialog of its own.
        ExposeOrderFragment2 demands = tab(ExposeOrderFragment2.class);
        View icon = App.screen().getView().findViewById(R.id.img_filter);
        assertTrue("no filter icon", icon != null);
        tap(icon);
        tap(demands.getView().findViewById(R.id.et_name_payer));
        tap(demands.getView().findViewById(R.id.et_name_payer));
        App.settle();
        DialogFragment payers = null;
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof view.fragment.dialog.ExposeOrderFilterDialogFragment) payers = (DialogFragment) shown;
        }
        assertTrue("no payers' dialog", payers != null && payers.getDialog() != null && payers.getDialog().isShowing());
        assertTrue(App.texts(payers.getDialog()).contains("Имя плательщика"));
        // Back closes the payers' list; the panel's apply closes the panel, and the icon shows the filter applied.
        payers.getDialog().onBackPressed();
        App.settle();
        tap(demands.getView().findViewById(R.id.btnFilterIt));
        App.settle();
        assertEquals(View.GONE, demands.getView().findViewById(R.id.ll_filter).getVisibility());
        assertEquals(R.drawable.filter_checked, shadowOf(((android.widget.ImageView) icon).getDrawable()).getCreatedFromResId());
    }

    /** The template name dialog that the form's button opens by «Создать шаблон». */
    private View templateNameDialog(View form) throws Exception {
        tap(form.findViewById(R.id.fab));
        sheet("Создать шаблон");
        App.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("request777") != null
                && main.getSupportFragmentManager().findFragmentByTag("request777").getView() != null, 10);
        return main.getSupportFragmentManager().findFragmentByTag("request777").getView();
    }

    /** Signs in and opens a new payment demand from the first account's Management tab. */
    private View newPaymentDemand() throws Exception {
        main = App.signIn();
        App.drawer(R.id.nav_bank_product);
        tap(main.findViewById(R.id.nav_accounts));
        App.waitFor(() -> App.screen() instanceof view.fragment.products.ProductUniversalFragment, 20);
        App.settle();
        RecyclerView accounts = main.findViewById(R.id.rv_products);
        App.waitFor(() -> accounts.findViewHolderForAdapterPosition(0) != null, 10);
        tap(accounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv));
        App.waitFor(() -> App.screen() instanceof view.fragment.products.AccountDetailsFragment, 20);
        App.settle();
        App.tap(loc().getMobileManagement());
        App.settle();
        RecyclerView actions = main.findViewById(R.id.rv_container_details);
        int last = actions.getAdapter().getItemCount() - 1;
        actions.scrollToPosition(last);
        App.waitFor(() -> actions.findViewHolderForAdapterPosition(last) != null, 10);
        tap(actions.findViewHolderForAdapterPosition(last).itemView);
        App.waitForScreen(DocumentCreatorFragment3.class);
        return App.screen().getView();
    }

    private MainActivity main;

    /** Signs in and opens the drawer's work documents on their History tab. */
    private RecyclerView history() throws Exception {
        main = App.signIn();
        return historyTab();
    }

    /** Opens the drawer's work documents on their History tab, once its list holds rows. */
    private RecyclerView historyTab() throws Exception {
        App.drawer(R.id.nav_work_document);
        App.waitForScreen(DocumentUniversalFragment.class);
        App.tapTab(main.findViewById(R.id.tabLayout), 1);
        RecyclerView docs = tab(DocumentWorkAllFragment.class).getView().findViewById(R.id.rv_docs);
        App.waitFor(() -> docs.getAdapter() != null && docs.getAdapter().getItemCount() > 0, 20);
        return docs;
    }

    /** The document the server kept last. */
    public static JsonObject saved() throws Exception {
        JsonArray documents = view.fragment.SettingsTest.customer().getAsJsonArray("documents");
        return documents.get(documents.size() - 1).getAsJsonObject();
    }

    private static LocalizationFromServer loc() {
        return LocalizationData.getInstance().getLocalization();
    }

    /** The tab of the pager on the screen that is of the given type. */
    private static <T extends Fragment> T tab(Class<T> type) {
        for (Fragment child : App.screen().getChildFragmentManager().getFragments()) if (type.isInstance(child)) return type.cast(child);
        return null;
    }

    /**
     * The row of the list that shows the text. The generated layouts stack the views flat, so the list may sit below
     * its pager's height; it is laid out at a phone's height here, as the phone shows it when scrolled.
     */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && App.texts(holder.itemView).contains(text)) return holder.itemView;
        }
        assertTrue("no row shows " + text, false);
        return null;
    }

    /** The row that shows the text, scrolled into sight in the list as the screen lays it out. */
    private static View shown(RecyclerView list, String text) throws InterruptedException {
        return App.shown(list, list.getChildAdapterPosition(row(list, text)));
    }

    /** Picks the item with the label from the field's drop-down, as a tap on it does. */
    private static void pick(AutoCompleteWrapper field, String label) {
        AutoCompleteTextView list = field.getActv();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.setText(label);
                list.getOnItemClickListener().onItemClick(null, null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        assertTrue("no item " + label + " in " + list.getAdapter().getCount(), false);
    }

    /** Taps the action with the title in the bottom sheet that shows now. */
    private static void sheet(String title) throws InterruptedException {
        App.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class) != null, 20);
        RecyclerView actions = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        tap(shown(actions, title));
    }

    /** The list of the popup menu that shows now (its own window). */
    private static ListView popupList() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> roots = (List<?>) views.get(global);
        for (int i = roots.size() - 1; i >= 0; i--) {
            ListView list = find((View) roots.get(i), ListView.class);
            if (list != null) return list;
        }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the item of the popup menu with the title. */
    private static void menu(String title) throws Exception {
        ListView list = popupList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                tap(list.getChildAt(i - list.getFirstVisiblePosition()));
                return;
            }
        }
        assertTrue("no menu item " + title, false);
    }
}
