package view.fragment.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import app.payments.workdocuments.WorkDocumentsFragment;
import app.alvibex.AlviBexFragment;
import app.approve.ApproveFragment;
import app.network2.ActionLabels;
import app.approve.CancelTransferFragment;
import app.approve.DeclineTransferFragment;
import app.alvibex.AlviBexItem;
import app.alvibex.CardEditFragment;
import app.alvibex.CardItemType;
import app.p2p.P2pMainFragment;
import app.transfers.CardTransfersFragment;
import app.webview.WebViewFragment;
import app.transfers.InterbankTransfersFragment;
import custom.EditTextWrapperText;
import data_managers.LocalizationData;
import infinit.vtb.R;
import models.LocalizationFromServer;
import mvvm.base.NetworkModule;
import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.document_card_transfer.Card;
import start.App;
import view.activity.MainActivity;
import view.fragment.SettingsTest;
import view.custom.AutoCompleteWrapper;
import view.fragment.documents.CardTransferFragment;
import view.fragment.documents.CurrencyConversionFragment;
import view.fragment.documents.CurrencyTransferFragment;
import view.fragment.documents.DocumentUniversalFragment;
import view.fragment.documents.DocumentsTest;
import view.fragment.documents.InternationalTransferFragment;
import view.fragment.documents.PaymentOrderFragment;
import view.fragment.documents.receipt.ReceiptDialogFragment;

