// Web socket of the online chat (OnlineChatFragment2, OnlineChatFragment).
package app.network2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import global.GlobalApplication;

import interfaces.OnChatListener;

import models.OnlineChatMessageSender;
import models.retrofit_models.online_chat.ChatMessage;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Web socket of the online chat, opened through the current HTTP client when the object is
 * created. Messages go out as JSON; every message the server pushes is handed to the chat screen
 * on the main thread, both as a ChatMessage and in the older OnlineChatMessageSender form.
 */
public class ChatSocket extends WebSocketListener {

    private static final String CHAT_URL = "wss://api.example:8081/api/chat/customer/ws";

    private final OnChatListener listener;
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final WebSocket socket;

    public ChatSocket(OnChatListener listener) {
        this.listener = listener;
        Request request = new Request.Builder().url(CHAT_URL).build();
        socket = GlobalApplication.clientConfig.newWebSocket(request, this);
    }

    public void sendMessage(ChatMessage message) {
        socket.send(gson.toJson(message));
    }

    public void sendMessage(OnlineChatMessageSender message) {
        socket.send(gson.toJson(message));
    }

    public void close() {
        socket.close(1000, null);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        ChatMessage message = gson.fromJson(text, ChatMessage.class);
        OnlineChatMessageSender messageSender = gson.fromJson(text, OnlineChatMessageSender.class);
        mainHandler.post(() -> {
            listener.onMessage(message);
            listener.onMessageSender(messageSender);
        });
    }
}
