// Gson model of the type of a withdrawn document (the withdraw list's Row).
package models.retrofit_models.documents.document_withdraw;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class WithdrawDocType {

    @SerializedName("label")
    @Expose
    private String label;

    public String getLabel() {
        return label;
    }
}
