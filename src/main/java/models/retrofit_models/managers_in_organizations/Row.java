/*
 * Describes one user account entry in a list response, mapped by Gson from JSON keys of the same
 * names: identity and contact details, login data, several Boolean flags and a nested Role. Every
 * getter returns the stored value as it is except getRole, which creates a Role when none was
 * parsed.
 */
package models.retrofit_models.managers_in_organizations;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Row {

    /**
     * blocked and isBlock are separate JSON keys in separate fields; setting one leaves the other
     * unchanged, so code checking one will not see a change made to the other.
     */
    @Expose
    @SerializedName("blocked")
    private Boolean blocked;

    @Expose
    @SerializedName("deleted")
    private Boolean deleted;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("externalId")
    private String externalId;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Both counters arrive as Strings, so they must be parsed before arithmetic; compared as text,
     * "10" sorts before "5", and Integer.parseInt throws on null or non-numeric input.
     */
    @Expose
    @SerializedName("incorrectPasswordCount")
    private String incorrectPasswordCount;

    @Expose
    @SerializedName("isBankSign")
    private Boolean isBankSign;

    @Expose
    @SerializedName("isBlock")
    private Boolean isBlock;

    @Expose
    @SerializedName("isChat")
    private Boolean isChat;

    /**
     * Kept as raw text; no date parsing happens here, so its format is whatever the JSON holds.
     */
    @Expose
    @SerializedName("lastLogin")
    private String lastLogin;

    @Expose
    @SerializedName("login")
    private String login;

    @Expose
    @SerializedName("maxIncorrectPasswordCount")
    private String maxIncorrectPasswordCount;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("role")
    private Role role;

    @Expose
    @SerializedName("shortName")
    private String shortName;

    @Expose
    @SerializedName("subdivision")
    private String subdivision;

    /**
     * Boolean getters return the boxed value, null when the key was absent; auto-unboxing one in a
     * condition throws NullPointerException.
     */
    public Boolean getBlocked() {
        return blocked;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getEmail() {
        return email;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getIncorrectPasswordCount() {
        return incorrectPasswordCount;
    }

    public Boolean getIsBankSign() {
        return isBankSign;
    }

    public Boolean getIsBlock() {
        return isBlock;
    }

    public Boolean getIsChat() {
        return isChat;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getLogin() {
        return login;
    }

    public String getMaxIncorrectPasswordCount() {
        return maxIncorrectPasswordCount;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * A missing role is replaced by a new Role stored in the field, so this never returns null and
     * changes to the returned object stay with this row; setRole(null) lasts only until the next
     * call.
     */
    public Role getRole() {
        if (role == null)
            role = new Role();
        return role;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSubdivision() {
        return subdivision;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncorrectPasswordCount(String incorrectPasswordCount) {
        this.incorrectPasswordCount = incorrectPasswordCount;
    }

    public void setIsBankSign(Boolean isBankSign) {
        this.isBankSign = isBankSign;
    }

    public void setIsBlock(Boolean isBlock) {
        this.isBlock = isBlock;
    }

    public void setIsChat(Boolean isChat) {
        this.isChat = isChat;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMaxIncorrectPasswordCount(String maxIncorrectPasswordCount) {
        this.maxIncorrectPasswordCount = maxIncorrectPasswordCount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSubdivision(String subdivision) {
        this.subdivision = subdivision;
    }
}
