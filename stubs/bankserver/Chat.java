// The stand-in bank server's chat with the bank: the web socket that app.network2.ChatSocket opens (a server of the
// Java-WebSocket library beside the HTTPS one, on the same host name and certificate, port 8081), which confirms on the
// socket each message the customer sends (the message comes back with its idConfirm), marks the bank's messages read,
// closes the dialog, and hands the customer the bank's replies (reply(...), called by a person at the server or by a
// test); and the download of a chat message's file.
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Base64;

import javax.net.ssl.SSLContext;

import static bankserver.BankServer.*;

public final class Chat {

    public static final int PORT = 8081;
    private static final String ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    /** The socket server; each open chat carries its signed-in customer as its attachment. */
    private static WebSocketServer server;

    private Chat() {
    }

    static void register() {
        on("POST", "/api/chat/customer/download-file/{id}", req -> {
            for (JsonObject message : rows(list(req.customer, "chat"))) {
                JsonObject file = byId(list(message, "files"), req.param(0));
                if (file != null) return new Reply(200, Base64.getDecoder().decode(str(file, "content")), str(file, "contentType"));
            }
            return error(400, "notFound", req.language);
        });
    }

    static void start(SSLContext sslContext) throws UnknownHostException {
        server = new WebSocketServer(new InetSocketAddress(InetAddress.getByName("api.example"), PORT)) {
            /** The handshake carries the session's token: a chat opens only for a signed-in customer. */
            @Override
            public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request) throws InvalidDataException {
                String authorization = request.getFieldValue("Authorization");
                Session session = authorization.startsWith("Bearer ") ? sessions.get(authorization.substring("Bearer ".length()).trim()) : null;
                if (session == null || !session.confirmed) {
                    System.out.println("GET chat socket -> refused");
                    throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "not signed in");
                }
                conn.setAttachment(session.customer);
                return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
            }

            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                System.out.println("GET chat socket -> 101");
            }

            @Override
            public void onMessage(WebSocket conn, String text) {
                System.out.println("chat: " + text);
                receive(conn, text);
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception error) {
            }

            @Override
            public void onStart() {
            }
        };
        server.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(sslContext));
        server.setReuseAddr(true);
        server.setDaemon(true);
        server.start();
    }

    static void stop() {
        try {
            if (server != null) server.stop();
        } catch (InterruptedException stopped) {
            Thread.currentThread().interrupt();
        }
        server = null;
    }

    /** The bank's manager answers the customer of this phone: the message is kept and sent to the open chat. */
    public static void reply(String phone, String text) {
        JsonObject customer = null;
        for (JsonObject row : dataList("customers")) if (phone.equals(str(row, "phone"))) customer = row;
        JsonObject message = new JsonObject();
        message.addProperty("cmd", "chat");
        message.addProperty("messageText", text);
        message.addProperty("messageDate", now(ISO_DATE_TIME));
        message.addProperty("isFromCustomer", false);
        message.addProperty("isRead", false);
        for (JsonObject row : rows(list(customer, "chat"))) if (str(row, "managerName") != null) message.add("managerName", row.get("managerName"));
        list(customer, "chat").add(message);
        sendTo(customer, message);
    }

    /** A message of the app: a chat message is kept and confirmed, readAll marks the bank's read, closeDialog ends the dialog. */
    private static void receive(WebSocket conn, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        JsonObject customer = conn.getAttachment();
        JsonArray chat = list(customer, "chat");
        switch (String.valueOf(str(message, "cmd"))) {
            case "chat": {
                JsonObject kept = new JsonObject();
                kept.addProperty("cmd", "chat");
                kept.addProperty("idConfirm", str(message, "idConfirm"));
                kept.addProperty("messageText", str(message, "messageText"));
                kept.addProperty("messageDate", now(ISO_DATE_TIME));
                kept.addProperty("isFromCustomer", true);
                kept.addProperty("isRead", true);
                kept.addProperty("customerName", str(customer, "fullName"));
                JsonArray files = new JsonArray();
                for (JsonObject file : rows(list(message, "files"))) {
                    JsonObject saved = copy(file, "name", "contentType", "content");
                    saved.addProperty("id", newId());
                    files.add(saved);
                }
                kept.add("files", files);
                chat.add(kept);
                JsonObject confirmed = kept.deepCopy();
                for (JsonElement file : list(confirmed, "files")) file.getAsJsonObject().remove("content");
                sendTo(customer, confirmed);
                break;
            }
            case "readAll":
                for (JsonObject row : rows(chat)) if (!row.get("isFromCustomer").getAsBoolean()) row.addProperty("isRead", true);
                break;
            case "closeDialog":
                for (JsonObject row : rows(chat)) row.addProperty("closed", true);
                JsonObject closed = new JsonObject();
                closed.addProperty("cmd", "closeDialog");
                sendTo(customer, closed);
                break;
            default:
                JsonObject unknown = new JsonObject();
                unknown.addProperty("cmd", "error");
                unknown.addProperty("messageText", "unknown command " + str(message, "cmd"));
                conn.send(gson.toJson(unknown));
                break;
        }
    }

    private static void sendTo(JsonObject customer, JsonObject message) {
        if (server == null) return;
        for (WebSocket conn : server.getConnections()) if (conn.getAttachment() == customer) conn.send(gson.toJson(message));
    }
}
