/*
 * Holds one deposit entry for the demand dictionary, read by Gson, with its currency, deposit
 * type, id, name, number and a visibility flag, each behind plain accessors.
 */
package models.retrofit_models.documents.demand_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DepositView {

    /**
     * The currency code text is kept as received, with no check or conversion.
     */
    @SerializedName(value = "currency")
    @Expose
    private String currency;
    @SerializedName(value = "depositType")
    @Expose
    private String depositType;
    /**
     * A string id, matching the account, card and credit entries rather than Company's Integer id.
     */
    @SerializedName(value = "id")
    @Expose
    private String id;
    @SerializedName(value = "nameDeposit")
    @Expose
    private String nameDeposit;
    @SerializedName(value = "number")
    @Expose
    private String number;
    /**
     * A boxed Boolean: true, false, or null when the key is absent or null; this class does no
     * filtering by it.
     */
    @SerializedName(value = "visible")
    @Expose
    private Boolean visible;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDepositType() {
        return depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNameDeposit() {
        return nameDeposit;
    }

    public void setNameDeposit(String nameDeposit) {
        this.nameDeposit = nameDeposit;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