/**
 * Transfers from the Transfers tab against the stand-in bank server, their signing by SMS code
 *, receipts and favourite transfers.
 */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest {

    private static LocalizationFromServer loc() {
        return LocalizationData.getInstance().getLocalization();
    }

    @After
    public void stop() {
        App.stop();
    }

    /** Opens the Transfers tab's interbank choice and the transfer of the given row: the form of the given screen. */
    private static View openInterbank(String row, Class<? extends Fragment> screen) throws Exception {
        openTransfers();
        tapRow(loc().getInterbankTransfers());
        App.waitForScreen(InterbankTransfersFragment.class);
        tapRow(row);
        App.waitForScreen(screen);
        return App.screen().getView();
    }

    /** Signs in and opens the Transfers tab: the hub with its categories. */
    private static MainActivity openTransfers() throws Exception {
        MainActivity main = App.signIn();
        App.tap(main.findViewById(R.id.btnBottomSheetPayment));
        App.waitForScreen(DocumentUniversalFragment.class);
        // The first visit shows the reminder sheet; it is put away as a person swipes it off.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the row or button that shows the text: the nearest view up from the text that handles taps. */
    private static void tapRow(String text) throws InterruptedException {
        App.waitForText(text);
        View view = App.withText(App.activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        App.tap(view);
    }

    /** Taps the history tab's row that shows the text, by its tappable body; hands back the texts it showed. */
    private static String tapHistoryRow(String text) throws InterruptedException {
        App.waitForText(text);
        View row = App.withText(App.screen().getView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        String texts = App.texts(row);
        App.tap(row.findViewById(R.id.rl_doc_list));
        return texts;
    }

    /** Opens the field's drop-down and taps the first item that matches. */
    private static void pick(AutoCompleteWrapper field, Predicate<Object> which) throws InterruptedException {
        AutoCompleteTextView view = field.getActv();
        ListAdapter items = view.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (which.test(items.getItem(i))) {
                App.pickAt(view, i);
                return;
            }
        }
        throw new AssertionError("no such item among " + items.getCount());
    }

    /** The alert that shows the text, once one does (a reminder sheet may have opened over it). */
    private static AlertDialog alert(String text) throws InterruptedException {
        AlertDialog[] found = new AlertDialog[1];
        App.waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()
                        && App.texts(shown.get(i)).contains(text)) found[0] = (AlertDialog) shown.get(i);
            }
            return found[0] != null;
        }, 20);
        return found[0];
    }

    private static Predicate<Object> account(String number) {
        return item -> ((Account) item).getNumber().equals(number);
    }

    private static void type(View form, int id, String text) {
        ((EditTextWrapperText) form.findViewById(id)).getEditText().setText(text);
    }

    /** Opens "card to any bank card" from Card transfers. */
    private static P2pMainFragment openCardToAnyCard() throws Exception {
        openTransfers();
        tapRow(loc().getCardTransfers());
        App.waitForScreen(CardTransfersFragment.class);
        tapRow(loc().getTransferCard2CardAnyBank());
        App.waitForScreen(P2pMainFragment.class);
        return (P2pMainFragment) App.screen();
    }

    /** Taps the card view and returns the picker sheet it opens, its rows laid out. */
    private static RecyclerView picker(P2pMainFragment p2p, int cardView) throws Exception {
        App.tap(p2p.getView().findViewById(cardView));
        App.waitFor(() -> sheet(p2p) != null, 20);
        App.settle();
        return layOut(sheet(p2p).getView().findViewById(R.id.mRecyclerView));
    }

    private static AlviBexFragment sheet(P2pMainFragment p2p) {
        for (Fragment f : p2p.getChildFragmentManager().getFragments()) {
            if (f instanceof AlviBexFragment && f.getView() != null) return (AlviBexFragment) f;
        }
        return null;
    }

    private static RecyclerView layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 3000);
        return rows;
    }

    /** The row of the first card of that type. */
    private static View row(RecyclerView rows, CardItemType type) {
        return rows.findViewHolderForAdapterPosition(position(rows, type)).itemView;
    }

    /** The row of the first card of that type as the sheet's window lays it out, scrolled into sight: the row to tap. */
    private static View shown(RecyclerView rows, CardItemType type) throws InterruptedException {
        return App.shown(rows, position(rows, type));
    }

    private static int position(RecyclerView rows, CardItemType type) {
        List<AlviBexItem> items = ReflectionHelpers.callInstanceMethod(rows.getAdapter(), "getItems");
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == type) return i;
        }
        throw new AssertionError("no " + type + " row");
    }

    /** Sends a card to the saved card of another bank and reaches the payment page. */
    private static WebViewFragment payToSavedCard(P2pMainFragment p2p) throws Exception {
        App.tap(shown(picker(p2p, R.id.senderCardView), CardItemType.CardOwn));
        App.settle();
        App.tap(shown(picker(p2p, R.id.receiverCardView), CardItemType.CardForeign));
        App.settle();
        App.tap(p2p.getView().findViewById(R.id.nextButton));
        App.waitForScreen(WebViewFragment.class);
        return (WebViewFragment) App.screen();
    }

    /** Transfer, then Transfer again on the confirm step, then the server's SMS code, up to the "accepted" message. */
    private static void confirmAndSign(View form) throws Exception {
        App.tap(form.findViewById(R.id.btn_transfer));
        App.waitForText(loc().getMobileConfirmTransfer());
        App.settle();
        App.tap(form.findViewById(R.id.btn_transfer));
        App.signBySms();
        alert(loc().getYourTranslationAcceptedProcessing());
    }

    @Test
    public void cardToAnyCardRenamesASavedCardAndOpensThePaymentPage() throws Exception {
        P2pMainFragment p2p = openCardToAnyCard();
        RecyclerView rows = picker(p2p, R.id.receiverCardView);
        assertTrue(App.texts(row(rows, CardItemType.CardForeign)).contains("Карта жены"));
        App.tap(shown(rows, CardItemType.CardForeign).findViewById(R.id.foreignEditCardImageView));
        App.settle();
        CardEditFragment edit = null;
        for (Fragment f : p2p.getChildFragmentManager().getFragments()) {
            if (f instanceof CardEditFragment) edit = (CardEditFragment) f;
        }
        ((EditText) edit.getView().findViewById(R.id.cardNameTextView)).setText("Карта сестры");
        App.tap(edit.getView().findViewById(R.id.saveBtn));
        App.waitFor(() -> App.texts(row(layOut(rows), CardItemType.CardForeign)).contains("Карта сестры"), 20);
        sheet(p2p).dismiss();
        App.settle();
        WebViewFragment page = payToSavedCard(p2p);
        assertTrue(page.getArguments().getString("KEY_LINK").contains("/p2p/pay/"));
    }

    @Test
    public void theCardRenameDialogRebuiltAfterTheTurnCloses() throws Exception {
        P2pMainFragment p2p = openCardToAnyCard();
        RecyclerView rows = picker(p2p, R.id.receiverCardView);
        App.tap(shown(rows, CardItemType.CardForeign).findViewById(R.id.foreignEditCardImageView));
        App.settle();
        assertNotNull(cardEdit(App.activity.getSupportFragmentManager().getFragments()));
        // The phone turns while the rename dialog shows: the activity and its screens are made again from what they saved.
        App.turn();
        App.settle();
        // The dialog made again has nothing to save a new name through, so it is gone rather than left to lose it.
        assertTrue(String.valueOf(App.screen()), App.screen() instanceof P2pMainFragment);
        assertNull(cardEdit(App.activity.getSupportFragmentManager().getFragments()));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue(!shown.isShowing() || shown.findViewById(R.id.cardNameTextView) == null);
        }
    }

    /** The card rename dialog among the fragments and those they hold, or null. */
    private static CardEditFragment cardEdit(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof CardEditFragment) return (CardEditFragment) f;
            CardEditFragment held = f.getHost() == null ? null : cardEdit(f.getChildFragmentManager().getFragments());
            if (held != null) return held;
        }
        return null;
    }

    @Test
    public void ownCardToOwnCardStepsBackToTheTransferBetweenOwnCards() throws Exception {
        P2pMainFragment p2p = openCardToAnyCard();
        App.tap(shown(picker(p2p, R.id.senderCardView), CardItemType.CardOwn));
        App.settle();
        App.tap(shown(picker(p2p, R.id.receiverCardView), CardItemType.CardOwn));
        App.settle();
        App.tap(p2p.getView().findViewById(R.id.nextButton));
        App.tap(alert(loc().getWouldYouLikeToGoAnotherSectionP2p()).getButton(DialogInterface.BUTTON_POSITIVE));
        App.waitForScreen(CardTransferFragment.class);
    }

    @Test
    public void approvedPaymentPageSharesItsReceiptAndKeepsTheTransferAsFavourite() throws Exception {
        WebViewFragment page = payToSavedCard(openCardToAnyCard());
        // Robolectric's WebView loads nothing: the page's form is sent as the browser would (with the app's own client,
        // which trusts the server), and the page it ends on is handed to the app's WebViewClient.
        WebView web = page.getView().findViewById(R.id.webView);
        String link = page.getArguments().getString("KEY_LINK");
        Request form = new Request.Builder().url(link.replace("/pay/", "/confirm/") + "?amount=4000").build();
        String approved;
        try (Response end = NetworkModule.getDefaultClient().newCall(form).execute()) {
            approved = end.request().url().toString();
        }
        shadowOf(web).getWebViewClient().onPageFinished(web, approved);
        App.waitFor(() -> App.screen() instanceof ApproveFragment, 20);
        App.waitForText("Карта жены *4321");
        tapRow(loc().getReceiptFormP2p());
        App.waitFor(() -> shadowOf(App.activity).peekNextStartedActivity() != null, 20);
        Intent share = shadowOf(App.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        // The executed transfer is kept as a favourite ("save and close"); the hub's favourites list it.
        assertEquals(View.VISIBLE, App.screen().getView().findViewById(R.id.saveFavoriteBox).getVisibility());
        App.tap(App.screen().getView().findViewById(R.id.nextButton));
        App.waitForScreen(DocumentUniversalFragment.class);
        tapRow(loc().getMobileMyFavorites());
        View favourites = hub().getView().findViewById(R.id.mainCategoryRecycler);
        App.waitFor(() -> App.texts(favourites).contains("4 000.00"), 20);
    }

    @Test
    public void canceledPaymentPageShowsTheCancelScreen() throws Exception {
        WebViewFragment page = payToSavedCard(openCardToAnyCard());
        WebView web = page.getView().findViewById(R.id.webView);
        String link = page.getArguments().getString("KEY_LINK");
        shadowOf(web).getWebViewClient().onPageFinished(web, link.replace("/pay/", "/cancel.html?documentId="));
        App.waitFor(() -> App.screen() instanceof CancelTransferFragment, 20);
        App.waitForText(loc().getYouCanceledTheTransferP2p());
    }

    @Test
    public void declinedPaymentPageShowsTheDeclineScreen() throws Exception {
        WebViewFragment page = payToSavedCard(openCardToAnyCard());
        WebView web = page.getView().findViewById(R.id.webView);
        String link = page.getArguments().getString("KEY_LINK");
        shadowOf(web).getWebViewClient().onPageFinished(web, link.replace("/pay/", "/decline.html?documentId="));
        App.waitFor(() -> App.screen() instanceof DeclineTransferFragment, 20);
        App.waitForText(loc().getTransferErrorTryAgainP2p());
    }

    @Test
    public void ownAccountsTransferIsSignedBySmsAndShowsInTheHistory() throws Exception {
        openTransfers();
        // The hub's categories.
        App.waitForText(loc().getMobileMyFavorites());
        App.waitForText(loc().getMobileConversion());
        tapRow(loc().getMobileTransferBetweenOwnAccounts());
        App.waitForScreen(CurrencyTransferFragment.class);
        View form = App.screen().getView();
        pick(form.findViewById(R.id.actvWrapperAccountFrom), account("KZ00999KZT0000000001"));
        pick(form.findViewById(R.id.actvWrapperAccountTo), account("KZ00999KZT0000000004"));
        type(form, R.id.etAmount, "1500");
        // The picked account sits below its label, inset as the amount is.
        EditText amount = form.<EditTextWrapperText>findViewById(R.id.etAmount).getEditText();
        AutoCompleteTextView from = form.<AutoCompleteWrapper>findViewById(R.id.actvWrapperAccountFrom).getActv();
        assertEquals(amount.getPaddingStart() + "," + amount.getPaddingTop(), from.getPaddingStart() + "," + from.getPaddingTop());
        App.tap(form.findViewById(R.id.btn_transfer));
        App.waitForText(loc().getMobileConfirmTransfer());
        App.settle();
        App.tap(form.findViewById(R.id.btn_transfer));
        // The code the server sent signs the document.
        App.signBySms();
        AlertDialog accepted = alert(loc().getYourTranslationAcceptedProcessing());
        App.tap(accepted.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // It offers to keep the transfer among the favourites.
        AlertDialog favourite = alert(loc().getMobileTransferToFavorites());
        App.tap(favourite.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        App.settle();
        // The transfer is in the history tab.
        App.waitFor(() -> App.screen() instanceof DocumentUniversalFragment, 20);
        assertTrue("the SMS pad is left on screen", App.activity.findViewById(R.id.pin_lock_view) == null);
        App.tapTab(App.screen().getView().findViewById(R.id.tabLayout), 1);
        App.waitForText("1 500.00");
        // The hub's favourites list holds it.
        App.tapTab(App.screen().getView().findViewById(R.id.tabLayout), 0);
        tapRow(loc().getMobileMyFavorites());
        View favourites = hub().getView().findViewById(R.id.mainCategoryRecycler);
        App.waitFor(() -> App.texts(favourites).contains("1 500.00"), 20);
        // Its row menu's "remove" takes it off the favourites.
        View row = null;
        for (int i = 0; i < ((ViewGroup) favourites).getChildCount(); i++) {
            if (App.texts(((ViewGroup) favourites).getChildAt(i)).contains("1 500.00")) row = ((ViewGroup) favourites).getChildAt(i);
        }
        for (int id : new int[]{R.id.img_details, R.id.img_details_domestic, R.id.img_details_third}) {
            if (row.findViewById(id) != null) App.tap(row.findViewById(id));
        }
        App.settle();
        popupItem(ActionLabels.mapActionLabel("remove"));
        App.waitFor(() -> favourites.getVisibility() == View.GONE, 20);
    }

    /** Taps the item with the title in the popup menu that shows now (the newest window with a list). */
    private static void popupItem(String title) throws Exception {
        List<?> roots = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            ListView list = list((View) roots.get(i));
            if (list == null) continue;
            for (int j = 0; j < list.getAdapter().getCount(); j++) {
                if (title.contentEquals(((MenuItem) list.getAdapter().getItem(j)).getTitle())) {
                    App.tapItem(list, j);
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The Transfer tab's page of the hub. */
    private static WorkDocumentsFragment hub() {
        for (Fragment page : App.screen().getChildFragmentManager().getFragments()) {
            if (page instanceof WorkDocumentsFragment) return (WorkDocumentsFragment) page;
        }
        throw new AssertionError("no hub");
    }

    @Test
    public void transferMadeRegularIsSignedAsAStandingOrder() throws Exception {
        openTransfers();
        tapRow(loc().getMobileTransferBetweenOwnAccounts());
        App.waitForScreen(CurrencyTransferFragment.class);
        View form = App.screen().getView();
        pick(form.findViewById(R.id.actvWrapperAccountFrom), account("KZ00999KZT0000000001"));
        pick(form.findViewById(R.id.actvWrapperAccountTo), account("KZ00999KZT0000000004"));
        type(form, R.id.etAmount, "700");
        // "Repeat", with the first periodicity the server lists and a period from tomorrow on.
        App.tap(form.findViewById(R.id.rbSaveLater));
        assertEquals(View.VISIBLE, form.findViewById(R.id.llStandingOrder).getVisibility());
        SimpleDateFormat day = new SimpleDateFormat("dd.MM.yyyy");
        ((EditText) form.findViewById(R.id.tvPeriodFrom)).setText(day.format(new Date(System.currentTimeMillis() + 86400000L)));
        ((EditText) form.findViewById(R.id.tvPeriodTo)).setText(day.format(new Date(System.currentTimeMillis() + 40 * 86400000L)));
        confirmAndSign(form);
    }

    @Test
    public void domesticPaymentOrderFindsTheBankByItsBic() throws Exception {
        View form = openInterbank(loc().getAccountDomesticTransferOrder(), PaymentOrderFragment.class);
        pick(form.findViewById(R.id.actvAccountFrom), account("KZ00999KZT0000000001"));
        type(form, R.id.etAmount, "25000");
        // A resident company: the KBE codes of residents' legal persons, the KNP codes for legal persons.
        App.tap(form.findViewById(R.id.rbYurik));
        App.tap(form.findViewById(R.id.rbResident));
        pick(form.findViewById(R.id.actvKBE), item -> item.toString().startsWith("17"));
        // A beneficiary account picked by its start, not the first counterparty's, brings its own bank, BIN and name.
        App.typeAndPick(form.findViewById(R.id.actvAccountTo), "KZ02", "KZ02888KZT0000000555");
        assertEquals("STEPKZKA", ((AutoCompleteWrapper) form.findViewById(R.id.actvBIK)).getText());
        assertEquals("АО «Степной Банк»", ((EditTextWrapperText) form.findViewById(R.id.etBankName)).getText());
        // Picking that bank again by its BIC lists ТОО «Альфа»'s own account, not the first counterparty's.
        App.typeAndPick(form.findViewById(R.id.actvBIK), "STEP", "STEPKZKA");
        ListAdapter ibans = ((AutoCompleteWrapper) form.findViewById(R.id.actvAccountTo)).getActv().getAdapter();
        assertEquals("1 KZ02888KZT0000000555", ibans.getCount() + " " + ibans.getItem(0));
        pick(form.findViewById(R.id.actvKNP), item -> item.toString().equals("311"));
        type(form, R.id.actvPurpose, "Оплата по договору 12");
        for (int box : new int[]{R.id.cbInfo, R.id.cbNonRegister, R.id.cbNonRegister2, R.id.cbNonTerror}) {
            App.tap(form.findViewById(box));
            assertTrue(((CheckBox) form.findViewById(box)).length() > 0);
        }
        // A wrong IIN is refused; corrected, it is checked anew and the transfer goes on.
        type(form, R.id.actvBIN, "111222333444");
        App.tap(form.findViewById(R.id.btn_transfer));
        assertEquals(loc().getMobileInvalidTaxCode(), String.valueOf(((EditTextWrapperText) form.findViewById(R.id.actvBIN)).getError()));
        type(form, R.id.actvBIN, "111222333445");
        confirmAndSign(form);
        JsonObject sent = DocumentsTest.saved();
        assertEquals("ТОО «Альфа» 111222333445", sent.get("benefName").getAsString() + " " + sent.get("benefTaxCode").getAsString());
    }

    @Test
    public void internationalTransferIsSignedBySmsAndShowsInTheHistory() throws Exception {
        View form = openInterbank(loc().getAccountIntTransferOrder(), InternationalTransferFragment.class);
        BigDecimal before = dollars();
        signInternationalTransfer(form, "ACME TRADING INC", "US", 0);
        // The fee rule (0.2 %, at least 5 000.00 KZT) in the account's dollars: 2.40 is under 5 000 * 0.002097 = 10.49.
        assertEquals(new BigDecimal("1210.49"), before.subtract(dollars()));
        // A second transfer of the session lists the server's 4 countries, 5 KBE and 6 KNP once each, and its last KNP
        // shows its own description.
        tapRow(loc().getAccountIntTransferOrder());
        App.waitForScreen(InternationalTransferFragment.class);
        form = App.screen().getView();
        int[] counts = new int[3];
        int[] fields = {R.id.actvWrapperReceiverCountryCode, R.id.actvWrapperReceiverKbe, R.id.actvWrapperDetailKnp};
        for (int i = 0; i < 3; i++) counts[i] = ((AutoCompleteWrapper) form.findViewById(fields[i])).getActv().getAdapter().getCount();
        assertEquals("[4, 5, 6]", java.util.Arrays.toString(counts));
        signInternationalTransfer(form, "GLOBEX CORP", "DE", 5);
        assertEquals("Налоги и платежи в бюджет", ((EditTextWrapperText) form.findViewById(R.id.etWrapperKnpDescr)).getText());
        // Back from the interbank choice to the hub, whose history tab lists the transfer; it opens with its values.
        App.activity.onBackPressed();
        App.waitFor(() -> App.screen() instanceof DocumentUniversalFragment, 20);
        App.tapTab(App.screen().getView().findViewById(R.id.tabLayout), 1);
        tapRow("GLOBEX CORP");
        App.waitForScreen(InternationalTransferFragment.class);
        EditTextWrapperText name = App.screen().getView().findViewById(R.id.actvWrapperReceiverName);
        App.waitFor(() -> name.getText().equals("GLOBEX CORP"), 20);
        assertEquals("911", ((AutoCompleteWrapper) App.screen().getView().findViewById(R.id.actvWrapperDetailKnp)).getText());
        assertEquals("Германия", ((EditTextWrapperText) App.screen().getView().findViewById(R.id.etWrapperReceiverCountry)).getText());
        // Its banks show their countries' codes: CITIUS33 the beneficiary's, DEUTDEFF the agent's.
        assertEquals("US DE", ((EditTextWrapperText) App.screen().getView().findViewById(R.id.etWrapperCountryCode)).getText() + " "
                + ((EditTextWrapperText) App.screen().getView().findViewById(R.id.etWrapperAgentCountryCode)).getText());
    }

    /** Fills the international transfer form to a receiver in the country of that code, its KNP the row at that position, signs it and goes back to the interbank choice. */
    private static void signInternationalTransfer(View form, String receiver, String country, int knp) throws Exception {
        pick(form.findViewById(R.id.actvWrapperPayerAccount), account("KZ00999USD0000000002"));
        type(form, R.id.etWrapperAmount, "1200");
        type(form, R.id.actvWrapperReceiverBin, "US123456789");
        type(form, R.id.actvWrapperReceiverName, receiver);
        pick(form.findViewById(R.id.actvWrapperReceiverCountryCode), item -> item.equals(country));
        ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperReceiverKbe)).setText("24");
        ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperReceiverAccount)).setText("US00CITI0000123456");
        type(form, R.id.etWrapperReceiverCity, "New York");
        type(form, R.id.etWrapperReceiverAddress, "5 Wall Street");
        // The SWIFT fields search the server's banks as they are typed; a picked bank fills its block.
        swift(form.findViewById(R.id.actvWrapperSwift), "CITIUS33");
        assertEquals("CITIBANK N.A.", ((EditTextWrapperText) form.findViewById(R.id.etWrapperBankName)).getText());
        swift(form.findViewById(R.id.actvWrapperAgentSwift), "DEUTDEFF");
        assertEquals("DEUTSCHE BANK AG", ((EditTextWrapperText) form.findViewById(R.id.etWrapperAgentBankName)).getText());
        App.pickAt(((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperDetailKnp)).getActv(), knp);
        type(form, R.id.actvWrapperPurpose, "Payment for goods, invoice 7");
        for (int box : new int[]{R.id.cbInfo, R.id.cbNonRegister, R.id.cbNonRegister2, R.id.cbNonTerror}) {
            App.tap(form.findViewById(box));
            assertTrue(((CheckBox) form.findViewById(box)).length() > 0);
        }
        confirmAndSign(form);
        assertEquals("10.49", ((EditTextWrapperText) form.findViewById(R.id.etwCommission)).getText());
        App.tap(alert(loc().getYourTranslationAcceptedProcessing()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        App.tap(alert(loc().getMobileTransferToFavorites()).getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        App.waitFor(() -> App.screen() instanceof InterbankTransfersFragment, 20);
    }

    /** Types a SWIFT code into the field and picks it from the server's search results. */
    private static void swift(AutoCompleteWrapper field, String code) throws InterruptedException {
        field.getActv().setText(code);
        App.waitFor(() -> field.getActv().getAdapter() != null && field.getActv().getAdapter().getCount() > 0, 20);
        pick(field, item -> item.equals(code));
        App.settle();
    }

    @Test
    public void conversionUsesTheServersRate() throws Exception {
        openTransfers();
        tapRow(loc().getMobileConversion());
        App.waitForScreen(CurrencyConversionFragment.class);
        View form = App.screen().getView();
        pick(form.findViewById(R.id.actvWrapperSellAccount), account("KZ00999USD0000000002"));
        pick(form.findViewById(R.id.actvWrapperBuyAccount), account("KZ00999KZT0000000001"));
        App.settle();
        EditTextWrapperText sell = form.findViewById(R.id.etWrapperSellSum);
        sell.getEditText().requestFocus();
        sell.getEditText().setText("100");
        // The server's USD/KZT rate (470.50 in the data file) turns 100 USD into 47 050 KZT.
        assertEquals("470.500000", ((EditTextWrapperText) form.findViewById(R.id.etWrapperRate)).getText());
        assertEquals("47050.00", ((EditTextWrapperText) form.findViewById(R.id.etWrapperBuySum)).getText());
        // Tenge into dollars at the cross rate 1 / 476.80 (the USD sale rate); the sum shown is the sum credited.
        pick(form.findViewById(R.id.actvWrapperSellAccount), account("KZ00999KZT0000000001"));
        pick(form.findViewById(R.id.actvWrapperBuyAccount), account("KZ00999USD0000000002"));
        App.settle();
        sell.getEditText().requestFocus();
        sell.getEditText().setText("52000");
        assertEquals("0.002097", ((EditTextWrapperText) form.findViewById(R.id.etWrapperRate)).getText());
        String shown = ((EditTextWrapperText) form.findViewById(R.id.etWrapperBuySum)).getText();
        assertEquals("109.04", shown);
        BigDecimal before = dollars();
        App.tap(form.findViewById(R.id.btn_transfer));
        App.waitForText(loc().getMobileConfirmTransfer());
        App.settle();
        App.tap(form.findViewById(R.id.btn_transfer));
        App.signBySms();
        AlertDialog accepted = alert(loc().getYourTranslationAcceptedProcessing());
        assertEquals(new BigDecimal(shown), dollars().subtract(before));
    }

    /** The balance of the dollar account as the server keeps it. */
    private static BigDecimal dollars() throws Exception {
        for (JsonElement account : SettingsTest.customer().getAsJsonArray("accounts")) {
            JsonObject row = account.getAsJsonObject();
            if (row.get("number").getAsString().equals("KZ00999USD0000000002")) return money(row, "balance");
        }
        throw new AssertionError("no dollar account");
    }

    private static BigDecimal money(JsonElement row, String key) {
        return new BigDecimal(row.getAsJsonObject().get(key).getAsString().replace(" ", ""));
    }

    @Test
    public void ownCardsTransferIsSignedBySms() throws Exception {
        openTransfers();
        tapRow(loc().getCardTransfers());
        App.waitForScreen(CardTransfersFragment.class);
        tapRow(loc().getMobileTransferBetweenCards());
        App.waitForScreen(CardTransferFragment.class);
        View form = App.screen().getView();
        pick(form.findViewById(R.id.actvWrapperCardFrom), item -> ((Card) item).getCardNumber().startsWith("4893"));
        assertEquals("4893 31** **** 1234", ((AutoCompleteWrapper) form.findViewById(R.id.actvWrapperCardFrom)).getText());
        type(form, R.id.etAmount, "2000");
        // To the customer's other card, its hidden digits typed as zeros.
        JsonArray cards = SettingsTest.customer().getAsJsonArray("cards");
        BigDecimal sender = money(cards.get(0), "balance"), receiver = money(cards.get(1), "balance");
        String number = cards.get(1).getAsJsonObject().get("cardNumber").getAsString().replace("*", "0").replace(" ", "");
        type(form, R.id.etWrapperCardTo, number);
        App.tap(form.findViewById(R.id.btn_transfer));
        App.waitForText(loc().getMobileConfirmTransfer());
        App.settle();
        App.tap(form.findViewById(R.id.btn_transfer));
        App.signBySms();
        AlertDialog accepted = alert(loc().getYourTranslationAcceptedProcessing());
        App.tap(accepted.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        App.tap(alert(loc().getMobileTransferToFavorites()).getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // The sender's card pays the amount and its fee, the receiving own card gets the amount.
        JsonArray documents = SettingsTest.customer().getAsJsonArray("documents");
        BigDecimal fee = money(documents.get(documents.size() - 1), "commission");
        assertEquals(sender.subtract(new BigDecimal("2000")).subtract(fee), money(cards.get(0), "balance"));
        assertEquals(receiver.add(new BigDecimal("2000")), money(cards.get(1), "balance"));
        // Back from the card transfers to the hub: reopened from its history tab, the bank's own receiving card shows no error.
        App.waitForScreen(CardTransfersFragment.class);
        App.activity.onBackPressed();
        App.waitFor(() -> App.screen() instanceof DocumentUniversalFragment, 20);
        App.tapTab(App.screen().getView().findViewById(R.id.tabLayout), 1);
        String row = tapHistoryRow(number);
        assertTrue(row, row.contains("2 000.00 T"));
        App.waitForScreen(CardTransferFragment.class);
        EditTextWrapperText to = App.screen().getView().findViewById(R.id.etWrapperCardTo);
        App.waitFor(() -> to.getText().length() > 0, 20);
        assertNull(to.getError());
    }

    @Test
    public void executedCardToCardTransferOpensFromTheHistoryWithItsReceipt() throws Exception {
        openTransfers();
        App.tapTab(App.screen().getView().findViewById(R.id.tabLayout), 1);
        tapHistoryRow("Карта жены");
        App.waitForScreen(CardTransferFragment.class);
        // The executed transfer offers its receipt, which shows the server's lines and shares its PDF.
        View button = App.screen().getView().findViewById(R.id.createReceipt);
        assertEquals(View.VISIBLE, button.getVisibility());
        App.tap(button);
        ReceiptDialogFragment[] receipt = new ReceiptDialogFragment[1];
        App.waitFor(() -> {
            for (Fragment f : App.activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ReceiptDialogFragment && f.getView() != null) receipt[0] = (ReceiptDialogFragment) f;
            }
            return receipt[0] != null;
        }, 20);
        App.settle();
        layOut(receipt[0].getView().findViewById(R.id.infoList));
        String lines = App.texts(receipt[0].getView());
        assertTrue(lines, lines.contains("Чек: 4901") && lines.contains("407318205566") && lines.contains("5169 49** **** 4321"));
        assertTrue(((android.widget.TextView) receipt[0].getView().findViewById(R.id.tvShare)).length() > 0);
        // It reads on its own background over the form, its title above its rows.
        ViewGroup sheet = (ViewGroup) receipt[0].getView();
        assertEquals(PixelFormat.OPAQUE, sheet.getBackground().getOpacity());
        assertTrue(sheet.indexOfChild(sheet.findViewById(R.id.tvTitle)) < sheet.indexOfChild(sheet.findViewById(R.id.infoList)));
        App.tap(receipt[0].getView().findViewById(R.id.tvShare));
        Intent share = shadowOf(App.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
    }

    @Test
    public void amountAboveTheBalanceIsRefused() throws Exception {
        openTransfers();
        tapRow(loc().getMobileTransferBetweenOwnAccounts());
        App.waitForScreen(CurrencyTransferFragment.class);
        View form = App.screen().getView();
        pick(form.findViewById(R.id.actvWrapperAccountFrom), account("KZ00999KZT0000000004"));
        pick(form.findViewById(R.id.actvWrapperAccountTo), account("KZ00999KZT0000000001"));
        type(form, R.id.etAmount, "50000");
        App.tap(form.findViewById(R.id.btn_transfer));
        shadowOf(Looper.getMainLooper()).idle();
        EditTextWrapperText amount = form.findViewById(R.id.etAmount);
        assertEquals(loc().getMobileAmountGreaterAccountBalance(), String.valueOf(amount.getError()));
        assertTrue(App.screen() instanceof CurrencyTransferFragment);
    }
}
