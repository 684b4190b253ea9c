/*
 * Holds three optional strings from the JSON keys en, kk and ru, the same keys FullName has but
 * without byLocale, id or key; each getter returns the parsed value or null.
 */
package models.retrofit_models.documents.demand_custom_request_types;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Translations {

    @Expose
    @SerializedName("en")
    private String en;
    @Expose
    @SerializedName("kk")
    private String kk;
    @Expose
    @SerializedName("ru")
    private String ru;

    public String getEn() {
        return en;
    }

    public String getKk() {
        return kk;
    }

    public String getRu() {
        return ru;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setKk(String kk) {
        this.kk = kk;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

}
