/*
 * Builds an outgoing card transfer request. It has setters but no getters, so code fills it field
 * by field, and the values can only be read back through reflection, such as JSON serialization.
 * Any field not set stays null.
 */
package models.retrofit_models.documents.document_card_transfer;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentCardTransferSender {

    /**
     * Typed Card, a class of this package, even though its JSON key is account.
     */
    @Expose
    @SerializedName("account")
    private Card account;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("benefCard")
    private String benefCard;
    @Expose
    @SerializedName("benefTaxCode")
    private String benefTaxCode;
    @Expose
    @SerializedName("commission")
    private String commission;

    public void setAccount(Card account) {
        this.account = account;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBenefCard(String benefCard) {
        this.benefCard = benefCard;
    }

    public void setBenefTaxCode(String benefTaxCode) {
        this.benefTaxCode = benefTaxCode;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
