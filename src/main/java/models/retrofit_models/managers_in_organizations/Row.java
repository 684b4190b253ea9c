package models.retrofit_models.managers_in_organizations;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

/**
 * One manager entry. The Boolean fields may be null, so unbox them only after a null check.
 */
@Keep
public class Row {

    @a
    @c("blocked")
    private Boolean blocked;

    @a
    @c("deleted")
    private Boolean deleted;

    @a
    @c("email")
    private String email;

    @a
    @c("externalId")
    private String externalId;

    @a
    @c("fullName")
    private String fullName;

    @a
    @c("id")
    private String id;

    /**
     * The counts are strings. Compare them as numbers after parsing, since text order puts "10"
     * before "9".
     */
    @a
    @c("incorrectPasswordCount")
    private String incorrectPasswordCount;

    @a
    @c("isBankSign")
    private Boolean isBankSign;

    /**
     * Separate from blocked. The two are set and read independently, and nothing here keeps them
     * in step.
     */
    @a
    @c("isBlock")
    private Boolean isBlock;

    @a
    @c("isChat")
    private Boolean isChat;

    @a
    @c("lastLogin")
    private String lastLogin;

    @a
    @c("login")
    private String login;

    /**
     * Either count may be null or non-numeric, and Integer.parseInt throws on both, so guard
     * before parsing.
     */
    @a
    @c("maxIncorrectPasswordCount")
    private String maxIncorrectPasswordCount;

    @a
    @c("phone")
    private String phone;

    @a
    @c("role")
    private Role role;

    @a
    @c("shortName")
    private String shortName;

    @a
    @c("subdivision")
    private String subdivision;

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
     * Never returns null. A missing role becomes a new Role stored here, so reading it on a fresh
     * row already changes the row's state.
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
