/*
 * Collects chat attachments in a lazily created singleton before they go out with a message.
 * addAttachment reads a file into memory, Base64-encodes it and looks up its MIME type from the
 * file extension. It then appends the result to a list that callers read and later clear. A
 * messages list is held alongside.
 */
package data_managers;

import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.online_chat.ChatMessage;
import models.retrofit_models.online_chat.ChatMessageAttachment;

import app.network2.DebugLogger;
import app.network2.StreamUtils;

public class ChatAttachmentStore {
    private static ChatAttachmentStore sInstance;
    private List<ChatMessage> messages = new ArrayList<>();
    private List<ChatMessageAttachment> attachments = new ArrayList<>();

    private ChatAttachmentStore() {}

    /**
     * Returns an empty string when the file cannot be opened. If a read fails midway, the Base64
     * of the bytes read so far is returned. NO_WRAP keeps the encoded text on a single line.
     */
    private String encodeFileToBase64(File file) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            DebugLogger.log("encodeFileToBase64", e.getMessage());
        }
        if (inputStream == null)
            return "";
        byte[] buffer = new byte[8192];
        int bytesRead;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            DebugLogger.log("encodeFileToBase64", e.getMessage());
        } finally {
            // The stream is closed in finally whether or not reading failed.
            StreamUtils.closeStreams(inputStream, null);
        }
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
    }

    public static ChatAttachmentStore getInstance() {
        if (sInstance == null) {
            sInstance = new ChatAttachmentStore();
        }
        return sInstance;
    }

    public static void clearInstance() {
        sInstance = null;
    }

    public void addAttachment(File file) {
        ChatMessageAttachment attachment =  new ChatMessageAttachment();
        attachment.setContentType(getMimeType(file));
        attachment.setContent(encodeFileToBase64(file));
        attachment.setName(file.getName());
        attachments.add(attachment);
    }

    /**
     * Maps the extension to a type, so report.pdf gives application/pdf; an unknown or absent
     * extension gives null.
     */
    private String getMimeType(File file) {
        Uri uri = Uri.fromFile(file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType;
    }

    /**
     * Empties the list in place, so a list reference obtained earlier from getAttachments also
     * becomes empty.
     */
    public void clearAttachments() {
        if (attachments != null)
            attachments.clear();
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public List<ChatMessageAttachment> getAttachments() {
        return attachments;
    }
}
