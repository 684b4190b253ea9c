/*
 * Drives the signed-in app through its mailbox, chat with the bank and news screens under
 * Robolectric, using the App helper to sign in, pick drawer items, tap views and wait for a screen
 * or list to reach an expected state. Mail tests reach MailFragment through mailbox and open
 * MailWriteFragment either with write or by tapping a letter's card. Chat tests check the message
 * list held by the ChatAttachmentStore singleton as well as the rows on screen. The news test
 * checks that tapped cards show their full text, and stop runs App.stop after every test.
 */
package view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import bankserver.Chat;
import data_managers.ChatAttachmentStore;
import infinit.vtb.R;
import models.retrofit_models.online_chat.ChatMessage;
import start.App;
import view.activity.MainActivity;

/** Mail, the chat with the bank and the news from the signed-in drawer. */
@RunWith(RobolectricTestRunner.class)
public class MailChatNewsTest {

    /**
     * Runs after each test whether it passed or failed, so the next test's App.signIn begins after
     * App.stop.
     */
    @After
    public void stop() {
        App.stop();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so a
        // missing row fails here with a NullPointerException; callers get the list through
        // App.list with the row count they expect first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the signed-in activity so tests can reach its shadow, for example to answer the file
     * picker.
     */
    private static MainActivity mailbox() throws Exception {
        MainActivity main = App.signIn();
        App.drawer(R.id.nav_mail);
        App.waitFor(() -> App.screen() instanceof MailFragment, 20);
        return main;
    }

    /**
     * Works only while the field with this id is on App.screen()'s view and is an EditText; the
     * filter's period fields are typed into the same way.
     */
    private static void type(int id, String text) {
        ((EditText) App.screen().getView().findViewById(id)).setText(text);
    }

    /** Opens a new letter from the mailbox and types its subject and text. */
    private static void write(String subject, String message) throws InterruptedException {
        // The wait matters: the subject and message fields exist only once MailWriteFragment is
        // the screen, and type looks them up there.
        App.tap(App.screen().getView().findViewById(R.id.fab));
        App.waitFor(() -> App.screen() instanceof MailWriteFragment, 20);
        type(R.id.etSubject, subject);
        type(R.id.etMessage, message);
    }

    @Test
    public void mailboxShowsTheNewLetterAndFiltersByDirection() throws Exception {
        mailbox();
        View screen = App.screen().getView();
        // The row reads the «Тема:» label, then the subject it labels.
        assertTrue(App.texts(row(App.list(screen, R.id.rv_new_mail, 1), 0)).contains("Тема:\nДобро пожаловать"));
        // Each filter pass is open the filter, choose a radio button, apply. Outgoing letters
        // empty the new-letters list, and incoming letters bring back its one letter.
        App.tap(screen.findViewById(R.id.img_filter));
        App.tap(screen.findViewById(R.id.rb_out_letters));
        App.tap(screen.findViewById(R.id.btnFilterIt));
        App.list(screen, R.id.rv_new_mail, 0);
        // With no new letters, the header above that list is GONE and not just left empty.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_header_new).getVisibility());
        App.tap(screen.findViewById(R.id.img_filter));
        App.tap(screen.findViewById(R.id.rb_in_letters));
        App.tap(screen.findViewById(R.id.btnFilterIt));
        App.list(screen, R.id.rv_new_mail, 1);

        // The period: the February letter is older than a week; «Все» then unchecks «Неделя» and brings it back.
        App.tap(screen.findViewById(R.id.img_filter));
        App.tap(screen.findViewById(R.id.rbWeek));
        App.tap(screen.findViewById(R.id.btnFilterIt));
        App.list(screen, R.id.rv_new_mail, 0);
        App.tap(screen.findViewById(R.id.img_filter));
        App.tap(screen.findViewById(R.id.rbAll));
        // The period buttons act as one group, so checking rbAll must leave rbWeek unchecked.
        assertFalse(((RadioButton) screen.findViewById(R.id.rbWeek)).isChecked());
        App.tap(screen.findViewById(R.id.btnFilterIt));
        App.list(screen, R.id.rv_new_mail, 1);
        App.tap(screen.findViewById(R.id.img_filter));
        App.tap(screen.findViewById(R.id.rbPeriod));
        // rbPeriod shows the date-range row, so the from and to fields can only be typed into
        // after this tap.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llPeriod).getVisibility());
        // With the dates shown Apply is still in reach: March lists no letter, February the February one.
        type(R.id.tvPeriodFrom, "01.03.2026");
        // Dates are typed as day.month.year text straight into the two fields.
        type(R.id.tvPeriodTo, "31.03.2026");
        App.tap(screen.findViewById(R.id.btnFilterIt));
        App.list(screen, R.id.rv_new_mail, 0);
        App.tap(screen.findViewById(R.id.img_filter));
        // The dialog is opened again without choosing rbPeriod, so the period choice and its date
        // fields carry over from the previous application.
        type(R.id.tvPeriodFrom, "01.02.2026");
        type(R.id.tvPeriodTo, "28.02.2026");
        App.tap(screen.findViewById(R.id.btnFilterIt));
        App.list(screen, R.id.rv_new_mail, 1);
    }

    @Test
    public void monthPeriodLeavesOutTheLettersOlderThanAMonth() throws Exception {
        mailbox();
        // A letter written now, next to the bank's February letter.
        write("Справка о счёте", "Прошу выдать справку о наличии счёта.");
        App.tap(App.screen().getView().findViewById(R.id.btnSend));
        // After sending, the mailbox shows both lists with one letter each: the bank's letter
        // under new mail and the letter just sent in rv_mail.
        App.waitForScreen(MailFragment.class);
        View screen = App.screen().getView();
        App.list(screen, R.id.rv_new_mail, 1);
        App.list(screen, R.id.rv_mail, 1);
        // The month period keeps the letter written now and leaves out the February one.
        App.tap(screen.findViewById(R.id.img_filter));
        // rbMonth empties the new-mail list but keeps the sent letter in rv_mail.
        App.tap(screen.findViewById(R.id.rbMonth));
        App.tap(screen.findViewById(R.id.btnFilterIt));
        App.list(screen, R.id.rv_new_mail, 0);
        assertTrue(App.texts(row(App.list(screen, R.id.rv_mail, 1), 0)).contains("Справка о счёте"));
    }

    @Test
    public void letterThreadIsReadAndItsFileDownloaded() throws Exception {
        // Storage permissions are granted up front so the download can write under external
        // Downloads without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mailbox();
        // The tap goes to the cv_mail card inside the first new-letter row, which opens the
        // letter's thread.
        App.tap(App.shown(App.list(App.screen().getView(), R.id.rv_new_mail, 1), 0).findViewById(R.id.cv_mail));
        App.waitFor(() -> App.screen() instanceof MailWriteFragment, 20);
        RecyclerView chain = App.list(App.screen().getView(), R.id.rvMailChain, 1);
        assertTrue(App.texts(row(chain, 0)).contains("Благодарим за выбор нашего банка"));
        // A letter's files are a nested RecyclerView inside its thread row; tapping a file's name
        // starts the download.
        RecyclerView files = App.list(row(chain, 0), R.id.rvManagerFiles, 1);
        App.tap(App.shown(files, 0).findViewById(R.id.tvName));
        File saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/VTBBank/tariffs.txt");
        // The test waits for the file to appear, then settles the app before it reads the content
        // and the toast that names the file.
        App.waitFor(saved::exists, 20);
        App.settle();
        assertEquals("Тарифы банка", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("tariffs.txt"));
    }

    @Test
    public void letterWithAFileIsSavedAsDraftThenSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mailbox();
        write("Справка о счёте", "Прошу выдать справку о наличии счёта.");
        // The file picker stand-in asks the system for a document; the person picks one.
        App.tap(App.screen().getView().findViewById(R.id.btnAttachtFile));
        // The attach button shows an alert dialog of sources; item 1 is the one that starts a
        // document picker, whose intent the activity's shadow records.
        App.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 20);
        App.tapItem(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
        Intent picker = shadowOf(main).getNextStartedActivity();
        Uri picked = Uri.parse("content://downloads/contract.pdf");
        // The shadow content resolver serves these bytes for the picked URI so the app can read
        // the chosen file.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("%PDF-1.4".getBytes(StandardCharsets.US_ASCII)));
        // Hands the recorded picker intent its result, as a person picking the document would; the
        // attached list then shows the file's name.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        RecyclerView attached = App.list(App.screen().getView(), R.id.rvAttachedFiles, 1);
        assertTrue(App.texts(row(attached, 0)).contains("contract.pdf"));
        // btnSave stores the letter as a draft and returns to the mailbox, where its row carries
        // the draft label.
        App.tap(App.screen().getView().findViewById(R.id.btnSave));
        App.waitFor(() -> App.screen() instanceof MailFragment, 20);
        View screen = App.screen().getView();
        RecyclerView letters = App.list(screen, R.id.rv_mail, 1);
        assertTrue(App.texts(row(letters, 0)).contains("Справка о счёте"));
        assertTrue(App.texts(row(letters, 0)).contains("Черновик"));

        // The draft opens with its text and file, and is sent.
        App.tap(App.shown(letters, 0).findViewById(R.id.cv_mail));
        App.waitFor(() -> App.screen() instanceof MailWriteFragment, 20);
        // The test waits on the message text because the draft's fields are filled only after
        // MailWriteFragment is already the screen.
        App.waitFor(() -> ((EditText) App.screen().getView().findViewById(R.id.etMessage)).getText().toString().startsWith("Прошу"), 20);
        // The draft reopens with its one attached file still listed.
        App.list(App.screen().getView(), R.id.rvAttachedFiles, 1);
        App.tap(App.screen().getView().findViewById(R.id.btnSend));
        App.waitForScreen(MailFragment.class);
        letters = App.list(App.screen().getView(), R.id.rv_mail, 1);
        // The same row is checked again after sending and now carries the sent label.
        assertTrue(App.texts(row(letters, 0)).contains("Отправлено"));
    }

