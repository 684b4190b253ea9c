/*
 * Gson model holding a counterparty's name, bin, beneficiaryCode, account and bankCode. The
 * constructor builds it in one step, and setters can change each field afterwards. It declares no
 * no-argument constructor, so if Gson reads one from JSON it allocates the object without running
 * any constructor.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CounterpartySender {
    @Expose
    @SerializedName("account")
    private String account;
    @Expose
    @SerializedName("bankCode")
    private String bankCode;
    @Expose
    @SerializedName("beneficiaryCode")
    private String beneficiaryCode;
    @Expose
    @SerializedName("bin")
    private String bin;
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The parameter order is name, bin, beneficiaryCode, account, bankCode, which differs from the
     * field order; all five are strings, so swapped arguments still compile.
     */
    public CounterpartySender(String name, String bin, String beneficiaryCode, String account, String bankCode) {
        this.name = name;
        this.bin = bin;
        this.beneficiaryCode = beneficiaryCode;
        this.account = account;
        this.bankCode = bankCode;
    }

    public String getAccount() {
        return account;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBeneficiaryCode() {
        return beneficiaryCode;
    }

    public String getBin() {
        return bin;
    }

    public String getName() {
        return name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBeneficiaryCode(String beneficiaryCode) {
        this.beneficiaryCode = beneficiaryCode;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setName(String name) {
        this.name = name;
    }
}
