// Gson model of a bank branch in the demand dictionary (DemandDictionaryDataAll).
package models.retrofit_models.documents.demand_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ListBankBranchDTO {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("shortName")
    @Expose
    private String shortName;

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }
}