    @Test
    public void bankLetterIsAnswered() throws Exception {
        mailbox();
        // Opening the bank's letter and sending only a message text answers inside its thread; the
        // answer becomes the one row of rv_mail.
        App.tap(App.shown(App.list(App.screen().getView(), R.id.rv_new_mail, 1), 0).findViewById(R.id.cv_mail));
        App.waitFor(() -> App.screen() instanceof MailWriteFragment, 20);
        App.list(App.screen().getView(), R.id.rvMailChain, 1);
        type(R.id.etMessage, "Спасибо!");
        App.tap(App.screen().getView().findViewById(R.id.btnSend));
        App.waitFor(() -> App.screen() instanceof MailFragment, 20);
        RecyclerView letters = App.list(App.screen().getView(), R.id.rv_mail, 1);
        assertTrue(App.texts(row(letters, 0)).contains("Спасибо!"));
    }

    @Test
    public void letterWithoutSubjectIsNotSent() throws Exception {
        mailbox();
        // A subject made only of spaces counts as empty: sending is refused, the screen stays on
        // the letter, and only the subject field shows an error.
        write("   ", "Текст письма");
        App.tap(App.screen().getView().findViewById(R.id.btnSend));
        App.settle();
        assertTrue(App.screen() instanceof MailWriteFragment);
        TextInputLayout subject = App.screen().getView().findViewById(R.id.textInputLayoutSubject);
        assertNotNull(subject.getError());
        // The message text is filled, so its field carries no error.
        assertEquals(null, ((TextInputLayout) App.screen().getView().findViewById(R.id.textInputLayoutMessage)).getError());
    }

