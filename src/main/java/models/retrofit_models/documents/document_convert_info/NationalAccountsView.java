// Gson model of a national-currency account offered for a conversion (ConvertingDocumentAllData).
package models.retrofit_models.documents.document_convert_info;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class NationalAccountsView {

    @SerializedName("number")
    @Expose
    private String number;

    public String getNumber() {
        return number;
    }
}
