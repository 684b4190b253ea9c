// The stand-in bank server's chat with the bank: the web socket that app.network2.ChatSocket opens (a plain RFC 6455
// server beside the HTTPS one, on the same host name and certificate, port 8081), which confirms on the socket each
// message the customer sends (the message comes back with its idConfirm), marks the bank's messages read, closes the
// dialog, and hands the customer the bank's replies (reply(...), called by a person at the server or by a test); and
// the download of a chat message's file.
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

import static bankserver.BankServer.*;

public final class Chat {

    public static final int PORT = 8081;
    private static final String ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private static ServerSocket serverSocket;
    /** The open chats: a socket and its signed-in customer. */
    private static final List<Peer> peers = new CopyOnWriteArrayList<>();

    private static final class Peer {
        final Socket socket;
        final JsonObject customer;

        Peer(Socket socket, JsonObject customer) {
            this.socket = socket;
            this.customer = customer;
        }
    }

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

    static void start(SSLContext sslContext) throws IOException {
        serverSocket = sslContext.getServerSocketFactory().createServerSocket(PORT, 0, InetAddress.getByName("api.example"));
        ServerSocket listening = serverSocket;
        Thread acceptor = new Thread(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket socket = listening.accept();
                    Thread chat = new Thread(() -> serve(socket), "bankserver-chat");
                    chat.setDaemon(true);
                    chat.start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "bankserver-chat");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    static void stop() {
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        serverSocket = null;
        for (Peer peer : peers) {
            try {
                peer.socket.close();
            } catch (IOException ignored) {
            }
        }
        peers.clear();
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

    /** A handshake with the session's token, then the text frames of the chat until the app closes it. */
    private static void serve(Socket socket) {
        Peer peer = null;
        try (socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            String key = null;
            String token = null;
            for (String line = line(in); !line.isEmpty(); line = line(in)) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("sec-websocket-key:")) key = line.substring(line.indexOf(':') + 1).trim();
                if (lower.startsWith("authorization: bearer ")) token = line.substring("authorization: bearer ".length()).trim();
            }
            Session session = token == null ? null : sessions.get(token);
            OutputStream out = socket.getOutputStream();
            if (key == null || session == null || !session.confirmed) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                System.out.println("GET chat socket -> 401");
                return;
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.US_ASCII));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + Base64.getEncoder().encodeToString(digest) + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            System.out.println("GET chat socket -> 101");
            peer = new Peer(socket, session.customer);
            peers.add(peer);
            StringBuilder text = new StringBuilder();
            while (true) {
                int first = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                long length = second & 0x7F;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = first & 0x0F;
                if (opcode == 8) {
                    frame(peer, 8, payload);
                    return;
                } else if (opcode == 9) {
                    frame(peer, 10, payload);
                } else if (opcode == 1 || opcode == 0) {
                    text.append(new String(payload, StandardCharsets.UTF_8));
                    if ((first & 0x80) != 0) {
                        System.out.println("chat: " + text);
                        receive(peer, text.toString());
                        text.setLength(0);
                    }
                }
            }
        } catch (Exception closed) {
            // the app closed the socket, or the server stops
        } finally {
            if (peer != null) peers.remove(peer);
        }
    }

    /** A message of the app: a chat message is kept and confirmed, readAll marks the bank's read, closeDialog ends the dialog. */
    private static void receive(Peer peer, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        JsonArray chat = list(peer.customer, "chat");
        switch (String.valueOf(str(message, "cmd"))) {
            case "chat": {
                JsonObject kept = new JsonObject();
                kept.addProperty("cmd", "chat");
                kept.addProperty("idConfirm", str(message, "idConfirm"));
                kept.addProperty("messageText", str(message, "messageText"));
                kept.addProperty("messageDate", now(ISO_DATE_TIME));
                kept.addProperty("isFromCustomer", true);
                kept.addProperty("isRead", true);
                kept.addProperty("customerName", str(peer.customer, "fullName"));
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
                sendTo(peer.customer, confirmed);
                break;
            }
            case "readAll":
                for (JsonObject row : rows(chat)) if (!row.get("isFromCustomer").getAsBoolean()) row.addProperty("isRead", true);
                break;
            case "closeDialog":
                for (JsonObject row : rows(chat)) row.addProperty("closed", true);
                JsonObject closed = new JsonObject();
                closed.addProperty("cmd", "closeDialog");
                sendTo(peer.customer, closed);
                break;
            default:
                JsonObject unknown = new JsonObject();
                unknown.addProperty("cmd", "error");
                unknown.addProperty("messageText", "unknown command " + str(message, "cmd"));
                frame(peer, 1, gson.toJson(unknown).getBytes(StandardCharsets.UTF_8));
                break;
        }
    }

    private static void sendTo(JsonObject customer, JsonObject message) {
        byte[] payload = gson.toJson(message).getBytes(StandardCharsets.UTF_8);
        for (Peer peer : peers) if (peer.customer == customer) frame(peer, 1, payload);
    }

    /** One unmasked frame from the server: a text (1), close (8) or pong (10). */
    private static void frame(Peer peer, int opcode, byte[] payload) {
        synchronized (peer) {
            try {
                OutputStream out = peer.socket.getOutputStream();
                out.write(0x80 | opcode);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >> 8);
                    out.write(payload.length & 0xFF);
                } else {
                    out.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) payload.length >> shift) & 0xFF);
                }
                out.write(payload);
                out.flush();
            } catch (IOException gone) {
                peers.remove(peer);
            }
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c == -1) throw new IOException("closed");
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }
}
