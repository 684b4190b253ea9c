// Gson model of an employee transfer category offered for a payment order (PaymentOrderAll).
package models.retrofit_models.documents.document_order_data_set;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class EmployeeTransferCategory {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
