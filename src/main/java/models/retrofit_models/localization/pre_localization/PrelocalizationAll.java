/*
 * Holds one PreLocalize per language key en, kk and ru. Each getter swaps a null field for a new
 * stored PreLocalize, so a response missing a language yields an empty object, not null.
 */
package models.retrofit_models.localization.pre_localization;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PrelocalizationAll {

    /**
     * Fields are public, so direct reads bypass the null-safe getters.
     */
    @SerializedName("en")
    public PreLocalize en;

    @SerializedName("kk")
    public PreLocalize kk;

    @SerializedName("ru")
    public PreLocalize ru;

    public PreLocalize getEn() {
        if (en == null)
            en = new PreLocalize();

        return en;
    }

    public PreLocalize getKk() {
        if (kk == null)
            kk = new PreLocalize();

        return kk;
    }

    public PreLocalize getRu() {
        if (ru == null)
            ru = new PreLocalize();

        return ru;
    }

    public void setEn(PreLocalize en) {
        this.en = en;
    }

    public void setKk(PreLocalize kk) {
        this.kk = kk;
    }

    public void setRu(PreLocalize ru) {
        this.ru = ru;
    }

}
