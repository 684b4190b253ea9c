/*
 * Carries the bank requisites of an account: the bank name, bik, bin and userBin values, and a
 * list of correspondent bank entries. Only the correspondent list is defaulted; the string getters
 * may return null.
 */
package models.retrofit_models.accounts_requisites;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AccountRequisitesForSend {

    @SerializedName("bankCorrespondentInfos")
    @Expose
    private List<BankCorrespondentInfo> bankCorrespondentInfos;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("bik")
    @Expose
    private String bik;
    @SerializedName("bin")
    @Expose
    private String bin;
    /**
     * userBin is a separate field from bin. Neither is validated or derived from the other.
     */
    @SerializedName("userBin")
    @Expose
    private String userBin;

    /**
     * When the list is null, an empty ArrayList is created and kept. A caller can then iterate or
     * add entries without a null check, and any additions stay in this object.
     */
    public List<BankCorrespondentInfo> getBankCorrespondentInfos() {
        if (bankCorrespondentInfos == null) {
            bankCorrespondentInfos = new ArrayList<>();
        }
        return bankCorrespondentInfos;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBik() {
        return bik;
    }

    public String getBin() {
        return bin;
    }

    public String getUserBin() {
        return userBin;
    }

    public void setBankCorrespondentInfos(List<BankCorrespondentInfo> bankCorrespondentInfos) {
        this.bankCorrespondentInfos = bankCorrespondentInfos;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBik(String bik) {
        this.bik = bik;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setUserBin(String userBin) {
        this.userBin = userBin;
    }

}
