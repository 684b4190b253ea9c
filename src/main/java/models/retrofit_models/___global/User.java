/*
 * Carries a user's profile and account state read from JSON: identity and contact fields, login,
 * password and OTP count fields, session limit, locale and four boolean flags, each under a key
 * matching its field name. Count and limit fields are Strings, while the flags are primitive
 * booleans that stay false when the JSON omits them. Each field has one getter or is-method and
 * one setter, which only read or assign it.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class User {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("position")
    private String position;

    /**
     * blocked and isBlock are two separate fields from the keys "blocked" and "isBlock";
     * isBlocked() reads the first and isBlock() the second, so setting one never changes the
     * other.
     */
    @Expose
    @SerializedName("blocked")
    private boolean blocked;

    @Expose
    @SerializedName("deleted")
    private boolean deleted;

    @Expose
    @SerializedName("login")
    private String login;

    /**
     * passwordExpiry and lastLogin are kept as raw text; no date parsing happens here, so their
     * format is whatever the JSON holds.
     */
    @Expose
    @SerializedName("passwordExpiry")
    private String passwordExpiry;

    /**
     * Counts and their maximums arrive as text; to compare, parse both, e.g. "2" and "3" give 2 <
     * 3, and a null or non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    @Expose
    @SerializedName("incorrectPasswordCount")
    private String incorrectPasswordCount;

    @Expose
    @SerializedName("maxIncorrectPasswordCount")
    private String maxIncorrectPasswordCount;

    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * forcePasswordChange is a String, not a boolean, so it cannot be used as a condition directly
     * and is null when the key is absent.
     */
    @Expose
    @SerializedName("forcePasswordChange")
    private String forcePasswordChange;

    @Expose
    @SerializedName("lastLogin")
    private String lastLogin;

    @Expose
    @SerializedName("incorrectOTPCount")
    private String incorrectOTPCount;

    @Expose
    @SerializedName("maxIncorrectOTPCount")
    private String maxIncorrectOTPCount;

    /**
     * sessionsLimit is text too; no default applies when it is missing, so its getter returns
     * null.
     */
    @Expose
    @SerializedName("sessionsLimit")
    private String sessionsLimit;

    /**
     * Because the field is named isBlock, its getter is isBlock() and its setter setBlock(), which
     * assigns without this since the parameter name block does not shadow the field.
     */
    @Expose
    @SerializedName("isBlock")
    private boolean isBlock;

    @Expose
    @SerializedName("locale")
    private String locale;

    @Expose
    @SerializedName("sms")
    private boolean sms;

    @Expose
    @SerializedName("passwordId")
    private String passwordId;

    public String getEmail() {
        return email;
    }

    public String getForcePasswordChange() {
        return forcePasswordChange;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getIncorrectOTPCount() {
        return incorrectOTPCount;
    }

    public String getIncorrectPasswordCount() {
        return incorrectPasswordCount;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getLocale() {
        return locale;
    }

    public String getLogin() {
        return login;
    }

    public String getMaxIncorrectOTPCount() {
        return maxIncorrectOTPCount;
    }

    public String getMaxIncorrectPasswordCount() {
        return maxIncorrectPasswordCount;
    }

    public String getPasswordExpiry() {
        return passwordExpiry;
    }

    public String getPasswordId() {
        return passwordId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public String getSessionsLimit() {
        return sessionsLimit;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isSms() {
        return sms;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setForcePasswordChange(String forcePasswordChange) {
        this.forcePasswordChange = forcePasswordChange;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncorrectOTPCount(String incorrectOTPCount) {
        this.incorrectOTPCount = incorrectOTPCount;
    }

    public void setIncorrectPasswordCount(String incorrectPasswordCount) {
        this.incorrectPasswordCount = incorrectPasswordCount;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMaxIncorrectOTPCount(String maxIncorrectOTPCount) {
        this.maxIncorrectOTPCount = maxIncorrectOTPCount;
    }

    public void setMaxIncorrectPasswordCount(String maxIncorrectPasswordCount) {
        this.maxIncorrectPasswordCount = maxIncorrectPasswordCount;
    }

    public void setPasswordExpiry(String passwordExpiry) {
        this.passwordExpiry = passwordExpiry;
    }

    public void setPasswordId(String passwordId) {
        this.passwordId = passwordId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSessionsLimit(String sessionsLimit) {
        this.sessionsLimit = sessionsLimit;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }
}
