// The document number the server generates for a new document.
package models.retrofit_models.documents;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class NumberGetter {

    @Expose
    @SerializedName("num")
    private String num;

    public String getNum() {
        return num;
    }
}
