/*
 * Holds a request made of a number, a withdrawId, a reason text, and the director and accountant
 * as CompanyPerson objects, mapped to JSON by Gson. The two signer getters create and store an
 * empty CompanyPerson when none is set, so callers can fill the result in place. The string
 * getters may return null.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentWithdrawSender {

    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("withdrawId")
    private String withdrawId;
    @Expose
    @SerializedName("director")
    private CompanyPerson director;
    @Expose
    @SerializedName("accountant")
    private CompanyPerson accountant;
    @Expose
    @SerializedName("reason")
    private String reason;

    /**
     * Once this has been called, accountant is no longer null and is serialized even if nothing
     * was filled in.
     */
    public CompanyPerson getAccountant() {
        if (accountant == null) accountant = new CompanyPerson();
        return accountant;
    }

    public CompanyPerson getDirector() {
        if (director == null) director = new CompanyPerson();
        return director;
    }

    public String getNumber() {
        return number;
    }

    public String getReason() {
        return reason;
    }

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    public void setDirector(CompanyPerson director) {
        this.director = director;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }
}
