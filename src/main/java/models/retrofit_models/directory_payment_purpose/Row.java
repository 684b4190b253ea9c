// Gson model of one payment purpose of the purposes directory (PaymentPurposeAll).
package models.retrofit_models.directory_payment_purpose;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * id can only come from parsing, while setPurpose replaces the purpose text in place on the same
 * object.
 */
@Keep
public class Row {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("purpose")
    @Expose
    private String purpose;

    public String getId() {
        return id;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
