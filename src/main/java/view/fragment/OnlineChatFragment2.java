/*
 * Runs a live support chat screen. A ChatSocket delivers server events to onMessage, which uses
 * the command string to merge a chat message, show a timed typing indicator, toast an error or
 * leave the screen. Messages sit in one list taken from ChatAttachmentStore and shown by
 * RvOnlineChatAdapterNew. setupViews must run after the view fields are assigned, because it binds
 * that list, opens the socket once online and requests the current dialog. Each loaded list comes
 * back through onResult, which refills the list and sends "readAll". A sent message is added
 * locally with a random idConfirm and is swapped in place when the server returns a message with
 * the same idConfirm.
 */
package view.fragment;

import adapter.RvOnlineChatAdapterNew;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.ChatSocket;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;

import data_managers.AttachedFilesManager;
import data_managers.ChatAttachmentStore;
import data_managers.LocalizationData;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.OnChatListener;
import interfaces.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import models.LocalizationFromServer;
import models.OnlineChatMessageSender;
import models.retrofit_models.online_chat.ChatMessage;

import net.frakbot.jumpingbeans.JumpingBeans;

public class OnlineChatFragment2 extends Fragment implements OnChatListener, ResultCallback<List<ChatMessage>> {

    /**
     * These package-private view fields are assigned from outside this class, in the subclass's
     * onViewChanged, before setupViews runs.
     */
    RelativeLayout managerTypingLayout, blockLayout;
    ImageView attachFileButton;
    RecyclerView chatRecycler, attachedFilesRecycler;
    MaterialRippleLayout settingsRipple;
    EditText messageInput;
    TextView titleText, managerTypingText;
    RvOnlineChatAdapterNew chatAdapter;
    /**
     * After setupViews, this list is only changed in place (add, set, clear, addAll) and never
     * reassigned.
     */
    List<ChatMessage> messages;
    /**
     * True while chat history is shown: it blocks the typing indicator, shows the return item in
     * the menu, and makes onResult hide the input block.
     */
    private boolean isHistoryMode;
    private JumpingBeans highlightOverlay;
    /**
     * Pairs show and hide so that each shown overlay is stopped only once.
     */
    private boolean isOverlayShown = false;
    private final Handler handler = new Handler();
    ChatSocket chatSender;
    TextInputLayout messageInputLayout;
    private LocalizationFromServer localization;

    /**
     * One shared Runnable instance, so that removeCallbacks can cancel a hide that was posted by
     * an earlier "print" event.
     */
    private final Runnable hideTypingRunnable = this::hideTypingIndicator;

    /**
     * Does nothing unless the indicator is currently shown, so repeated calls from timers, history
     * mode and manager messages are harmless.
     */
    private void hideTypingIndicator() {
        if (isOverlayShown && highlightOverlay != null) {
            highlightOverlay.stopJumping();
            managerTypingLayout.setVisibility(View.GONE);
            isOverlayShown = false;
        }
    }

    /**
     * Builds a new JumpingBeans animation each time it is shown. In history mode it never shows.
     */
    private void showTypingIndicator() {
        if (!isOverlayShown && !isHistoryMode) {
            managerTypingLayout.setVisibility(View.VISIBLE);
            JumpingBeans.Builder overlayBuilder = JumpingBeans.with(managerTypingText);
            overlayBuilder.appendJumpingDots();
            overlayBuilder.setIsWave(true);
            overlayBuilder.setLoopDuration(1000);
            highlightOverlay = overlayBuilder.build();
            isOverlayShown = true;
        }
    }

