package models.retrofit_models.localization.pre_localization;

import androidx.annotation.Keep;

import h.d.b.x.c;

/**
 * The fields are public, so reading en, kk or ru directly can give null. Only the getters replace
 * a null with a new PreLocalize and keep it.
 */
@Keep
public class PrelocalizationAll {

    @c("en")
    public PreLocalize en;

    @c("kk")
    public PreLocalize kk;

    @c("ru")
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