    private static List<ChatMessage> chat() {
        // Chat tests read this list from the ChatAttachmentStore singleton, polling its size and
        // the text, status and date of its entries.
        return ChatAttachmentStore.getInstance().getMessages();
    }

    private static void openChat(MainActivity main) throws InterruptedException {
        App.drawer(R.id.nav_online_chat);
        // Returns only once OnlineChatNewFragment is the screen.
        App.waitForScreen(OnlineChatNewFragment.class);
    }

    @Test
    public void chatMessageIsConfirmedAndTheBankAnswers() throws Exception {
        MainActivity main = App.signIn();
        openChat(main);
        // The bank's greeting arrives as the one message when the chat opens.
        App.waitFor(() -> chat().size() == 1, 20);
        assertEquals("Здравствуйте! Чем можем помочь?", chat().get(0).getMessageText());
        type(R.id.etMassage, "Нужна выписка за март");
        App.tap(App.screen().getView().findViewById(R.id.imgSendLetter));
        // The tap lets the server's answer in at once, so the copy shown while it is sent may already be replaced.
        assertEquals("Нужна выписка за март", chat().get(1).getMessageText());
        // The server's copy with the same idConfirm replaces the one shown while it was sent.
        App.waitFor(() -> "sended".equals(chat().get(1).getStatus()), 20);
        // Still two entries: the confirmed copy took the place of the pending one and was not
        // added after it, and it now has a date.
        assertEquals(2, chat().size());
        assertNotNull(chat().get(1).getMessageDate());

        // Chat.reply makes the server send a message into this phone's chat, and the list grows to
        // three.
        Chat.reply(App.PHONE, "Выписка отправлена на вашу почту");
        App.waitFor(() -> chat().size() == 3, 20);
        RecyclerView messages = App.list(App.screen().getView(), R.id.rvChatMessage, 3);
        assertTrue(App.texts(row(messages, 2)).contains("Выписка отправлена на вашу почту"));
        // The third row holds only the bank's answer, not the text of the earlier message.
        assertFalse(App.texts(row(messages, 2)).contains("Нужна выписка за март"));
    }

