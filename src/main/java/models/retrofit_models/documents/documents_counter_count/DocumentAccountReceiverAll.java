// Gson model of a receiver account offered in the document filters (IRetrofitService.getDocumentsCounterpartyCounts).
package models.retrofit_models.documents.documents_counter_count;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentAccountReceiverAll {

    @SerializedName("iban")
    @Expose
    private String iban;
    @SerializedName("id")
    @Expose
    private String id;

    public String getIban() {
        return iban;
    }

    public String getId() {
        return id;
    }
}
