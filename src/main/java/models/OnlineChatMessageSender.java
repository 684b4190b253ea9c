// A message of the online chat as the chat socket sends and receives it: its text, who wrote it and its type.
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class OnlineChatMessageSender {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("user")
    private String user;
    @Expose
    @SerializedName("type")
    private String type;

    public OnlineChatMessageSender(String message, String user, String type) {
        this.message = message;
        this.user = user;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public String getUser() {
        return user;
    }
}
