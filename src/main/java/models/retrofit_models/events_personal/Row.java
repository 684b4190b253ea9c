/*
 * Describes one event row read from JSON: nested Action and Channel objects plus string fields
 * such as status, terminal and when, kept as sent with no parsing.
 */
package models.retrofit_models.events_personal;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Row {

    @Expose
    @SerializedName("action")
    private Action action;
    @Expose
    @SerializedName("channel")
    private Channel channel;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("terminal")
    private String terminal;
    @Expose
    @SerializedName("when")
    private String when;

    /**
     * When action is null this returns a fresh empty Action on each call without storing it, so
     * edits to that object are lost and two calls give different instances.
     */
    public Action getAction() {
        return action == null ? new Action() : action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Unlike getAction, this can return null, so callers reading the channel must check it first.
     */
    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

}
