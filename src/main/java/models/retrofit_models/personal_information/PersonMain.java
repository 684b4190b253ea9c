/*
 * Holds one user account record that Gson fills from JSON, with each field bound to its
 * @SerializedName key and plain getters and setters that store values unchanged. Flags are
 * primitive booleans, so a missing key reads as false, while id is a boxed Integer that stays null
 * when absent. Counters, limits and expiry values are kept as text, so any arithmetic or
 * comparison on them needs parsing by the caller.
 */
package models.retrofit_models.personal_information;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PersonMain {

    /**
     * Boxed, so unboxing a null id into an int throws NullPointerException; check it for null
     * first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("login")
    @Expose
    private String login;

    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * blocked and isBlock are two separate JSON keys stored independently; setting one never
     * changes the other, so code checking the block state must choose which one to read.
     */
    @SerializedName("blocked")
    @Expose
    private boolean blocked;
    /**
     * Read by isBlock() and written by setBlock(); the similarly named isBlocked() reads the other
     * field.
     */
    @SerializedName("isBlock")
    @Expose
    private boolean isBlock;
    @SerializedName("deleted")
    @Expose
    private boolean deleted;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("sms")
    @Expose
    private boolean sms;
    @SerializedName("passwordId")
    @Expose
    private String passwordId;
    /**
     * Held as a String, not a boolean, so a check must compare its text; null here means the key
     * was absent.
     */
    @SerializedName("forcePasswordChange")
    @Expose
    private String forcePasswordChange;

    /**
     * The count and limit fields are Strings, so comparing incorrectPasswordCount with this value
     * needs Integer.parseInt on both, which throws NumberFormatException on null or non-numeric
     * text.
     */
    @SerializedName("maxIncorrectPasswordCount")
    @Expose
    private String maxIncorrectPasswordCount;
    @SerializedName("incorrectPasswordCount")
    @Expose
    private String incorrectPasswordCount;
    @SerializedName("passwordExpiry")
    @Expose
    private String passwordExpiry;
    @SerializedName("sessionsLimit")
    @Expose
    private String sessionsLimit;
    /**
     * Same pattern as the password counters: parse both OTP values before comparing them.
     */
    @SerializedName("incorrectOTPCount")
    @Expose
    private String incorrectOTPCount;
    @SerializedName("maxIncorrectOTPCount")
    @Expose
    private String maxIncorrectOTPCount;

    /**
     * Kept as raw text with no date parsing here; its format is whatever the JSON supplies.
     */
    @SerializedName("lastLogin")
    @Expose
    private String lastLogin;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("defaultOrgName")
    @Expose
    private String defaultOrgName;



    public Integer getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Reads only the blocked key, so a record flagged through isBlock alone still returns false
     * here.
     */
    public boolean isBlocked() {
        return blocked;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPosition() {
        return position;
    }

    public boolean isSms() {
        return sms;
    }

    public String getPasswordId() {
        return passwordId;
    }

    public String getForcePasswordChange() {
        return forcePasswordChange;
    }

    public String getMaxIncorrectPasswordCount() {
        return maxIncorrectPasswordCount;
    }

    public String getIncorrectPasswordCount() {
        return incorrectPasswordCount;
    }

    public String getPasswordExpiry() {
        return passwordExpiry;
    }

    public String getSessionsLimit() {
        return sessionsLimit;
    }

    public String getIncorrectOTPCount() {
        return incorrectOTPCount;
    }

    public String getMaxIncorrectOTPCount() {
        return maxIncorrectOTPCount;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getLocale() {
        return locale;
    }

    public String getDefaultOrgName() {
        return defaultOrgName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * Writes isBlock, not blocked; setBlocked above writes the other field.
     */
    public void setBlock(boolean block) {
        isBlock = block;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    public void setPasswordId(String passwordId) {
        this.passwordId = passwordId;
    }

    public void setForcePasswordChange(String forcePasswordChange) {
        this.forcePasswordChange = forcePasswordChange;
    }

    public void setMaxIncorrectPasswordCount(String maxIncorrectPasswordCount) {
        this.maxIncorrectPasswordCount = maxIncorrectPasswordCount;
    }

    public void setIncorrectPasswordCount(String incorrectPasswordCount) {
        this.incorrectPasswordCount = incorrectPasswordCount;
    }

    public void setPasswordExpiry(String passwordExpiry) {
        this.passwordExpiry = passwordExpiry;
    }

    public void setSessionsLimit(String sessionsLimit) {
        this.sessionsLimit = sessionsLimit;
    }

    public void setIncorrectOTPCount(String incorrectOTPCount) {
        this.incorrectOTPCount = incorrectOTPCount;
    }

    public void setMaxIncorrectOTPCount(String maxIncorrectOTPCount) {
        this.maxIncorrectOTPCount = maxIncorrectOTPCount;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setDefaultOrgName(String defaultOrgName) {
        this.defaultOrgName = defaultOrgName;
    }
}
