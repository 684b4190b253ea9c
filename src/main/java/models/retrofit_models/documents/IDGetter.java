// The id the server gives a saved standing order.
package models.retrofit_models.documents;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class IDGetter {

    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
