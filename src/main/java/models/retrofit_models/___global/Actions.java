/*
 * Gson model of ten lists of strings, one per JSON key such as sign, pay, reject and toDraft, each
 * with a getter and setter. Every list starts empty, so a key missing from the response yields an
 * empty list instead of null.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Actions {

    /**
     * The class has a default constructor, so Gson runs these initializers before reading. A key
     * absent from the JSON keeps the empty ArrayList, while a key explicitly set to null replaces
     * it with null.
     */
    @Expose
    @SerializedName("revoke")
    private List<String> revoke = new ArrayList<>();
    @Expose
    @SerializedName("bad")
    private List<String> bad = new ArrayList<>();
    @Expose
    @SerializedName("remove")
    private List<String> remove = new ArrayList<>();
    @Expose
    @SerializedName("sentToRBS")
    private List<String> sentToRBS = new ArrayList<>();
    @Expose
    @SerializedName("toDraft")
    private List<String> toDraft = new ArrayList<>();
    @Expose
    @SerializedName("sign")
    private List<String> sign = new ArrayList<>();
    @Expose
    @SerializedName("submit")
    private List<String> submit = new ArrayList<>();
    @Expose
    @SerializedName("edit")
    private List<String> edit = new ArrayList<>();
    @Expose
    @SerializedName("reject")
    private  List<String> reject = new ArrayList<>();
    @Expose
    @SerializedName("pay")
    private List<String> pay = new ArrayList<>();

    /**
     * Getters return the stored list itself, not a copy, so adding to or clearing the returned
     * list changes this object.
     */
    public List<String> getBad() {
        return bad;
    }

    public List<String> getEdit() {
        return edit;
    }

    public List<String> getPay() {
        return pay;
    }

    public List<String> getReject() {
        return reject;
    }

    public List<String> getRemove() {
        return remove;
    }

    public List<String> getRevoke() {
        return revoke;
    }

    public List<String> getSentToRBS() {
        return sentToRBS;
    }

    public List<String> getSign() {
        return sign;
    }

    public List<String> getSubmit() {
        return submit;
    }

    public List<String> getToDraft() {
        return toDraft;
    }

    /**
     * Setters keep the passed list as given; passing null makes that getter return null from then
     * on.
     */
    public void setBad(List<String> bad) {
        this.bad = bad;
    }

    public void setEdit(List<String> edit) {
        this.edit = edit;
    }

    public void setPay(List<String> pay) {
        this.pay = pay;
    }

    public void setReject(List<String> reject) {
        this.reject = reject;
    }

    public void setRemove(List<String> remove) {
        this.remove = remove;
    }

    public void setRevoke(List<String> revoke) {
        this.revoke = revoke;
    }

    public void setSentToRBS(List<String> sentToRBS) {
        this.sentToRBS = sentToRBS;
    }

    public void setSign(List<String> sign) {
        this.sign = sign;
    }

    public void setSubmit(List<String> submit) {
        this.submit = submit;
    }

    public void setToDraft(List<String> toDraft) {
        this.toDraft = toDraft;
    }
}