    /**
     * In live mode the menu shows the history and close items. In history mode it shows only the
     * return item.
     */
    private void showMenu(View view) {
        // contextual menu / popup menu
        PopupMenu pum = new PopupMenu(AppContextHolder.getInstance().getCallback().getActivityContext(), view);

        pum.inflate(R.menu.chat_menu);

        pum.getMenu().findItem(R.id.history_chat)
                .setTitle(localization.getMobileHistory())
                .setVisible(!isHistoryMode);

        pum.getMenu().findItem(R.id.close_chat)
                .setTitle(localization.getMobileCloseChat())
                .setVisible(!isHistoryMode);

        pum.getMenu().findItem(R.id.return_open_chat)
                .setTitle(localization.getMobileOpenChat())
                .setVisible(isHistoryMode);

        pum.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.close_chat:
                    ChatMessage message = new ChatMessage();
                    // This only asks the server to close the dialog. The screen is popped later,
                    // when the server's "closeDialog" arrives in onMessage.
                    message.setCmd("closeDialog");
                    chatSender.sendMessage(message);
                    break;
                case R.id.history_chat:
                    // onResult reads isHistoryMode to choose whether to hide the input. The flag
                    // must therefore already be true when this result arrives.
                    RetrofitCalls.loadChatHistory(this);
                    hideTypingIndicator();
                    isHistoryMode = true;
                    break;
                case R.id.return_open_chat:
                    // The flag is cleared before the load, so the coming onResult shows the input
                    // again.
                    isHistoryMode = false;
                    RetrofitCalls.loadCurrentDialogMessages(this);
                    break;
                default:
                    return false;
            }
            return true;
        });
        pum.show();
    }

    /**
     * Refreshes the adapter, then jumps to the last index of the shared list.
     */
    private void scrollToLatest() {
        chatAdapter.refresh();
        chatRecycler.scrollToPosition(messages.size() - 1);
    }


    @Override
    public void onMessageSender(OnlineChatMessageSender messageSender) {

    }

    @Override
    public void onMessage(ChatMessage message) {
        // Drops events once getActivity() is null or after the views were released.
        if (getActivity() == null || chatRecycler == null) return;

        String s = message.getCmd();
        // Commands other than the four handled here are ignored.
        switch (s) {
            case "chat":
                addOrUpdateMessage(message);
                break;
            case "print":
                // Each "print" event cancels the pending hide and posts a new one. Example: prints
                // at 0 ms and 1500 ms hide the indicator at 3500 ms.
                handler.removeCallbacks(hideTypingRunnable);
                showTypingIndicator();
                handler.postDelayed(hideTypingRunnable, 2000);
                break;
            case "error":
                if (!TextUtils.isEmpty(message.getMessageText()))
                    ToastHelper.showToast("error:" + message.getMessageText());
                break;
            case "closeDialog":
                // Closes the chat by popping the activity's back stack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the socket and cancels any pending hide after the views are gone.
        if (chatSender != null) chatSender.close();
        handler.removeCallbacks(hideTypingRunnable);
        ChatAttachmentStore.clearInstance();
    }

    /**
     * synchronized on the fragment. A message with an idConfirm replaces the newest list entry
     * that has the same idConfirm and refreshes only that row, without scrolling. If there is no
     * match, it is appended. Example: a local message at index 4 with idConfirm "a", when echoed
     * back, is replaced at index 4. A message without an idConfirm is always appended, and the
     * list scrolls.
     */
    synchronized void addOrUpdateMessage(ChatMessage messageFromServer) {
        if (getActivity() == null || chatRecycler == null) return;

        // Every incoming message is stamped with this status before it is merged.
        messageFromServer.setStatus("sended");

        if (!TextUtils.isEmpty(messageFromServer.getIdConfirm())) {
            int replaceIndex = -1;
            // Searches from the end, so the most recent duplicate wins.
            for (int i = messages.size() - 1; i >= 0; i--) {
                String idConfirm = messages.get(i).getIdConfirm();
                if (!TextUtils.isEmpty(idConfirm) && idConfirm.equals(messageFromServer.getIdConfirm())) {
                    replaceIndex = i;
                    break;
                }
            }

            if (replaceIndex != -1) {
                messages.set(replaceIndex, messageFromServer);
            } else {
                messages.add(messageFromServer);
            }

            if (replaceIndex != -1) {
                chatAdapter.notifyItemChanged(replaceIndex);
                return;
            }
        } else {
            // A message not from the customer ends the typing indicator at once.
            if (!messageFromServer.getIsFromCustomer())
                hideTypingIndicator();

            messages.add(messageFromServer);
        }

        scrollToLatest();
    }

    void setupViews() {

        // Kept in a field because showMenu reads the menu titles from it later.
        localization = LocalizationData.getInstance().getLocalization();

        titleText.setText(localization.getMobChat());
        messageInputLayout.setHint(localization.getMobEnterText());
        managerTypingText.setText(localization.getMobileManagerIsTyping());
        settingsRipple.setVisibility(View.VISIBLE);

        isHistoryMode = false;

        messages = ChatAttachmentStore.getInstance().getMessages();

        try {
            // chatSender stays null until runWhenOnline runs this. Any exception thrown here is
            // caught and not rethrown.
            RetrofitCalls.runWhenOnline(() -> chatSender = new ChatSocket(this));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // stackFromEnd keeps a short chat anchored to the bottom.
        layoutManager.setStackFromEnd(true);
        chatAdapter = new RvOnlineChatAdapterNew(messages);
        chatRecycler.setLayoutManager(layoutManager);
        chatRecycler.setAdapter(chatAdapter);

        AttachedFilesManager.instance.bindViews(attachedFilesRecycler, attachFileButton, "CHAT_SEND_FILES", false);
        // Starts the first load. The result comes back through onResult.
        RetrofitCalls.loadCurrentDialogMessages(this);
    }


    /**
     * Handles both live and history loads. It sets input visibility from isHistoryMode, replaces
     * the list contents and sends "readAll" with a fresh idConfirm.
     */
    @Override
    public void onResult(List<ChatMessage> result) {
        if (getActivity() == null || chatRecycler == null) return;

        // блокируем поле ввода, если состояние - история чата
        blockLayout.setVisibility(isHistoryMode ? View.GONE : View.VISIBLE);
        attachedFilesRecycler.setVisibility(isHistoryMode ? View.GONE : View.VISIBLE);
        if (!isHistoryMode)
            messageInput.requestFocus();

        // Clearing and refilling, rather than reassigning, keeps the same list object that the
        // adapter was built with.
        messages.clear();
        messages.addAll(result);
        scrollToLatest();

        ChatMessage message = new ChatMessage();
        message.setCmd("readAll");
        message.setIdConfirm(UUID.randomUUID().toString());
        message.setStatus("sent");
        message.setIsFromCustomer(true);

        chatSender.sendMessage(message);
    }


    /**
     * When neither text nor attachments are present, nothing is sent.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgSendLetter:
                if (messageInput == null) return;

                // The attachment list is copied before the attached files are cleared below.
                List attachments = new ArrayList<>(ChatAttachmentStore.getInstance().getAttachments());
                String content = messageInput.getText().toString();

                if (attachments.isEmpty() && TextUtils.isEmpty(content)) {
                    return;
                }

                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setCmd("chat");
                chatMessage.setMessageText(content);
                chatMessage.setFiles(attachments);
                // This random id lets addOrUpdateMessage find and replace the local copy when the
                // server echoes it.
                chatMessage.setIdConfirm(UUID.randomUUID().toString());
                chatMessage.setStatus("sent");
                chatMessage.setIsFromCustomer(true);

                // The message is shown right away, before it is sent.
                messages.add(chatMessage);

                scrollToLatest();

                // Sending waits for runWhenOnline. The input and the attached files are cleared
                // right away, not after delivery.
                RetrofitCalls.runWhenOnline(() -> chatSender.sendMessage(chatMessage));

                messageInput.setText(null);
                AttachedFilesManager.instance.clearFiles();
                break;

            case R.id.imgSetting:
                showMenu(view);
                break;
        }
    }
}
