/*
 * Carries seven settings read from JSON, each kept as a String under the upper-case key that
 * matches its field name, with one getter and one setter per key. No constructor is declared, so
 * the implicit no-argument one is used and any key missing from the JSON leaves its field null.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PostAutorizationConstants {
    /**
     * Values stay text even where they look numeric, so a caller needing a number must parse it,
     * and Integer.parseInt on a null field throws NumberFormatException.
     */
    @Expose
    @SerializedName("CURRENCY_CODE")
    private String CURRENCY_CODE;

    @Expose
    @SerializedName("FILE_SIZE")
    private String FILE_SIZE;

    @Expose
    @SerializedName("FILE_TYPE")
    private String FILE_TYPE;

    @Expose
    @SerializedName("LETTER_BODY_SIZE")
    private String LETTER_BODY_SIZE;

    @Expose
    @SerializedName("PWD_NOTIFICATION")
    private String PWD_NOTIFICATION;

    @Expose
    @SerializedName("SESSION_TIME")
    private String SESSION_TIME;

    @Expose
    @SerializedName("VAT_CODE")
    private String VAT_CODE;

    /**
     * Accessor names copy the field spelling, underscores included; the JSON key comes from
     * SerializedName, so a field can be renamed without changing the key.
     */
    public String getCURRENCY_CODE() {
        return CURRENCY_CODE;
    }

    public String getFILE_SIZE() {
        return FILE_SIZE;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public String getLETTER_BODY_SIZE() {
        return LETTER_BODY_SIZE;
    }

    public String getPWD_NOTIFICATION() {
        return PWD_NOTIFICATION;
    }

    public String getSESSION_TIME() {
        return SESSION_TIME;
    }

    public String getVAT_CODE() {
        return VAT_CODE;
    }

    public void setCURRENCY_CODE(String CURRENCY_CODE) {
        this.CURRENCY_CODE = CURRENCY_CODE;
    }

    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public void setLETTER_BODY_SIZE(String LETTER_BODY_SIZE) {
        this.LETTER_BODY_SIZE = LETTER_BODY_SIZE;
    }

    public void setPWD_NOTIFICATION(String PWD_NOTIFICATION) {
        this.PWD_NOTIFICATION = PWD_NOTIFICATION;
    }

    public void setSESSION_TIME(String SESSION_TIME) {
        this.SESSION_TIME = SESSION_TIME;
    }

    public void setVAT_CODE(String VAT_CODE) {
        this.VAT_CODE = VAT_CODE;
    }
}
