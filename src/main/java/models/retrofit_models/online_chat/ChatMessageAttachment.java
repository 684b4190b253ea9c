// Gson model of a file attached to a chat message, base64 content (ChatMessage).
package models.retrofit_models.online_chat;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * content and contentType can only be set, id can only be read, and name can be both. This fits an
 * attachment that is filled in before sending and whose id comes back from the server.
 */
@Keep
public class ChatMessageAttachment {

    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("contentType")
    @Expose
    private String contentType;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The content goes into the JSON unchanged, so it must already be encoded as the message
     * expects.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
