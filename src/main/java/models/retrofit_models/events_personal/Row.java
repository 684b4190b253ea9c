package models.retrofit_models.events_personal;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class Row {

    @a
    @c("action")
    private Action action;
    @a
    @c("channel")
    private Channel channel;
    @a
    @c("comment")
    private String comment;
    @a
    @c("id")
    private Integer id;
    @a
    @c("status")
    private String status;
    @a
    @c("terminal")
    private String terminal;
    @a
    @c("when")
    private String when;

    /**
     * Unlike the other getters here, a null action gives a fresh Action that is never stored.
     * Changes made to it are lost, and each call returns a different object.
     */
    public Action getAction() {
        return action == null ? new Action() : action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * No default here, so callers must handle a null channel.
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
