/*
 * Carries twenty-one settings read from JSON, among them login and password length bounds, attempt
 * counts, bank details and SMS_NOTIFY values, each as a String under an upper-case key equal to
 * its field name. The fields are public, so code can read or assign them directly or through the
 * matching getter and setter, and both routes reach the same field. No constructor is declared;
 * the implicit no-argument one leaves every field null until Gson fills it, and a key absent from
 * the JSON stays null.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PreaAutorizationConstants {
    @Expose
    @SerializedName("ALLOWED_PWD_SYMBOLS")
    public String ALLOWED_PWD_SYMBOLS;

    /**
     * BANK_ADDRESS through KBE and OKPO_CODE are kept exactly as received, with no format check or
     * trimming.
     */
    @Expose
    @SerializedName("BANK_ADDRESS")
    public String BANK_ADDRESS;

    @Expose
    @SerializedName("BIK")
    public String BIK;

    @Expose
    @SerializedName("BIN")
    public String BIN;

    @Expose
    @SerializedName("FULL_BANK_NAME")
    public String FULL_BANK_NAME;

    /**
     * INCORRECT_ATTEMPTS and PWD_INCORRECT_ATTEMPTS are separate JSON keys and separate fields;
     * reading one never yields the other.
     */
    @Expose
    @SerializedName("INCORRECT_ATTEMPTS")
    public String INCORRECT_ATTEMPTS;

    @Expose
    @SerializedName("KBE")
    public String KBE;

    /**
     * Length bounds come as text; to compare, parse both, e.g. Integer.parseInt("8") gives 8,
     * while a null or non-numeric value throws NumberFormatException, so guard before parsing.
     */
    @Expose
    @SerializedName("MAX_LOGIN_LENGTH")
    public String MAX_LOGIN_LENGTH;

    @Expose
    @SerializedName("MAX_PWD_LENGTH")
    public String MAX_PWD_LENGTH;

    @Expose
    @SerializedName("MIN_LOGIN_LENGTH")
    public String MIN_LOGIN_LENGTH;

    @Expose
    @SerializedName("MIN_PWD_LENGTH")
    public String MIN_PWD_LENGTH;


    @Expose
    @SerializedName("OKPO_CODE")
    public String OKPO_CODE;

    /**
     * OTP_TOKEN_LENGTH also arrives as text, so any numeric use needs the same parsing and null
     * guard as the login and password bounds.
     */
    @Expose
    @SerializedName("OTP_TOKEN_LENGTH")
    public String OTP_TOKEN_LENGTH;

    /**
     * PWD_HISTORY_DEEP and PWD_LIFE pass through as received text; this class applies no default
     * when either is missing.
     */
    @Expose
    @SerializedName("PWD_HISTORY_DEEP")
    public String PWD_HISTORY_DEEP;

    @Expose
    @SerializedName("PWD_INCORRECT_ATTEMPTS")
    public String PWD_INCORRECT_ATTEMPTS;

    @Expose
    @SerializedName("PWD_LIFE")
    public String PWD_LIFE;


    @Expose
    @SerializedName("SHORT_BANK_NAME")
    public String SHORT_BANK_NAME;

    /**
     * Each SMS_NOTIFY value is a String rather than a boolean, so it cannot be used as a condition
     * directly; comparing with the literal first, as in "true".equals(value), returns false on
     * null instead of throwing.
     */
    @Expose
    @SerializedName("SMS_NOTIFY_CHANGE_PASSWORD")
    public String SMS_NOTIFY_CHANGE_PASSWORD;

    @Expose
    @SerializedName("SMS_NOTIFY_DOCUMENT_VERIFY")
    public String SMS_NOTIFY_DOCUMENT_VERIFY;

    @Expose
    @SerializedName("SMS_NOTIFY_ENTRY")
    public String SMS_NOTIFY_ENTRY;

    @Expose
    @SerializedName("SMS_VALID_PERIOD")
    public String SMS_VALID_PERIOD;

    /**
     * Getters return the public field as it is, so a direct assignment to the field is what later
     * calls see; nothing is copied or defaulted.
     */
    public String getALLOWED_PWD_SYMBOLS() {
        return ALLOWED_PWD_SYMBOLS;
    }

    public String getBANK_ADDRESS() {
        return BANK_ADDRESS;
    }

    public String getBIK() {
        return BIK;
    }

    public String getBIN() {
        return BIN;
    }

    public String getFULL_BANK_NAME() {
        return FULL_BANK_NAME;
    }

    public String getINCORRECT_ATTEMPTS() {
        return INCORRECT_ATTEMPTS;
    }

    public String getKBE() {
        return KBE;
    }

    public String getMAX_LOGIN_LENGTH() {
        return MAX_LOGIN_LENGTH;
    }

    public String getMAX_PWD_LENGTH() {
        return MAX_PWD_LENGTH;
    }

    public String getMIN_LOGIN_LENGTH() {
        return MIN_LOGIN_LENGTH;
    }

    public String getMIN_PWD_LENGTH() {
        return MIN_PWD_LENGTH;
    }

    public String getOKPO_CODE() {
        return OKPO_CODE;
    }

    public String getOTP_TOKEN_LENGTH() {
        return OTP_TOKEN_LENGTH;
    }

    public String getPWD_HISTORY_DEEP() {
        return PWD_HISTORY_DEEP;
    }

    public String getPWD_INCORRECT_ATTEMPTS() {
        return PWD_INCORRECT_ATTEMPTS;
    }

    public String getPWD_LIFE() {
        return PWD_LIFE;
    }

    public String getSHORT_BANK_NAME() {
        return SHORT_BANK_NAME;
    }

    public String getSMS_NOTIFY_CHANGE_PASSWORD() {
        return SMS_NOTIFY_CHANGE_PASSWORD;
    }

    public String getSMS_NOTIFY_DOCUMENT_VERIFY() {
        return SMS_NOTIFY_DOCUMENT_VERIFY;
    }

    public String getSMS_NOTIFY_ENTRY() {
        return SMS_NOTIFY_ENTRY;
    }

    public String getSMS_VALID_PERIOD() {
        return SMS_VALID_PERIOD;
    }

    /**
     * Setters only assign; they accept null and do no format check, so a bad value surfaces only
     * when a caller parses it.
     */
    public void setALLOWED_PWD_SYMBOLS(String ALLOWED_PWD_SYMBOLS) {
        this.ALLOWED_PWD_SYMBOLS = ALLOWED_PWD_SYMBOLS;
    }

    public void setBANK_ADDRESS(String BANK_ADDRESS) {
        this.BANK_ADDRESS = BANK_ADDRESS;
    }

    public void setBIK(String BIK) {
        this.BIK = BIK;
    }

    public void setBIN(String BIN) {
        this.BIN = BIN;
    }

    public void setFULL_BANK_NAME(String FULL_BANK_NAME) {
        this.FULL_BANK_NAME = FULL_BANK_NAME;
    }

    public void setINCORRECT_ATTEMPTS(String INCORRECT_ATTEMPTS) {
        this.INCORRECT_ATTEMPTS = INCORRECT_ATTEMPTS;
    }

    public void setKBE(String KBE) {
        this.KBE = KBE;
    }

    public void setMAX_LOGIN_LENGTH(String MAX_LOGIN_LENGTH) {
        this.MAX_LOGIN_LENGTH = MAX_LOGIN_LENGTH;
    }

    public void setMAX_PWD_LENGTH(String MAX_PWD_LENGTH) {
        this.MAX_PWD_LENGTH = MAX_PWD_LENGTH;
    }

    public void setMIN_LOGIN_LENGTH(String MIN_LOGIN_LENGTH) {
        this.MIN_LOGIN_LENGTH = MIN_LOGIN_LENGTH;
    }

    public void setMIN_PWD_LENGTH(String MIN_PWD_LENGTH) {
        this.MIN_PWD_LENGTH = MIN_PWD_LENGTH;
    }

    public void setOKPO_CODE(String OKPO_CODE) {
        this.OKPO_CODE = OKPO_CODE;
    }

    public void setOTP_TOKEN_LENGTH(String OTP_TOKEN_LENGTH) {
        this.OTP_TOKEN_LENGTH = OTP_TOKEN_LENGTH;
    }

    public void setPWD_HISTORY_DEEP(String PWD_HISTORY_DEEP) {
        this.PWD_HISTORY_DEEP = PWD_HISTORY_DEEP;
    }

    public void setPWD_INCORRECT_ATTEMPTS(String PWD_INCORRECT_ATTEMPTS) {
        this.PWD_INCORRECT_ATTEMPTS = PWD_INCORRECT_ATTEMPTS;
    }

    public void setPWD_LIFE(String PWD_LIFE) {
        this.PWD_LIFE = PWD_LIFE;
    }

    public void setSHORT_BANK_NAME(String SHORT_BANK_NAME) {
        this.SHORT_BANK_NAME = SHORT_BANK_NAME;
    }

    public void setSMS_NOTIFY_CHANGE_PASSWORD(String SMS_NOTIFY_CHANGE_PASSWORD) {
        this.SMS_NOTIFY_CHANGE_PASSWORD = SMS_NOTIFY_CHANGE_PASSWORD;
    }

    public void setSMS_NOTIFY_DOCUMENT_VERIFY(String SMS_NOTIFY_DOCUMENT_VERIFY) {
        this.SMS_NOTIFY_DOCUMENT_VERIFY = SMS_NOTIFY_DOCUMENT_VERIFY;
    }

    public void setSMS_NOTIFY_ENTRY(String SMS_NOTIFY_ENTRY) {
        this.SMS_NOTIFY_ENTRY = SMS_NOTIFY_ENTRY;
    }

    public void setSMS_VALID_PERIOD(String SMS_VALID_PERIOD) {
        this.SMS_VALID_PERIOD = SMS_VALID_PERIOD;
    }
}
