// A server answer that carries one value: constants, commissions, the id of a sent document, the recovery check.
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ValueModel {

    @Expose
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
