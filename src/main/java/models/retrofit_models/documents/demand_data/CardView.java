/*
 * Holds one card entry for the demand dictionary, read by Gson from the keys cardNumber,
 * finishDate and id; the dictionary keeps lists of these under two separate keys.
 */
package models.retrofit_models.documents.demand_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CardView {

    /**
     * The card number and finish date stay raw strings, and nothing here masks or parses them.
     */
    @SerializedName(value = "cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName(value = "finishDate")
    @Expose
    private String finishDate;
    @SerializedName(value = "id")
    @Expose
    private String id;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