    /** Taps the item of the chat's menu that shows now. */
    private static void choose(int itemId) {
        // The chat menu shows as a PopupWindow, so the latest one recorded by the application's
        // shadow is the open menu.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = listIn(popup.getContentView());
        // Items are matched by menu id, so neither their labels nor their order matter.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                App.tapItem(items, i);
                return;
            }
        }
        // Fails the test when the open menu has no item with this id.
        throw new AssertionError("no such item in the menu");
    }

    /**
     * Depth-first search of the popup's view tree that returns the first ListView; with none it
     * returns null, and choose then fails on the null list.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void chatHistoryShowsTheClosedDialog() throws Exception {
        MainActivity main = App.signIn();
        openChat(main);
        App.waitFor(() -> chat().size() == 1, 20);
        type(R.id.etMassage, "Вопрос решён");
        App.tap(App.screen().getView().findViewById(R.id.imgSendLetter));
        // The message must be confirmed as sent before the dialog is closed, so the history later
        // has it to show.
        App.waitFor(() -> "sended".equals(chat().get(1).getStatus()), 20);
        // Close the dialog from the menu: the server ends it and the screen closes.
        App.tap(App.screen().getView().findViewById(R.id.imgSetting));
        choose(R.id.close_chat);
        App.waitFor(() -> !(App.screen() instanceof OnlineChatNewFragment), 20);

        openChat(main);
        // Reopened after closing, the chat starts with no messages.
        assertEquals(0, chat().size());
        App.tap(App.screen().getView().findViewById(R.id.imgSetting));
        // History loads the closed dialog back into the message list: the greeting and the message
        // sent before closing.
        choose(R.id.history_chat);
        App.waitFor(() -> chat().size() == 2 && "Вопрос решён".equals(chat().get(1).getMessageText()), 20);
        // rlBlock is hidden while the history is shown.
        assertEquals(View.GONE, App.screen().getView().findViewById(R.id.rlBlock).getVisibility());
        assertFalse(chat().get(1).getMessageText().isEmpty());
    }

    @Test
    public void newsListTheBanksNews() throws Exception {
        MainActivity main = App.signIn();
        App.drawer(R.id.nav_news);
        App.waitFor(() -> App.screen() instanceof NewsFragment2, 20);
        // The news screen is ready when its list holds three cards; the first card shows its title
        // and date.
        RecyclerView news = App.list(App.screen().getView(), R.id.rv_news, 3);
        assertTrue(App.texts(row(news, 0)).contains("Новый тариф для бизнеса"));
        assertTrue(App.texts(row(news, 0)).contains("01.03.2026"));
        // A tap opens a card's whole text, also after another card was opened.
        App.tap(row(news, 0));
        App.tap(row(news, 1));
        assertTrue(App.texts(row(news, 1)).contains("В мобильном приложении можно переводить деньги с карты на карту любого банка Казахстана."));
    }
}
