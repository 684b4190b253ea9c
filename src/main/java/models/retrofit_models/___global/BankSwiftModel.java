/*
 * Gson model of one row in a BankSwifts page: a Long id plus internationalBankName and
 * internationalBankBik strings, read and written through getters and setters.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class BankSwiftModel {

    /**
     * id is a boxed Long, so it is null when the key is absent, and unboxing it then throws; the
     * two strings are null in the same case.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("internationalBankName")
    private String internationalBankName;

    @Expose
    @SerializedName("internationalBankBik")
    private String internationalBankBik;

    public Long getId() {
        return id;
    }

    public String getInternationalBankBik() {
        return internationalBankBik;
    }

    public String getInternationalBankName() {
        return internationalBankName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInternationalBankBik(String internationalBankBik) {
        this.internationalBankBik = internationalBankBik;
    }

    public void setInternationalBankName(String internationalBankName) {
        this.internationalBankName = internationalBankName;
    }
}
