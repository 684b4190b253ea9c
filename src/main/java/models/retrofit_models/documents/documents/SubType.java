// Gson model of the sub type of a payment document (the documents list's Row).
package models.retrofit_models.documents.documents;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SubType {

    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }

    /**
     * Callers pass getSubType().toString() as the document type name, which is the code.
     */
    @Override
    public String toString() {
        return code;
    }
}
