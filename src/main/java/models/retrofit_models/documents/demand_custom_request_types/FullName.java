/*
 * Holds six optional values parsed from the JSON keys byLocale, en, id, key, kk and ru, with plain
 * getters and setters and no defaults. CustomField uses this type both for a field's fullName and
 * for its options. Each getter returns null for a key that was not present.
 */
package models.retrofit_models.documents.demand_custom_request_types;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FullName {
    @Expose
    @SerializedName("byLocale")
    private String byLocale;
    @Expose
    @SerializedName("en")
    private String en;
    /**
     * The id is the only numeric member; as an Integer it stays null when absent, so unboxing it
     * needs a null check.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("kk")
    private String kk;
    @Expose
    @SerializedName("ru")
    private String ru;

    public String getByLocale() {
        return byLocale;
    }

    public String getEn() {
        return en;
    }

    public Integer getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getKk() {
        return kk;
    }

    public String getRu() {
        return ru;
    }

    public void setByLocale(String byLocale) {
        this.byLocale = byLocale;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKk(String kk) {
        this.kk = kk;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }
}
