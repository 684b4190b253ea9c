package interfaces;

import models.OnlineChatMessageSender;
import models.retrofit_models.online_chat.ChatMessage;

/**
 * Receives the messages of the online chat socket.
 */
public interface OnChatListener {
    void onMessage(ChatMessage message);

    void onMessageSender(OnlineChatMessageSender message);
}
