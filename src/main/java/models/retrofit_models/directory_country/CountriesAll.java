package models.retrofit_models.directory_country;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

/**
 * Despite the plural name, this holds a single country. Here id is a String, while the bank Row
 * uses Integer.
 */
@Keep
public class CountriesAll {
    @a
    @c("countryCode")
    private String countryCode;
    @a
    @c("countryName")
    private String countryName;
    /**
     * Primitive, so it reads false when never set.
     */
    @a
    @c("deleted")
    private boolean deleted;
    @a
    @c("fullCountryName")
    private String fullCountryName;
    @a
    @c("id")
    private String id;
    @a
    @c("threeLetterCode")
    private String threeLetterCode;
    @a
    @c("twoLetterCode")
    private String twoLetterCode;

    /**
     * Getters pass null through for any field that was never set.
     */
    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFullCountryName() {
        return fullCountryName;
    }

    public String getId() {
        return id;
    }

    public String getThreeLetterCode() {
        return threeLetterCode;
    }

    public String getTwoLetterCode() {
        return twoLetterCode;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFullCountryName(String fullCountryName) {
        this.fullCountryName = fullCountryName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThreeLetterCode(String threeLetterCode) {
        this.threeLetterCode = threeLetterCode;
    }

    public void setTwoLetterCode(String twoLetterCode) {
        this.twoLetterCode = twoLetterCode;
    }
}
